// Stand-in for the Mobile Ads SDK's link to its ads service (type of t7.r2_2.f); no service, no network.
package t7;

import android.os.RemoteException;

import z8.oz;

public final class e1_2 {
    private q2_2 listener;

    public void s4(q2_2 listener) throws RemoteException {
        this.listener = listener;
    }

    public void i4(oz adapterCreator) throws RemoteException {
        // No mediation adapters to create.
    }

    // Startup finished: tell the listener given to s4.
    void a() {
        if (listener != null) {
            listener.a();
        }
    }
}
