// Stand-in for material's SearchView (material 1.2.1 has none): a plain FrameLayout.
package com.google.android.material.search;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.d0_2;

public class SearchView extends FrameLayout {
    public SearchView(Context context) {
        super(context);
    }

    // Pads the view below the status bar inset on top of its own padding.
    public static WindowInsetsCompat a(SearchView searchView, View view, WindowInsetsCompat insets,
            d0_2.c_2 padding) {
        int top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top;
        view.setPaddingRelative(padding.a, padding.b + top, padding.c, padding.d);
        return insets;
    }

    // Back button: hides the search view.
    public static void g(SearchView searchView, View view) {
        searchView.setVisibility(View.GONE);
    }
}
