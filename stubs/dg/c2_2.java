// Stand-in for a shrunk SDK model class (shrunk name dg.c2_2); only its companion field.
package dg;

public final class c2_2 {
    public static final f_2 H = new f_2();

    public static final class f_2 {
    }
}
