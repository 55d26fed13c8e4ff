/*
 * Routes a click by type: 0 asks the voice fragment to speak text, and any other value passes
 * target and view to BillingActivity.g; target must be the class the type selects.
 */
package app.listeners;

import android.view.View;

import com.belvitra.microphone.components.FragmentVoice;
import com.sdk.billinglibrary.BillingActivity;

public final class VoiceBillingClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public VoiceBillingClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {

        switch (type) {
            case 0:
                ((FragmentVoice) target).speakText(view);
                break;
            default:
                BillingActivity.g((BillingActivity) target, view);
                break;
        }

    }
}
