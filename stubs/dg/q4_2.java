// Stand-in for a shrunk SDK model class (shrunk name dg.q4_2); only its companion field.
package dg;

public final class q4_2 {
    public static final e_2 D = new e_2();

    public static final class e_2 {
    }
}
