package app.listeners;

import android.database.Cursor;
import android.media.audiofx.BassBoost;

import audio.AudioEffects;
import audio.AudioState;

import com.belvitra.microphone.components.RecordingService;
import com.sdsmdg.harjot.crollerTest.Croller;

import dg.b2_2;
import dg.c1_2;
import dg.c2_2;
import dg.d2_2;
import dg.h2_2;
import dg.h_2;
import dg.i4_2;
import dg.k2_2;
import dg.l4_2;
import dg.n0_2;
import dg.n1_2;
import dg.p0_2;
import dg.q4_2;
import dg.r1_2;
import dg.s1_2;
import dg.t0_2;
import dg.t1_2;
import dg.t4_2;
import dg.u1_2;
import dg.v3_2;
import dg.w1_2;
import dg.w2_2;
import dg.x1_2;
import dg.y3_2;

import fc.f_2;

import java.util.List;

import sf.g_2;

import tf.b_2;

/**
 * One instance serves several interfaces, and index selects the rule used by a() and d(). Indices
 * 12 and 26 have no shared constant here, but d() still handles 12.
 */
public final class PreferenceValidator implements Croller.a_2, i7.t_2.a_2, fc.u_2.a_2, g_2.a_2, sf.w_2, sf.k_2 {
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

    public final int index;

    public PreferenceValidator(int index) {
        this.index = index;
    }

    // Each case first reads the static holder of the class owning the validator, then applies its rule.
    @Override
    public final boolean a(List list) {

        // Size rule for the list: index 22 needs at least two elements and every other index needs
        // one. An empty list always fails, and unlisted indices fall to the default rule.
        switch (index) {
            case 5: {
                dg.n_2.d_2 companion = dg.n_2.h;
                return list.size() >= 1;
            }
            case 9: {
                h_2 companion = t0_2.C;
                return list.size() >= 1;
            }
            case 11: {
                n1_2.b_2 companion = n1_2.f;
                return list.size() >= 1;
            }
            case 14: {
                t1_2.g_2 companion = t1_2.M;
                return list.size() >= 1;
            }
            case 16: {
                h_2 companion = w1_2.I;
                return list.size() >= 1;
            }
            case 17: {
                x1_2.h_2 companion = x1_2.R;
                return list.size() >= 1;
            }
            case 20: {
                h_2 companion = d2_2.H;
                return list.size() >= 1;
            }
            case 22: {
                b_2<Integer> companion = k2_2.c;
                return list.size() >= 2;
            }
            case 23: {
                h_2 companion = w2_2.F;
                return list.size() >= 1;
            }
            case 27: {
                h_2 companion = l4_2.M;
                return list.size() >= 1;
            }
            case 28: {
                q4_2.e_2 companion = q4_2.D;
                return list.size() >= 1;
            }
            default: {
                h_2 companion = t4_2.D;
                return list.size() >= 1;
            }
        }
    }

    @Override
    public final Object apply(Object o) {

        Cursor cursor = (Cursor) o;
        y6.b_2 companion = i7.t_2.h;

        Boolean valueOf = Boolean.valueOf(cursor.getCount() > 0);
        return valueOf;

    }


    @Override
    public final void b(int strength) {

        AudioEffects.Settings.bassStrength = strength;
        RecordingService service = AudioState.service;
        if (service != null) {
            BassBoost bassBoost = service.bassBoost;
            if (bassBoost != null) {
                // Scaled by 10 before the short cast, so 50 becomes 500 and 100 becomes 1000, the
                // top of BassBoost's 0..1000 range. Inputs above 3276 overflow a short.
                bassBoost.setStrength((short) (strength * 10));
            }
        }

    }

    @Override
    public final void c(Object listener, Object value) {
        ((f_2) listener).a();

    }


    @Override
    public final boolean d(Object value) {

        switch (index) {
            // Integer rules accept zero and above, so -1 fails.
            case 4: {
                int it = (Integer) value;
                dg.g_2.f_2 companion = dg.g_2.e_4;
                return it >= 0;
            }
            case 6: {
                int it = (Integer) value;
                b_2<Integer> companion = dg.f0_2.d_4;
                return it >= 0;
            }
            case 7: {
                int it = (Integer) value;
                h_2 companion = n0_2.L;
                return it >= 0;
            }
            case 8: {
                int it = (Integer) value;
                p0_2.f_2 companion = p0_2.e_4;
                return it >= 0;
            }
            case 10: {
                int it = (Integer) value;
                c1_2.h_2 companion = c1_2.f_3;
                return it >= 0;
            }
            case 12: {
                // String rules reject only the empty string, so a single space passes.
                String it = (String) value;
                r1_2.g_2 companion = r1_2.I;
                return it.length() >= 1;
            }
            case 13: {
                double it = (Double) value;
                h_2 companion = s1_2.I;
                // Both bounds are inclusive: 0.0 and 1.0 pass, 1.01 fails.
                return it >= 0.0 && it <= 1.0;
            }
            case 15: {
                int it = (Integer) value;
                h_2 companion = u1_2.M;
                return it >= 0;
            }
            case 18: {
                int it = (Integer) value;
                h_2 companion = b2_2.R;
                return it >= 0;
            }
            case 19: {
                double it = (Double) value;
                c2_2.f_2 companion = c2_2.H;
                return it >= 0.0 && it <= 1.0;
            }
            case 21: {
                int it = (Integer) value;
                h_2 companion = h2_2.O;
                return it >= 0;
            }
            case 24: {
                int it = (Integer) value;
                v3_2.b_2 companion = v3_2.g;
                return it >= 0;
            }
            case 25: {
                String it = (String) value;
                h_2 companion = y3_2.F;
                return it.length() >= 1;
            }
            default: {
                // Any index not listed above is validated as a non-negative Integer.
                int it = (Integer) value;
                i4_2.c_2 companion = i4_2.f;
                return it >= 0;
            }
        }
    }

    @Override
    public final void e(sf.q_2 exception) {
        int companion = sf.f_2.a;

        throw exception;

    }
}
