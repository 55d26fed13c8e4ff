// Stand-in for a shrunk SDK model class (shrunk name dg.y3_2); only its companion field.
package dg;

public final class y3_2 {
    public static final h_2 F = new h_2();
}
