// Stand-in for a shrunk SDK model class (shrunk name dg.n0_2); only its companion field.
package dg;

public final class n0_2 {
    public static final h_2 L = new h_2();
}
