// Stand-in for the ad SDK's native ad model.
package nativead;

import android.content.Context;
import android.widget.ImageView;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGVideoMediaView;

import model.AdData;

public final class NativeAdModel {
    public final Context context;
    public AdData adData;
    public MediaRenderer mediaRenderer;
    public ClickListener touchListener;
    public PAGVideoMediaView videoView;
    public ImageView pictureView;
    // Clicks taken by its ClickListeners.
    public int clicks;

    public NativeAdModel(Context context) {
        this.context = context;
    }
}
