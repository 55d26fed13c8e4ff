// Stand-in for the ad SDK's native ad click/touch listener: counts clicks on its ad.
package nativead;

import android.view.MotionEvent;
import android.view.View;

public final class ClickListener implements View.OnClickListener, View.OnTouchListener {
    private final NativeAdModel ad;

    public ClickListener(NativeAdModel ad) {
        this.ad = ad;
    }

    @Override
    public void onClick(View view) {
        ad.clicks++;
    }

    // Lets the touch go on to become a click.
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
