/*
 * Routes a click by type: 0 to the main activity's first-tab handler, 1 to o7_2.a with the view,
 * and any other value invokes the function held in field c of a b_2 target, ignoring the view.
 */
package app.listeners;

import android.view.View;

import com.belvitra.microphone.components.MainActivity;
import com.my.target.o7_2;

import we.b_2;

public final class MultiActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public MultiActionClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }


    @Override
    public final void onClick(View view) {

        switch (type) {
            case 0:
                ((MainActivity) target).onTabOneClicked(view);
                break;
            case 1:
                o7_2.a((o7_2) target, view);
                break;
            default:
                b_2 owner = (b_2) target;
                owner.c.invoke();
        }

    }
}
