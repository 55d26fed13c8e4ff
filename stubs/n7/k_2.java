// Stand-in for the Mobile Ads SDK's full-screen content callback (shrunk name n7.k_2).
package n7;

public abstract class k_2 {
    // Dismissed.
    public void a() {
    }

    // Shown.
    public void c() {
    }
}
