/*
 * Routes a click by type: 0 passes target and view to SettingsActivity.onSettingsClick, and any
 * other value passes them to SearchView.g; target must be whichever of the two classes the type
 * picks, or the cast throws.
 */
package app.listeners;

import android.view.View;

import com.belvitra.microphone.components.SettingsActivity;
import com.google.android.material.search.SearchView;

public final class SettingsClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    public SettingsClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {

        switch (type) {
            case 0:
                SettingsActivity.onSettingsClick((SettingsActivity) target, view);
                break;
            default:
                SearchView.g((SearchView) target, view);
                break;
        }

    }
}
