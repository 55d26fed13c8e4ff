// Stand-in for a shrunk SDK model class (shrunk name dg.b2_2); only its companion field.
package dg;

public final class b2_2 {
    public static final h_2 R = new h_2();
}
