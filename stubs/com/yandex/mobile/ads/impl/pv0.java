// Stand-in for a Yandex Mobile Ads SDK helper (shrunk name com.yandex.mobile.ads.impl.pv0): the dialog close action.
package com.yandex.mobile.ads.impl;

import android.app.Dialog;
import android.view.View;

public final class pv0 {
    public static void e(Dialog dialog, View view) {
        dialog.dismiss();
    }
}
