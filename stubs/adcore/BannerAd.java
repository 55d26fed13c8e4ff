// Stand-in for the ad SDK's banner ad and its builder.
package adcore;

public final class BannerAd {
    public final String adInfo;
    public final String format;

    private BannerAd(String adInfo, String format) {
        this.adInfo = adInfo;
        this.format = format;
    }

    public static final class Builder {
        private final String adInfo;
        private final String format;

        public Builder(String adInfo, String format) {
            this.adInfo = adInfo;
            this.format = format;
        }

        public BannerAd build() {
            return new BannerAd(adInfo, format);
        }
    }
}
