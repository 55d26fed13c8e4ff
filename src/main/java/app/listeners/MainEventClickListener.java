package app.listeners;

import android.view.View;

import com.belvitra.microphone.components.MainActivity;

import ia.e_2;

/**
 * Type 0 routes to MainActivity.onAdsClicked, and every other type routes to e_2.b. Target must
 * match the class the type implies.
 */
public final class MainEventClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public MainEventClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type)

        {
            case 0:
                ((MainActivity) target).onAdsClicked(view);

                break;
            default:
                e_2.b((e_2) target, view);
                break;
        }
    }
}
