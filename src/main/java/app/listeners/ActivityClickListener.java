/*
 * Turns a view click into a call on one of two activities, chosen by a type code fixed at
 * construction: 0 goes to the main activity's settings handler, and any other value goes to
 * BillingActivity.c.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.belvitra.microphone.components.MainActivity;
import com.sdk.billinglibrary.BillingActivity;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Any non-zero type takes the billing route, so activity must then be a BillingActivity or the
     * cast in onClick throws.
     */
    public final int type;
    public final AppCompatActivity activity;

    public ActivityClickListener(AppCompatActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        switch (type)

        {
            case 0:
                ((MainActivity) activity).onSettingsClicked(view);

                break;
            default:
                BillingActivity.c((BillingActivity) activity, view);
                break;
        }

    }
}
