// Stand-in for a myTarget SDK view (shrunk name com.my.target.r3_2); records the clicked view.
package com.my.target;

import android.view.View;

public class r3_2 {
    public View clicked;

    public static void a(r3_2 target, View view) {
        target.clicked = view;
    }
}
