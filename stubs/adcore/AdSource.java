// Stand-in for the ad SDK's ad source interface.
package adcore;

public interface AdSource {
    BannerAd getBannerAd();
}
