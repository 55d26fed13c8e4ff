// Stand-in for the ad SDK's image loader; no network.
package imageload;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.widget.ImageView;

public final class ImageLoader {
    public static final class Builder {
        private final String url;

        public Builder(String url) {
            this.url = url;
        }

        // Only local images (file, content, resource) load; anything else gets a plain placeholder.
        public void into(ImageView view) {
            if (url != null) {
                view.setImageURI(Uri.parse(url));
            }
            if (view.getDrawable() == null) {
                view.setImageDrawable(new ColorDrawable(0xFFCCCCCC));
            }
        }
    }
}
