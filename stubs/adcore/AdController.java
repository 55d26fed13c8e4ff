// Stand-in for the ad SDK's ad playback controller.
package adcore;

public class AdController {
    public boolean muted;

    public void mute(boolean mute) {
        muted = mute;
    }
}
