// Stand-in for the ad SDK's viewability (MRC) tracker: one key per ad.
package tracking;

import model.AdData;

public final class MrcTracker {
    public static String getKey(AdData data) {
        return "mrc_" + data.type + "_" + Integer.toHexString(System.identityHashCode(data));
    }
}
