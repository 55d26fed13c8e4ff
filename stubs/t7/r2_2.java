// Stand-in for the Mobile Ads SDK's settings manager (shrunk name t7.r2_2): startup state and queued init callbacks.
package t7;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;

import r7.b_2;

public final class r2_2 {
    private static r2_2 instance;

    public final Object a = new Object();
    public final ArrayList<b_2> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public e1_2 f;
    public Context g;

    public static synchronized r2_2 c() {
        if (instance == null) {
            instance = new r2_2();
        }
        return instance;
    }

    public void a(Context context) throws RemoteException {
        if (f == null) {
            f = new e1_2();
        }
        g = context;
    }

    public void b() {
        if (f == null) {
            throw new IllegalStateException("Mobile Ads is not initialized.");
        }
    }

    public void e(Context context) {
        // The stand-in service has nothing to start, so it reports done at once.
        f.a();
    }

    // Marks startup done and runs every queued callback once, outside lock a.
    void h() {
        ArrayList<b_2> queued;
        synchronized (a) {
            c = false;
            d = true;
            queued = new ArrayList<>(b);
            b.clear();
        }
        for (b_2 callback : queued) {
            callback.onInitializationComplete();
        }
    }
}
