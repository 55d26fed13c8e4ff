// Stand-in for the Mobile Ads SDK's native ad image (type of z8.n20.c).
package z8;

import android.graphics.drawable.Drawable;

public final class m20 {
    public final Drawable b;

    public m20(Drawable drawable) {
        b = drawable;
    }
}
