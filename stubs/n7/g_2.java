// Stand-in for the Mobile Ads SDK's banner view (shrunk name n7.g_2): a coloured placeholder; no network.
package n7;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A coloured placeholder, sized from the set ad size, whose loads report to the listener without
 * any network.
 */
public final class g_2 extends TextView {
    private f_2 size;
    private String adUnitId;
    private b_2 listener;

    public g_2(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFFFFE082);
        setTextColor(Color.BLACK);
    }

    public void setAdSize(f_2 size) {
        this.size = size;
        requestLayout();
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    // Loads on the main looper, like a real load, and reports to the listener.
    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // An unset size or unit id becomes a load failure here, whereas the real SDK throws
            // IllegalStateException.
            if (size == null || adUnitId == null) {
                if (listener != null) {
                    listener.d(new j_2("Ad size and ad unit id must be set before loading."));
                }
                return;
            }
            setText("Ad " + size.a + "x" + size.b);
            if (listener != null) {
                listener.h();
            }
        });
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (size != null) {
            float density = getResources().getDisplayMetrics().density;
            widthSpec = MeasureSpec.makeMeasureSpec(resolveSize(Math.round(size.a * density), widthSpec), MeasureSpec.EXACTLY);
            heightSpec = MeasureSpec.makeMeasureSpec(resolveSize(Math.round(size.b * density), heightSpec), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
