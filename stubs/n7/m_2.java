// Stand-in for the Mobile Ads SDK's interstitial load callback (shrunk name n7.m_2).
package n7;

public abstract class m_2 {
    // Failed to load.
    public void a(j_2 error) {
    }

    // Loaded.
    public void b(l_2 ad) {
    }
}
