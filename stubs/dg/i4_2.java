// Stand-in for a shrunk SDK model class (shrunk name dg.i4_2); only its companion field.
package dg;

public final class i4_2 {
    public static final c_2 f = new c_2();

    public static final class c_2 {
    }
}
