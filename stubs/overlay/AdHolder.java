// Stand-in for the ad SDK's overlay ad holder.
package overlay;

import adcore.AdController;

public class AdHolder {
    public AdController controller;
}
