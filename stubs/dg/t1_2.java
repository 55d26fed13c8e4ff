// Stand-in for a shrunk SDK model class (shrunk name dg.t1_2); only its companion field.
package dg;

public final class t1_2 {
    public static final g_2 M = new g_2();

    public static final class g_2 {
    }
}
