// Stand-in for material's view insets utilities (shrunk name internal.d0_2; not in 1.2.1).
package com.google.android.material.internal;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public final class d0_2 {
    public interface b_2 {
        WindowInsetsCompat a(View view, WindowInsetsCompat insets, c_2 relativePadding);
    }

    // A view's padding as start, top, end, bottom.
    public static final class c_2 {
        public final int a;
        public final int b;
        public final int c;
        public final int d;

        public c_2(int a, int b, int c, int d) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
        }
    }
}
