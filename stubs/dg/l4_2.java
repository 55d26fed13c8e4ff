// Stand-in for a shrunk SDK model class (shrunk name dg.l4_2); only its companion field.
package dg;

public final class l4_2 {
    public static final h_2 M = new h_2();
}
