// Stand-in for a shrunk SDK model class (shrunk name dg.x1_2); only its companion field.
package dg;

public final class x1_2 {
    public static final h_2 R = new h_2();

    public static final class h_2 {
    }
}
