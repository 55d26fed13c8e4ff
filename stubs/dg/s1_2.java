// Stand-in for a shrunk SDK model class (shrunk name dg.s1_2); only its companion field.
package dg;

public final class s1_2 {
    public static final h_2 I = new h_2();
}
