package audio;

import android.media.audiofx.Equalizer;

import com.belvitra.microphone.components.RecordingService;

public final class AudioState {
    public static final EqualizerState equalizer = new EqualizerState();
    /** The running service; RecordingService sets and clears it. */
    public static RecordingService service;

    public static boolean isRecording() {
        RecordingService s = service;
        return s != null && s.recording;
    }

    /** Stores the level (0..100) and applies it across the running equalizer's level range. */
    public static void setBandLevel(int band, int level) {
        equalizer.levels[band] = level;
        RecordingService s = service;
        if (s == null) return;
        // The service releases its effects under the same lock.
        synchronized (s) {
            Equalizer eq = s.equalizer;
            if (eq == null || band >= eq.getNumberOfBands()) return;
            short[] range = eq.getBandLevelRange();
            eq.setBandLevel((short) band, (short) (range[0] + (range[1] - range[0]) * level / 100));
        }
    }

    public static final class EqualizerState {
        public final int[] frequencies = {60, 230, 910, 3600, 14000};
        public final int[] levels = {50, 50, 50, 50, 50};
        public boolean enabled = true;
    }
}
