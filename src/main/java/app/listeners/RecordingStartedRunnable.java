/*
 * Shows a long toast saying recording started, with the service as its Context; run must execute
 * on a thread that has a Looper, such as the main one.
 */
package app.listeners;

import android.widget.Toast;

import com.belvitra.microphone.components.RecordingService;

public final class RecordingStartedRunnable implements Runnable {

    public final RecordingService service;

    public RecordingStartedRunnable(RecordingService service) {
        this.service = service;
    }


    @Override
    public final void run() {
        Toast.makeText(service, "Recording started...", Toast.LENGTH_LONG)
                .show();
    }
}
