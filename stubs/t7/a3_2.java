// Stand-in for the Mobile Ads SDK's empty loader builder (shrunk name t7.a3_2): no listener, so loads report nothing.
package t7;

public final class a3_2 extends g0_2 {
    public a3_2() {
        super(null);
    }
}
