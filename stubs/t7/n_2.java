// Stand-in for the Mobile Ads SDK's native ad loader factory (shrunk name t7.n_2).
package t7;

public final class n_2 {
    g0_2 a(String adUnitId) {
        return new g0_2(adUnitId);
    }
}
