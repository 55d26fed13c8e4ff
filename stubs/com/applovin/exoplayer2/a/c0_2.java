// Stand-in for the shrunk listener class c0_2 handed to the ads init: field c holds the App.
package com.applovin.exoplayer2.a;

import com.belvitra.microphone.App;

import adshelper.AdsHelper;

public final class c0_2 implements AdsHelper.InitListener {
    public final Object c;

    public c0_2(App app) {
        c = app;
    }
}
