/*
 * Dispatches a click on a dialog's view by type code: 0 calls MainActivity.onCloseClicked with the
 * dialog, and any other value passes dialog and view to pv0.e.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.belvitra.microphone.components.MainActivity;
import com.yandex.mobile.ads.impl.pv0;

public final class DialogClickListener implements View.OnClickListener {

    public final Dialog dialog;
    /**
     * Read on every click; only 0 is treated specially.
     */
    public final int type;

    public DialogClickListener(Dialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }


    @Override
    public final void onClick(View view) {

        switch (type) {
            case 0: {
                MainActivity.onCloseClicked(dialog, view);
                break;
            }
            default: {
                pv0.e(dialog, view);
                break;
            }

        }

    }
}
