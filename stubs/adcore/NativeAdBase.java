// Stand-in for the ad SDK's native ad base interface.
package adcore;

public interface NativeAdBase {
    void setVideoMute(boolean mute);
}
