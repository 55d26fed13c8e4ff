/*
 * Runs one of two deferred actions by type: 0 starts loopback through RecordingService's static
 * startLoopback, and any other value calls a on an m9_2 target. Target's class must match the
 * type.
 */
package app.listeners;

import com.belvitra.microphone.components.RecordingService;
import com.my.target.m9_2;

public final class ServiceRunnable implements Runnable {

    public final int type;
    public final Object target;

    public ServiceRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {

        switch (type) {
            case 0:
                RecordingService.startLoopback((RecordingService) target);
                break;
            default:
                ((m9_2) target).a();
                break;
        }

    }
}
