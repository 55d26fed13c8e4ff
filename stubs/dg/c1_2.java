// Stand-in for a shrunk SDK model class (shrunk name dg.c1_2); only its companion field.
package dg;

public final class c1_2 {
    public static final h_2 f_3 = new h_2();

    public static final class h_2 {
    }
}
