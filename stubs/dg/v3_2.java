// Stand-in for a shrunk SDK model class (shrunk name dg.v3_2); only its companion field.
package dg;

public final class v3_2 {
    public static final b_2 g = new b_2();

    public static final class b_2 {
    }
}
