// Stand-in for the Mobile Ads SDK's init-complete listener (shrunk name t7.q2_2): finishes r2_2's startup.
package t7;

public final class q2_2 {
    private final r2_2 manager;

    public q2_2(r2_2 manager) {
        this.manager = manager;
    }

    void a() {
        manager.h();
    }
}
