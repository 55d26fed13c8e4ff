// Stand-in for a shrunk SDK model class (shrunk name dg.n1_2); only its companion field.
package dg;

public final class n1_2 {
    public static final b_2 f = new b_2();

    public static final class b_2 {
    }
}
