// Stand-in for a shrunk SDK model class (shrunk name dg.w1_2); only its companion field.
package dg;

public final class w1_2 {
    public static final h_2 I = new h_2();
}
