// Stand-in for the Mobile Ads SDK's native ad loader builder (shrunk name t7.g0_2); no network.
package t7;

import android.os.RemoteException;

import z8.o20;

public class g0_2 {
    final String adUnitId;
    o20 listener;

    g0_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void L3(o20 listener) throws RemoteException {
        this.listener = listener;
    }

    public z2_2 j() throws RemoteException {
        return new z2_2(this);
    }
}
