// Stand-in for the ad SDK's provider helper.
package provider;

public final class AdProviderUtil {
    public static Object getPayload(NativeAdProvider provider) {
        return provider.getPlayCoreAd();
    }
}
