// Stand-in for a shrunk SDK model class (shrunk name dg.r1_2); only its companion field.
package dg;

public final class r1_2 {
    public static final g_2 I = new g_2();

    public static final class g_2 {
    }
}
