// Stand-in for the ad SDK's banner loader; no network.
package adloader;

import adcore.BannerAd;

public class BannerLoader {
    public final String adInfo;

    public BannerLoader(String adInfo) {
        this.adInfo = adInfo;
    }

    public BannerAd.Builder load(String adInfo, Object listener, String format, Object extras, Object placement) {
        return new BannerAd.Builder(adInfo, format);
    }
}
