/*
 * Routes a click by a type fixed at construction: 0 treats target as a Dialog and calls
 * MainActivity.onDismissClicked, and any other value treats it as a BillingOfferActivity and calls
 * its static j.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.belvitra.microphone.components.MainActivity;
import com.sdk.billinglibrary.BillingOfferActivity;

public final class DialogOfferClickListener implements View.OnClickListener {
    /**
     * Typed as Object because its class depends on type.
     */
    public final Object target;
    public final int type;

    public DialogOfferClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type)

        {
            case 0:
                MainActivity.onDismissClicked((Dialog) target, view);

                break;
            default:
                BillingOfferActivity.j((BillingOfferActivity) target, view);
                break;
        }
    }
}
