/*
 * Tests PreferenceValidator, whose rules depend on the index given to its constructor. It loops
 * indices 0 through 29 for the list-size and value checks, then uses index 0 for the remaining
 * calls. AudioEffects.Settings.bassStrength is static and is written by one of those calls, so
 * tearDown zeroes it.
 */
package app.listeners;

import static org.junit.Assert.*;

import android.database.MatrixCursor;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import audio.AudioEffects;
import audio.AudioState;

@RunWith(RobolectricTestRunner.class)
public class PreferenceValidatorTest {

    @After
    public void tearDown() {
        AudioEffects.Settings.bassStrength = 0;
    }

    @Test
    public void listSizeByIndex() {
        for (int i = 0; i < 30; i++) {
            PreferenceValidator v = new PreferenceValidator(i);
            assertFalse(v.a(Collections.emptyList()));
            // Index 22 is the only one where a one-element list is expected to fail; the message
            // names the index that broke.
            assertEquals("index " + i, i != 22, v.a(List.of(1)));
            assertTrue(v.a(List.of(1, 2)));
        }
    }

    @Test
    public void valueRulesByIndex() {
        for (int i = 0; i < 30; i++) {
            PreferenceValidator v = new PreferenceValidator(i);
            // Indices 12 and 25 take strings (empty fails, a single space passes); 13 and 19 take
            // fractions in 0 to 1 inclusive; every other index accepts 0 and rejects -1.
            if (i == 12 || i == 25) {
                assertFalse(v.d(""));
                assertTrue(v.d(" "));
            } else if (i == 13 || i == 19) {
                assertTrue(v.d(0.0) && v.d(1.0));
                assertFalse(v.d(-0.01) || v.d(1.01));
            } else {
                assertTrue(v.d(0));
                assertFalse("index " + i, v.d(-1));
            }
        }
    }

    @Test
    public void cursorListenerErrorAndBass() {
        PreferenceValidator v = new PreferenceValidator(0);
        MatrixCursor cursor = new MatrixCursor(new String[]{"x"});
        // A cursor with no rows gives false, and the same cursor after one row is added gives
        // true.
        assertEquals(false, v.apply(cursor));
        cursor.addRow(new Object[]{1});
        assertEquals(true, v.apply(cursor));

        int[] calls = {0};
        v.c((fc.f_2) () -> calls[0]++, "value");
        assertEquals(1, calls[0]);

        sf.q_2 error = new sf.q_2("bad");
        assertSame(error, assertThrows(sf.q_2.class, () -> v.e(error)));

        // With no service set, the value 70 still lands in the static settings as 70.
        AudioState.service = null;
        v.b(70);
        assertEquals(70, AudioEffects.Settings.bassStrength);
    }
}
