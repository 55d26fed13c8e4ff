/*
 * Robolectric tests of the equalizer tab. Picking a spinner preset sets all five seek bars and
 * AudioState.equalizer.levels together, and a touch on one bar changes only that band. A second
 * test checks that the stored levels survive the fragment's view being rebuilt and the activity
 * being recreated. AudioState is static, so setUp resets every level to 50 and clears the service
 * before each test.
 */
package com.belvitra.microphone.components;

import static com.belvitra.microphone.components.RecordingServiceTest.bar;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import audio.AudioState;

import com.belvitra.microphone.R;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class EqualizerTest {
    // tune, high, medium, low, bass
    private static final int[][] PRESETS = {{50, 50, 50, 50, 50}, {60, 50, 45, 55, 55},
            {45, 55, 65, 50, 40}, {70, 60, 45, 60, 70}, {80, 50, 55, 65, 50}};
    /**
     * The spinner item at position p is expected to read NAMES[p], so row p of PRESETS holds the
     * levels for that name.
     */
    private static final int[] NAMES = {R.string.tune, R.string.high, R.string.medium, R.string.low,
            R.string.bass};

    @Before
    public void setUp() {
        Arrays.fill(AudioState.equalizer.levels, 50);
        AudioState.service = null;
    }

    @Test
    public void presetsAndOneBarSetBandLevels() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecordingServiceTest.selectTab(a, 1);
        Spinner spinner = a.findViewById(R.id.tvSpinner);
        // Walking from 4 down to 0 makes each pick differ from the one before it.
        for (int p = 4; p >= 0; p--) {
            assertEquals(a.getString(NAMES[p]), spinner.getItemAtPosition(p));
            spinner.setSelection(p);
            // Idling lets the posted selection callback run before the bars are read.
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < 5; i++) assertEquals(PRESETS[p][i], bar(a, i).getProgress());
            assertArrayEquals(PRESETS[p], AudioState.equalizer.levels);
        }
        TextView label = ((View) bar(a, 1).getParent()).findViewById(R.id.item_fq);
        // Bar 1's row label is expected to read "230HZ".
        assertEquals("230HZ", label.getText().toString());

        SeekBar bar = bar(a, 3);
        // A touch at a quarter of the bar's height is expected to give 75, and only band 3 of the
        // stored levels moves.
        RecordingServiceTest.touch(bar, 0, bar.getHeight() / 4f);
        assertEquals(75, bar.getProgress());
        assertArrayEquals(new int[]{50, 50, 50, 75, 50}, AudioState.equalizer.levels);
    }

    /**
     * Finds the seek bar in row band of the fragment's equalizer container, so a bare
     * FragmentActivity host is enough.
     */
    private static SeekBar bandBar(Fragment f, int band) {
        return ((ViewGroup) f.requireView().findViewById(R.id.equalizer)).getChildAt(band).findViewById(R.id.seekbar);
    }

    // Idles; the bars of the fragment made show the stored levels.
    private static Fragment made(FragmentManager fm) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment f = fm.getFragments().get(0);
        for (int i = 0; i < 5; i++) assertEquals(AudioState.equalizer.levels[i], bandBar(f, i).getProgress());
        return f;
    }

    @Test
    public void storedLevelsKeptWhenTheViewIsMadeAgain() {
        // None of these values appears in any preset, so a reset to a preset on view creation
        // would show.
        int[] saved = {10, 20, 30, 40, 90};
        System.arraycopy(saved, 0, AudioState.equalizer.levels, 0, 5);
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentManager fm = c.get().getSupportFragmentManager();
        // commitNow runs the transaction at once, so the view exists when made() reads it.
        fm.beginTransaction().add(android.R.id.content, new FragmentEqualizer()).commitNow();
        Fragment f = made(fm);
        assertArrayEquals(saved, AudioState.equalizer.levels);

        // the view alone is destroyed and made again, as on a return from the back stack
        fm.beginTransaction().detach(f).commitNow();
        fm.beginTransaction().attach(f).commitNow();
        made(fm);
        assertArrayEquals(saved, AudioState.equalizer.levels);
        // The rebuilt view's spinner still offers exactly five presets.
        assertEquals(5, ((Spinner) f.requireView().findViewById(R.id.tvSpinner)).getCount());

        // a rotation after a preset is picked and one bar moved
        ((Spinner) f.requireView().findViewById(R.id.tvSpinner)).setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        // After preset 3 is picked and band 2 set to 5, recreation must keep both: preset 3's
        // levels with band 2 replaced by 5.
        bandBar(f, 2).setProgress(5);
        c.recreate();
        // The recreated activity has its own fragment manager, so it is fetched again from the
        // controller.
        made(c.get().getSupportFragmentManager());
        assertArrayEquals(new int[]{70, 60, 5, 60, 70}, AudioState.equalizer.levels);
    }
}
