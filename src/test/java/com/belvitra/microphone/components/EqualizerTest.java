package com.belvitra.microphone.components;

import static com.belvitra.microphone.components.RecordingServiceTest.bar;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import audio.AudioState;

import com.belvitra.microphone.R;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EqualizerTest {
    // tune, high, medium, low, bass
    private static final int[][] PRESETS = {{50, 50, 50, 50, 50}, {60, 50, 45, 55, 55},
            {45, 55, 65, 50, 40}, {70, 60, 45, 60, 70}, {80, 50, 55, 65, 50}};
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
        for (int p = 4; p >= 0; p--) {
            assertEquals(a.getString(NAMES[p]), spinner.getItemAtPosition(p));
            spinner.setSelection(p);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < 5; i++) assertEquals(PRESETS[p][i], bar(a, i).getProgress());
            assertArrayEquals(PRESETS[p], AudioState.equalizer.levels);
        }
        TextView label = ((View) bar(a, 1).getParent()).findViewById(R.id.item_fq);
        assertEquals("230HZ", label.getText().toString());

        SeekBar bar = bar(a, 3);
        RecordingServiceTest.touch(bar, 0, bar.getHeight() / 4f);
        assertEquals(75, bar.getProgress());
        assertArrayEquals(new int[]{50, 50, 50, 75, 50}, AudioState.equalizer.levels);
    }
}
