// Stand-in for a myTarget SDK view with two click routes (shrunk name com.my.target.g7_2); records them.
package com.my.target;

import android.view.View;

public class g7_2 {
    public View clickedB;
    public View clickedC;

    public static void b(g7_2 target, View view) {
        target.clickedB = view;
    }

    public static void c(g7_2 target, View view) {
        target.clickedC = view;
    }
}
