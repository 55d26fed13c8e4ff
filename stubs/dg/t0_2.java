// Stand-in for a shrunk SDK model class (shrunk name dg.t0_2); only its companion field.
package dg;

public final class t0_2 {
    public static final h_2 C = new h_2();
}
