/*
 * Maps four type codes to four click handlers: 0 is the main activity's third-tab handler, 1 is
 * d_2.a, 2 is r3_2.a, and any other value is BillingOfferActivity.h; each static route receives
 * target and the view.
 */
package app.listeners;

import android.view.View;

import com.belvitra.microphone.components.MainActivity;
import com.my.target.d_2;
import com.my.target.r3_2;
import com.sdk.billinglibrary.BillingOfferActivity;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * Must be an instance of the class the type selects, or the cast in onClick throws.
     */
    public final Object target;
    public final int type;

    public MultiClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((MainActivity) this.target).onTabThreeClicked(view);
                return;
            case 1:
                d_2.a((d_2) this.target, view);
                return;
            case 2:
                r3_2.a((r3_2) this.target, view);
                return;
            default:
                BillingOfferActivity.h((BillingOfferActivity) this.target, view);
                return;

        }

    }
}
