// Stand-in for a shrunk SDK's error companion (shrunk name sf.f_2); only its static int.
package sf;

public final class f_2 {
    public static int a;
}
