// Stand-in for a myTarget SDK view (shrunk name com.my.target.d_2); records the clicked view.
package com.my.target;

import android.view.View;

public class d_2 {
    public View clicked;

    public static void a(d_2 target, View view) {
        target.clicked = view;
    }
}
