// Stand-in for a Yandex Mobile Ads SDK container type (shrunk name com.yandex.mobile.ads.impl.aa0).
package com.yandex.mobile.ads.impl;

public class aa0 {
}
