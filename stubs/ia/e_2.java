// Stand-in for a shrunk SDK's clickable component (shrunk name ia.e_2); records the clicked view.
package ia;

import android.view.View;

public class e_2 {
    public View clicked;

    public static void b(e_2 target, View view) {
        target.clicked = view;
    }
}
