// Stand-in for the Mobile Ads SDK's media content (shrunk name t7.w2_2): a still image.
package t7;

import android.graphics.drawable.Drawable;

public final class w2_2 implements n7.i_2 {
    public final v2_2 a = new v2_2();
    private final Drawable image;

    public w2_2(Drawable image) {
        this.image = image;
    }

    @Override
    public Drawable getMainImage() {
        return image;
    }
}
