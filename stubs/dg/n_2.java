// Stand-in for a shrunk SDK model class (shrunk name dg.n_2); only its companion field.
package dg;

public final class n_2 {
    public static final d_2 h = new d_2();

    public static final class d_2 {
    }
}
