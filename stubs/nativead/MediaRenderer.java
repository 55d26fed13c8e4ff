// Stand-in for the ad SDK's native media renderer.
package nativead;

import android.view.View;

public interface MediaRenderer {
    View getView();
}
