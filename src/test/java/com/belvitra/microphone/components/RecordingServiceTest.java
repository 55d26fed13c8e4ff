/*
 * Robolectric tests that drive the record button, the RecordingService it starts, and the
 * equalizer bar and bass knob, checking that playback, the saved WAV file and the running audio
 * effects match what the shadow microphone supplied. setUp makes every AudioRecord read return a
 * 440 Hz tone and counts the bytes handed out in read, which is the figure the playback and file
 * checks compare against. startRecording grants the permission, clicks, builds the service from
 * the intent the click started and waits for its start toast. Tests call it before touching the
 * service's equalizer or bassBoost. tearDown destroys any service still held and clears
 * AudioState.service, since that static field outlives a test.
 */
package com.belvitra.microphone.components;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.media.audiofx.Equalizer;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import audio.AudioEffects;
import audio.AudioState;

import com.belvitra.microphone.R;
import com.google.android.material.tabs.TabLayout;
import com.sdsmdg.harjot.crollerTest.Croller;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecordingServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Running total of bytes given to the service; the read source also uses it as the position in
     * the tone, so consecutive reads continue one unbroken wave.
     */
    private final AtomicLong read = new AtomicLong();
    private MainActivity activity;
    /**
     * Set by startRecording; a test that destroys the service itself nulls this so tearDown does
     * not destroy it a second time.
     */
    private ServiceController<RecordingService> service;

    // A 440 Hz tone, 16-bit little-endian stereo, by byte position.
    private static byte tone(long p) {
        // p / 4 is the frame index, because a frame is two channels of two bytes, so both channels
        // share one sample; for p = 4..7 (frame 1) s = (short)(8000 × sin(2π × 440 / 44100)) ≈
        // 8000 × 0.0627 = 501.
        short s = (short) (8000 * Math.sin(2 * Math.PI * 440 * (p / 4) / 44100));
        // Even positions give the low byte and odd positions the high byte; for s = 501 (0x01F5)
        // that is -11 then 1.
        return (byte) (p % 2 == 0 ? s : s >> 8);
    }

    @Before
    public void setUp() {
        // These settings are static and survive between tests, so they are reset before the
        // activity is built; otherwise a bar or knob moved in one test would carry into the next.
        Arrays.fill(AudioState.equalizer.levels, 50);
        AudioEffects.Settings.bassStrength = 0;
        // Each read fills exactly the requested size from the tone at the running offset and
        // reports all of it as read, so this source never returns a short read.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] b, int off, int size, boolean blocking) {
                long p = read.get();
                for (int i = 0; i < size; i++) b[off + i] = tone(p + i);
                read.addAndGet(size);
                return size;
            }
        });
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // A test that already destroyed the service leaves the field null, and the check skips the
        // destroy.
        if (service != null) service.destroy();
        AudioState.service = null;
    }

    /**
     * Polls every 5 ms for up to 10 seconds, idling the main looper each round so posted work such
     * as toasts and button text updates can run; once the deadline passes with the condition still
     * false, the assertion fails the test.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); Thread.sleep(5)) {
            assertTrue(System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Sends only an ACTION_DOWN at view-local x, y, with no move or up, so the bar and knob tests
     * depend on the view acting on that single event.
     */
    static void touch(View v, float x, float y) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    static void selectTab(MainActivity a, int tab) {
        ((TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(tab).select();
        // Runs the selection's posted work before the caller looks up views on the new tab.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static SeekBar bar(MainActivity a, int band) {
        // Each child of the equalizer container is one band's row, indexed from 0, holding that
        // band's SeekBar.
        return ((ViewGroup) a.findViewById(R.id.equalizer)).getChildAt(band).findViewById(R.id.seekbar);
    }

    private TextView button() {
        return activity.findViewById(R.id.amplifierRecordButton);
    }

    // Clicks record and runs the service the click started, as the system would.
    private RecordingService startRecording() throws InterruptedException {
        // Without this grant, the click only requests the permission and starts nothing (see
        // withoutPermissionClickOnlyAsks).
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        button().performClick();
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(RecordingService.class.getName(), intent.getComponent().getClassName());
        // Robolectric records the startService call but does not run it, so the service is built
        // from the captured intent and put through onCreate and onStartCommand with flags 0 and
        // start id 1.
        service = Robolectric.buildService(RecordingService.class, intent).create().startCommand(0, 1);
        // The checks below must run only after recording has begun, so the test waits for the
        // start toast first.
        waitFor(() -> "Recording started...".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(AudioState.isRecording());
        assertEquals(app.getString(R.string.amplifier_stop), button().getText().toString());
        return service.get();
    }

    @Test
    public void recordingPlaysAndSavesWhatWasRead() throws Exception {
        AtomicLong played = new AtomicLong();
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> played.addAndGet(data.length));
        startRecording();
        // 20000 bytes is 5000 frames, about 0.11 s at 44.1 kHz, which is enough for the saved file
        // to hold real data.
        waitFor(() -> read.get() > 20000);
        // The second click stops recording and asks for the service to stop; the test then
        // destroys it itself and clears the field for tearDown.
        button().performClick();
        assertNotNull(shadowOf(app).getNextStoppedService());
        service.destroy();
        service = null;
        assertFalse(AudioState.isRecording());
        assertEquals(app.getString(R.string.amplifier_start), button().getText().toString());

        File[] files = app.getFilesDir().listFiles((d, name) -> name.endsWith(".wav"));
        assertEquals(1, files.length);
        byte[] wav = Files.readAllBytes(files[0].toPath());
        long n = read.get();
        // Every byte read must also have been played, so the AudioTrack total equals n.
        assertEquals(n, played.get());
        // A 44-byte header plus n data bytes; the RIFF size at offset 4 counts everything after
        // the first 8 bytes, which is 36 + n.
        assertEquals(44 + n, wav.length);
        ByteBuffer h = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals("RIFF", new String(wav, 0, 4));
        assertEquals(36 + n, h.getInt(4));
        assertEquals("WAVEfmt ", new String(wav, 8, 8));
        // Format chunk: size 16, PCM (1), 2 channels, 44100 Hz, byte rate 44100 × 4 = 176400,
        // block align 4, and 16 bits per sample.
        assertEquals(16, h.getInt(16));
        assertEquals(1, h.getShort(20));
        assertEquals(2, h.getShort(22));
        assertEquals(44100, h.getInt(24));
        assertEquals(44100 * 4, h.getInt(28));
        assertEquals(4, h.getShort(32));
        assertEquals(16, h.getShort(34));
        assertEquals("data", new String(wav, 36, 4));
        assertEquals(n, h.getInt(40));
        // The data must equal the tone byte for byte from position 0, so nothing was dropped,
        // reordered or changed between the read and the file.
        for (int i = 0; i < n; i++) assertEquals(tone(i), wav[44 + i]);
    }

    @Test
    public void withoutPermissionClickOnlyAsks() {
        // No permission is granted here, so the click must request RECORD_AUDIO, start no service
        // and leave the start label.
        button().performClick();
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(Manifest.permission.RECORD_AUDIO,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(app.getString(R.string.amplifier_start), button().getText().toString());
    }

    @Test
    public void bandLevelReachesRunningEqualizer() throws Exception {
        Equalizer eq = startRecording().equalizer;
        // Gives the shadow equalizer a ±1500 range; the expected 750 below matches 0..100 spread
        // linearly over it: (75 − 50) / 50 × 1500.
        eq.setParameter(new int[]{Equalizer.PARAM_LEVEL_RANGE}, new short[]{-1500, 1500});
        selectTab(activity, 1);
        SeekBar bar = bar(activity, 2);
        touch(bar, 0, bar.getHeight() / 4f); // a quarter down: 75
        // The touch must update both the stored level and the Equalizer of the service that is
        // already running, with no restart.
        assertEquals(75, AudioState.equalizer.levels[2]);
        assertEquals(750, eq.getBandLevel((short) 2));
    }

    @Test
    public void bassKnobReachesRunningBassBoost() throws Exception {
        // Stored before recording starts, so the service's first strength comes from settings; the
        // assertions expect the effect's strength to be ten times the knob value (30 → 300).
        AudioEffects.Settings.bassStrength = 30;
        RecordingService s = startRecording();
        // The loop applies the stored strength; the tab shows it.
        assertEquals(300, s.bassBoost.getRoundedStrength());
        selectTab(activity, 3);
        Croller knob = activity.findViewById(R.id.bassboostCroller);
        assertEquals(30, knob.getProgress());
        touch(knob, knob.getWidth() / 2f, 0); // straight up: half way round
        // The knob's arc starts at 135°, and the top of the knob lies at −90°, which is 135° along
        // the 270° sweep, so the knob reports 135 / 270 × 100 = 50 and the strength becomes 500.
        assertEquals(50, AudioEffects.Settings.bassStrength);
        assertEquals(500, s.bassBoost.getRoundedStrength());
    }
}
