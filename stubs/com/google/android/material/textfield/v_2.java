// Stand-in for material's password-toggle end-icon delegate (shrunk name textfield.v_2; not in 1.2.1).
package com.google.android.material.textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

public class v_2 {
    public EditText f;
    public boolean textShown;

    public v_2(EditText f) {
        this.f = f;
    }

    // Refreshes the toggle state from the edit text.
    public void q() {
        textShown = f != null && !(f.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
