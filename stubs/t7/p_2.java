// Stand-in for the Mobile Ads SDK's client registry (shrunk name t7.p_2): f.b is the native loader factory.
package t7;

public final class p_2 {
    public static final p_2 f = new p_2();

    public final n_2 b = new n_2();
}
