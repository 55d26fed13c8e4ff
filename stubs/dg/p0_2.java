// Stand-in for a shrunk SDK model class (shrunk name dg.p0_2); only its companion field.
package dg;

public final class p0_2 {
    public static final f_2 e_4 = new f_2();

    public static final class f_2 {
    }
}
