// Stand-in for the Mobile Ads SDK's media content internals (type of t7.w2_2.a).
package t7;

import android.os.RemoteException;

public final class v2_2 {
    // Whether the content renders itself; a still image needs the media view.
    public boolean A() throws RemoteException {
        return false;
    }
}
