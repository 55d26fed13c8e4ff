// Stand-in for the Mobile Ads SDK's native ad (shrunk name z8.n20): a placeholder built from its ad unit id.
package z8;

import android.graphics.drawable.ColorDrawable;

import t7.w2_2;

public final class n20 extends a8.b_2 {
    // Icon.
    public final m20 c = new m20(new ColorDrawable(0xFF4CAF50));
    private final w2_2 media = new w2_2(new ColorDrawable(0xFFBBDEFB));
    private final String adUnitId;

    public n20(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public String c() {
        return "Ad";
    }

    @Override
    public String a() {
        return "Placeholder ad for unit " + adUnitId;
    }

    @Override
    public String b() {
        return "Open";
    }

    @Override
    public w2_2 d() {
        return media;
    }
}
