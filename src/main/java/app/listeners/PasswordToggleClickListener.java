/*
 * Handles three click actions chosen by type: 0 copies to the clipboard through the voice
 * fragment, 1 toggles whether a text field masks its contents as a password, and any other value
 * calls BillingActivity.e. The toggle works on the TextView held in field f of a v_2 target.
 */
package app.listeners;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.belvitra.microphone.components.FragmentVoice;
import com.sdk.billinglibrary.BillingActivity;

public final class PasswordToggleClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public PasswordToggleClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {

        switch (type) {
            case 0:
                ((FragmentVoice) target).copyToClipboard(view);
                break;
            case 1: {
                com.google.android.material.textfield.v_2 delegate =
                        (com.google.android.material.textfield.v_2) target;
                TextView editText = delegate.f;

                // A null field makes the click do nothing, not even the call to q.
                if (editText != null) {
                    // Captured before the swap so it can be restored below; -1 means there is no
                    // selection, and the restore is then skipped.
                    int selection = editText.getSelectionEnd();

                    boolean passwordHidden = true;

                    // A masked field is unmasked by clearing the method; anything else, including
                    // a null method, gets the password mask.
                    if (!(editText.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordHidden = false;
                    }
                    if (passwordHidden) {
                        delegate.f.setTransformationMethod(null);
                    } else {
                        delegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // Keep the cursor where it was after swapping the transformation.
                    if (selection >= 0) {
                        delegate.f.setSelection(selection);
                    }
                    delegate.q();
                }
                break;
            }
            default:
                BillingActivity.e((BillingActivity) target, view);
                break;
        }

    }
}
