package audio;

import com.belvitra.microphone.components.RecordingService;

public final class AudioEffects {
    /** The running service, the same as AudioState.service; RecordingService sets and clears both. */
    public static RecordingService service;

    public static final class Settings {
        /** Bass boost strength, 0..100. */
        public static int bassStrength;
    }
}
