// Stand-in for the Mobile Ads SDK's ad size (shrunk name n7.f_2), in dp.
package n7;

public final class f_2 {
    // Fallback when the screen size is unknown.
    public static final f_2 q = new f_2(320, 50);

    public final int a;
    public final int b;
    // Adaptive size.
    public boolean d;

    public f_2(int widthDp, int heightDp) {
        a = widthDp;
        b = heightDp;
    }
}
