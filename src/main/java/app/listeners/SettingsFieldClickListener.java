/*
 * Routes a click by type: 0 passes target and view to SettingsActivity.onSettingsFieldClick, and
 * any other value calls w on target cast to the textfield package's n_2, dropping the view.
 */
package app.listeners;

import android.view.View;

import com.belvitra.microphone.components.SettingsActivity;

public final class SettingsFieldClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    public SettingsFieldClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {

        switch (type) {
            case 0:
                SettingsActivity.onSettingsFieldClick((SettingsActivity) target, view);
                break;
            default:
                ((com.google.android.material.textfield.n_2) target).w();
                break;

        }

    }
}
