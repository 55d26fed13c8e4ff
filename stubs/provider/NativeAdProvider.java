// Stand-in for the ad SDK's native ad provider.
package provider;

public interface NativeAdProvider {
    Object getPlayCoreAd();
}
