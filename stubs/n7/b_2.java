// Stand-in for the Mobile Ads SDK's banner ad listener (shrunk name n7.b_2).
package n7;

public abstract class b_2 {
    // Failed to load.
    public void d(j_2 error) {
    }

    // Loaded.
    public void h() {
    }
}
