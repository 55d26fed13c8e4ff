// Stand-in for a Yandex Mobile Ads SDK helper (shrunk name com.yandex.mobile.ads.impl.km).
package com.yandex.mobile.ads.impl;

public final class km {
    // Hands the item, with its container and layout id, to the receiver.
    public static void d0(i8_2.a_2 receiver, aa0 container, int layoutId, i8_2 item) {
        receiver.a(container, layoutId, item);
    }
}
