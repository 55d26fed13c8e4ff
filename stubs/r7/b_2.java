// Stand-in for the Mobile Ads SDK's init-complete listener (shrunk name r7.b_2).
package r7;

public interface b_2 {
    void onInitializationComplete();
}
