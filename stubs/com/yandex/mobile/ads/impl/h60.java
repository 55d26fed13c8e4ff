// Stand-in for a Yandex Mobile Ads SDK type (shrunk name com.yandex.mobile.ads.impl.h60) with its callback a_2.
package com.yandex.mobile.ads.impl;

public final class h60 {
    public interface a_2 {
        void invoke(Object obj);
    }
}
