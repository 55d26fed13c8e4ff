// Stand-in for the myTarget SDK's appwall ad; keeps the load result it is given.
package com.my.target.nativeads;

import com.my.target.k6_2;

public class NativeAppwallAd {
    public k6_2 result;
    public String error;

    public static void a(NativeAppwallAd ad, k6_2 result, String error) {
        ad.result = result;
        ad.error = error;
    }
}
