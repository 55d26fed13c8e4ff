// Stand-in for the myTarget SDK's interstitial base; keeps the load result it is given.
package com.my.target.ads;

import com.my.target.o3_2;

public class BaseInterstitialAd {
    public o3_2 result;
    public String error;

    public void handleResult(o3_2 result, String error) {
        this.result = result;
        this.error = error;
    }
}
