// Stand-in for a shrunk SDK model class (shrunk name dg.t4_2); only its companion field.
package dg;

public final class t4_2 {
    public static final h_2 D = new h_2();
}
