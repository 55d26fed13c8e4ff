// Stand-in for the Mobile Ads SDK's executors (shrunk name z8.d80): each task runs on a new daemon thread.
package z8;

import java.util.concurrent.Executor;

public final class d80 {
    public static final Executor a = d80::run;
    public static final Executor b = d80::run;

    private static void run(Runnable task) {
        Thread thread = new Thread(task, "ads-init");
        thread.setDaemon(true);
        thread.start();
    }
}
