// Stand-in for the Mobile Ads SDK's native ad (shrunk name a8.b_2) and its loaded listener c_2.
package a8;

public abstract class b_2 {
    public interface c_2 {
        void b(b_2 nativeAd);
    }

    // Headline.
    public abstract String c();

    // Body.
    public abstract String a();

    // Call to action.
    public abstract String b();

    public abstract n7.i_2 d();
}
