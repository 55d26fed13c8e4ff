// Stand-in for a Yandex Mobile Ads SDK item (shrunk name com.yandex.mobile.ads.impl.i8_2) and its receiver a_2.
package com.yandex.mobile.ads.impl;

public class i8_2 {
    public interface a_2 {
        void a(aa0 container, int layoutId, i8_2 item);
    }
}
