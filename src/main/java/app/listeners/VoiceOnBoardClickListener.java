/*
 * Routes a click by type: 0 starts speech recognition on the voice fragment, and any other value
 * passes target and view to OnBoardActivity.c; target must belong to the class the type selects,
 * or the cast throws.
 */
package app.listeners;

import android.view.View;

import com.belvitra.microphone.components.FragmentVoice;
import com.sdk.onboardlibrary.OnBoardActivity;

public final class VoiceOnBoardClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public VoiceOnBoardClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {

        switch (type) {
            case 0:
                ((FragmentVoice) target).startSpeechRecognition(view);
                break;
            default:
                OnBoardActivity.c((OnBoardActivity) target, view);
                break;
        }

    }
}
