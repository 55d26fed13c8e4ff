// Stand-in for the Mobile Ads SDK's media content type (what a8.b_2.d() returns).
package n7;

import android.graphics.drawable.Drawable;

public interface i_2 {
    Drawable getMainImage();
}
