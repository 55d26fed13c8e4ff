// Stand-in for the Mobile Ads SDK's background startup task (shrunk name t7.o2_2): runs r2_2.e.
package t7;

import android.content.Context;

public final class o2_2 implements Runnable {
    private final r2_2 manager;
    private final Context context;

    public o2_2(r2_2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.e(context);
    }
}
