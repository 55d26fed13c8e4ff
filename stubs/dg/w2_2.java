// Stand-in for a shrunk SDK model class (shrunk name dg.w2_2); only its companion field.
package dg;

public final class w2_2 {
    public static final h_2 F = new h_2();
}
