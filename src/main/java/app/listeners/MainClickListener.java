package app.listeners;

import android.view.View;

import com.belvitra.microphone.components.MainActivity;
import com.my.target.g7_2;

/**
 * Type 0 routes to MainActivity.onAudioFilesClicked, and every other type routes to g7_2.c. Target must be
 * cast-compatible with the chosen route.
 */
public final class MainClickListener implements View.OnClickListener {
    public final Object target;

    public final int type;

    public MainClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type)

        {
            case 0:
                ((MainActivity) target).onAudioFilesClicked(view);

                break;
            default:
                g7_2.c((g7_2) target, view);
                break;
        }

    }
}
