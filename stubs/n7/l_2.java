// Stand-in for the Mobile Ads SDK's interstitial ad (shrunk name n7.l_2): a full-screen placeholder dialog; no network.
package n7;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public final class l_2 {
    private k_2 callback;

    // Loads on the main looper, like a real load, and reports to the callback.
    public static void b(Context context, String adUnitId, e_2 request, m_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null) {
                callback.a(new j_2("Ad unit id must be set before loading."));
            } else {
                callback.b(new l_2());
            }
        });
    }

    public void c(k_2 callback) {
        this.callback = callback;
    }

    // Shows the placeholder; a tap or back closes it.
    public void e(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView view = new TextView(activity);
        view.setText("Ad");
        view.setTextSize(48);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(0xFF3F51B5);
        view.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        dialog.setOnShowListener(d -> {
            if (callback != null) {
                callback.c();
            }
        });
        dialog.setOnDismissListener(d -> {
            if (callback != null) {
                callback.a();
            }
        });
        dialog.show();
    }
}
