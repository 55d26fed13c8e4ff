/*
 * Sends a click to one of three handlers by type: 0 to the main activity's drawer close handler, 1
 * to g7_2.b, and any other value to a controller reached through target's field d.
 */
package app.listeners;

import android.view.View;

import com.belvitra.microphone.components.MainActivity;
import com.my.target.g7_2;

public final class DispatchClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public DispatchClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ((MainActivity) target).onDrawerCloseClicked(view);
                break;
            case 1:
                g7_2.b((g7_2) target, view);
                break;
            default:
                we.k_2 owner = (we.k_2) target;
                we.i_2 controller = owner.d;
                // Builds a value from the controller's own g through we.n_2.a and hands it back to
                // that same controller; the view is not used.
                controller.a(we.n_2.a(controller.g, true, 0, 0, null, null, 30));
                break;
        }

    }
}
