// Stand-in for material's dropdown end-icon delegate (shrunk name textfield.n_2; not in 1.2.1); counts clicks.
package com.google.android.material.textfield;

public class n_2 {
    public int events;

    public void w() {
        events++;
    }
}
