// Stand-in for a shrunk SDK model class (shrunk name dg.h2_2); only its companion field.
package dg;

public final class h2_2 {
    public static final h_2 O = new h_2();
}
