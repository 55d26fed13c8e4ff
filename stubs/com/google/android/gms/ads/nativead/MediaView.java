// Stand-in for the Mobile Ads SDK's native ad media view: shows the media content's image.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import n7.i_2;

public final class MediaView extends FrameLayout {
    private final ImageView image;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        image = new ImageView(context);
        addView(image, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        image.setScaleType(scaleType);
    }

    /**
     * Shows only the main image; the Mobile Ads SDK's MediaView also plays video content.
     */
    public void setMediaContent(i_2 content) {
        image.setImageDrawable(content == null ? null : content.getMainImage());
    }
}
