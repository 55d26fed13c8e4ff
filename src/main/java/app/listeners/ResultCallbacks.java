/*
 * One object serves five callback interfaces, each callback casting target to the class it needs.
 * The insets callback forwards to SearchView.a, the no-argument callback to f5_2.g, and the
 * activity result goes to the voice fragment's speech handler, while the ad result callback picks
 * a class by type. Only that ad callback reads type, so for the others target alone must fit.
 */
package app.listeners;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.WindowInsetsCompat;

import com.belvitra.microphone.components.FragmentVoice;
import com.google.android.material.search.SearchView;
import com.my.target.ads.BaseInterstitialAd;
import com.my.target.f5_2;
import com.my.target.h6_2;
import com.my.target.k6_2;
import com.my.target.nativeads.NativeAppwallAd;
import com.my.target.o3_2;

public final class ResultCallbacks implements ActivityResultCallback, com.google.android.material.internal.d0_2.b_2,
        com.my.target.l_2.b_2, f5_2.b_2.a_2, h6_2.c_2 {

    public final int type;
    public final Object target;

    public ResultCallbacks(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final WindowInsetsCompat a(View view, WindowInsetsCompat insets,
            com.google.android.material.internal.d0_2.c_2 relativePadding) {
        return SearchView.a((SearchView) target, view, insets, relativePadding);
    }


    @Override
    public final void a() {
        f5_2.g((f5_2) target);
    }


    @Override
    public final void a(com.my.target.o_2 result, String str) {
        // Type 2 treats target as a BaseInterstitialAd and result as o3_2; any other value uses
        // NativeAppwallAd with a k6_2 result.
        switch (type) {
            case 2:
                ((BaseInterstitialAd) target).handleResult((o3_2) result, str);
                break;
            default:
                NativeAppwallAd.a((NativeAppwallAd) target, (k6_2) result, str);
                break;
        }

    }

    @Override
    public final void onActivityResult(Object result) {
        ((FragmentVoice) target).handleSpeechResult((ActivityResult) result);
    }
}
