// Stand-in for a myTarget SDK view (shrunk name com.my.target.o7_2); records the clicked view.
package com.my.target;

import android.view.View;

public class o7_2 {
    public View clicked;

    public static void a(o7_2 target, View view) {
        target.clicked = view;
    }
}
