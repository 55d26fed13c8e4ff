// Stand-in for a shrunk SDK model class (shrunk name dg.d2_2); only its companion field.
package dg;

public final class d2_2 {
    public static final h_2 H = new h_2();
}
