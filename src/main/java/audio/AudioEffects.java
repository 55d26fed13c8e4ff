/*
 * Static bass strength shared by the bass tab and the service.
 */
package audio;

public final class AudioEffects {
    public static final class Settings {
        /** Bass boost strength, 0..100. */
        public static int bassStrength;
    }
}
