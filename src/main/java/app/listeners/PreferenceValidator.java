/*
 * One class backs many small callbacks, and its shared instances differ only in index. a(List)
 * checks a minimum list size: two for index 22 and one otherwise. d checks a value by index: a
 * non-empty String for 12 and 25, a Double from 0 to 1 for 13 and 19, and a non-negative Integer
 * for the rest. The other methods ignore index: apply tests a Cursor for rows, b applies a bass
 * strength, c notifies a listener, and e rethrows.
 */
package app.listeners;

import android.database.Cursor;
import android.media.audiofx.BassBoost;

import audio.AudioEffects;
import audio.AudioState;

import com.belvitra.microphone.components.RecordingService;
import com.sdsmdg.harjot.crollerTest.Croller;

import fc.f_2;

import java.util.List;

import sf.g_2;

public final class PreferenceValidator implements Croller.a_2, i7.t_2.a_2, fc.u_2.a_2, g_2.a_2, sf.w_2, sf.k_2 {
    /**
     * Shared instances with no mutable state; callers pick one by the rule its index selects.
     */
    public static final PreferenceValidator VALIDATOR_0 = new PreferenceValidator(0);
    public static final PreferenceValidator VALIDATOR_1 = new PreferenceValidator(1);
    public static final PreferenceValidator VALIDATOR_2 = new PreferenceValidator(2);
    public static final PreferenceValidator VALIDATOR_3 = new PreferenceValidator(3);
    public static final PreferenceValidator VALIDATOR_4 = new PreferenceValidator(4);
    public static final PreferenceValidator VALIDATOR_5 = new PreferenceValidator(5);
    public static final PreferenceValidator VALIDATOR_6 = new PreferenceValidator(6);
    public static final PreferenceValidator VALIDATOR_7 = new PreferenceValidator(7);
    public static final PreferenceValidator VALIDATOR_8 = new PreferenceValidator(8);
    public static final PreferenceValidator VALIDATOR_9 = new PreferenceValidator(9);
    public static final PreferenceValidator VALIDATOR_10 = new PreferenceValidator(10);
    public static final PreferenceValidator VALIDATOR_11 = new PreferenceValidator(11);
    public static final PreferenceValidator VALIDATOR_13 = new PreferenceValidator(13);
    public static final PreferenceValidator VALIDATOR_14 = new PreferenceValidator(14);
    public static final PreferenceValidator VALIDATOR_15 = new PreferenceValidator(15);
    public static final PreferenceValidator VALIDATOR_16 = new PreferenceValidator(16);
    public static final PreferenceValidator VALIDATOR_17 = new PreferenceValidator(17);
    public static final PreferenceValidator VALIDATOR_18 = new PreferenceValidator(18);
    public static final PreferenceValidator VALIDATOR_19 = new PreferenceValidator(19);
    public static final PreferenceValidator VALIDATOR_20 = new PreferenceValidator(20);
    public static final PreferenceValidator VALIDATOR_21 = new PreferenceValidator(21);
    public static final PreferenceValidator VALIDATOR_22 = new PreferenceValidator(22);
    public static final PreferenceValidator VALIDATOR_23 = new PreferenceValidator(23);
    public static final PreferenceValidator VALIDATOR_24 = new PreferenceValidator(24);
    public static final PreferenceValidator VALIDATOR_25 = new PreferenceValidator(25);
    public static final PreferenceValidator VALIDATOR_27 = new PreferenceValidator(27);
    public static final PreferenceValidator VALIDATOR_28 = new PreferenceValidator(28);
    public static final PreferenceValidator VALIDATOR_29 = new PreferenceValidator(29);

    /**
     * Selects the rule in a and d; only those two methods read it, so instances that share a rule
     * behave alike.
     */
    public final int index;

    public PreferenceValidator(int index) {
        this.index = index;
    }

    @Override
    public final boolean a(List list) {

        // Every case except 22 needs at least one element, so an empty list fails for all indexes
        // and a one-element list passes for all but 22.
        switch (index) {
            case 5: {
                return list.size() >= 1;
            }
            case 9: {
                return list.size() >= 1;
            }
            case 11: {
                return list.size() >= 1;
            }
            case 14: {
                return list.size() >= 1;
            }
            case 16: {
                return list.size() >= 1;
            }
            case 17: {
                return list.size() >= 1;
            }
            case 20: {
                return list.size() >= 1;
            }
            case 22: {
                return list.size() >= 2;
            }
            case 23: {
                return list.size() >= 1;
            }
            case 27: {
                return list.size() >= 1;
            }
            case 28: {
                return list.size() >= 1;
            }
            default: {
                return list.size() >= 1;
            }
        }
    }

    @Override
    public final Object apply(Object o) {

        // Throws ClassCastException if o is not a Cursor; the result is boxed to Boolean and is
        // true only when the query returned rows.
        Cursor cursor = (Cursor) o;

        return cursor.getCount() > 0;

    }


    @Override
    public final void b(int strength) {

        // Saved in the shared settings whether or not a service is running; the live effect below
        // changes only when both the service and its BassBoost are non-null.
        AudioEffects.Settings.bassStrength = strength;
        RecordingService service = AudioState.service;
        if (service != null) {
            BassBoost bassBoost = service.bassBoost;
            if (bassBoost != null) {
                // Scaled by 10 before the narrowing cast, so strength 50 becomes 500; BassBoost
                // accepts 0 to 1000, and any strength above 3276 wraps when cast to short.
                bassBoost.setStrength((short) (strength * 10));
            }
        }

    }

    /**
     * Ignores value and index; listener must be an f_2.
     */
    @Override
    public final void c(Object listener, Object value) {
        ((f_2) listener).a();

    }


    @Override
    public final boolean d(Object value) {

        // Each case unboxes value, so it must be the boxed type that this index expects, and a
        // null value throws NullPointerException.
        switch (index) {
            case 4: {
                int it = (Integer) value;
                return it >= 0;
            }
            case 6: {
                int it = (Integer) value;
                return it >= 0;
            }
            case 7: {
                int it = (Integer) value;
                return it >= 0;
            }
            case 8: {
                int it = (Integer) value;
                return it >= 0;
            }
            case 10: {
                int it = (Integer) value;
                return it >= 0;
            }
            // An empty string fails, and any single character passes.
            case 12: {
                String it = (String) value;
                return it.length() >= 1;
            }
            case 13: {
                // Both bounds are inclusive: 0.0 and 1.0 pass, 1.01 and -0.01 fail, and NaN fails
                // both comparisons.
                double it = (Double) value;
                return it >= 0.0 && it <= 1.0;
            }
            case 15: {
                int it = (Integer) value;
                return it >= 0;
            }
            case 18: {
                int it = (Integer) value;
                return it >= 0;
            }
            case 19: {
                double it = (Double) value;
                return it >= 0.0 && it <= 1.0;
            }
            case 21: {
                int it = (Integer) value;
                return it >= 0;
            }
            case 24: {
                int it = (Integer) value;
                return it >= 0;
            }
            case 25: {
                String it = (String) value;
                return it.length() >= 1;
            }
            // Indexes without a case of their own use this check too; 0 passes and -1 fails.
            default: {
                int it = (Integer) value;
                return it >= 0;
            }
        }
    }

    @Override
    public final void e(sf.q_2 exception) {

        // Nothing is caught or wrapped here: the exception passed in propagates to whoever invoked
        // e.
        throw exception;

    }
}
