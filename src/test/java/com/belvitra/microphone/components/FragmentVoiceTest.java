/*
 * Robolectric tests of the voice tab, page 2 of the main pager. Dictation through the speech
 * recognizer fills the text field, the copy button puts the text on the clipboard, and the speak
 * button sends it to TextToSpeech. Other tests check that dictating pauses a running
 * RecordingService and turns the equalizer off, and that any result starts the service again.
 * Without the record permission, dictation only requests it, and one TextToSpeech engine lasts
 * across view rebuilds until the fragment is removed. setUp and tearDown reset the static
 * AudioState and grant RECORD_AUDIO, so each test starts alike.
 */
package com.belvitra.microphone.components;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.belvitra.microphone.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import audio.AudioState;

@RunWith(RobolectricTestRunner.class)
public class FragmentVoiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity activity;
    private EditText field;

    @Before
    public void setUp() {
        AudioState.service = null;
        AudioState.equalizer.enabled = true;
        // Granted here for most tests; the permission test denies it itself.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        AudioState.service = null;
        AudioState.equalizer.enabled = true;
    }

    private void openVoiceTab() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager2) activity.findViewById(R.id.activityViewPager)).setCurrentItem(2, false);
        idle();
        field = activity.findViewById(R.id.etSpeech);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Clicks dictate and answers the recognizer's launch with the given result.
    private void dictate(int code, String... results) {
        click(R.id.ivVoiceRev);
        // The recognizer is started for a result, so the reply must be sent back against that same
        // launch intent.
        ShadowActivity.IntentForResult launch = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, launch.intent.getAction());
        Intent data = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList(results)));
        shadowOf(activity).receiveResult(launch.intent, code, data);
        idle();
    }

    @Test
    public void dictationFillsFieldWithFirstResultOnly() {
        openVoiceTab();
        // Only the first of the recognizer's results is expected in the field.
        dictate(Activity.RESULT_OK, "hello there", "hollow there");
        assertEquals("hello there", field.getText().toString());
        // A cancelled result, and an OK result with an empty list, are both expected to leave the
        // field unchanged.
        dictate(Activity.RESULT_CANCELED, "other");
        dictate(Activity.RESULT_OK);
        assertEquals("hello there", field.getText().toString());
        // With no service in AudioState, a finished dictation starts no RecordingService.
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void copyAndSpeak() {
        openVoiceTab();
        field.setText("say this");
        click(R.id.ivCopy);
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Activity.CLIPBOARD_SERVICE);
        assertEquals("say this", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard!", ShadowToast.getTextOfLatestToast());

        click(R.id.ivMic);
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertEquals("say this", tts.getLastSpokenText());
        // QUEUE_FLUSH means the new utterance replaces anything still queued.
        assertEquals(TextToSpeech.QUEUE_FLUSH, tts.getQueueMode());
        tts.clearLastSpokenText();
        // With an empty field the speak button is expected to speak nothing.
        field.setText("");
        click(R.id.ivMic);
        assertNull(tts.getLastSpokenText());
    }

    @Test
    public void dictationPausesRecordingAndResultResumesIt() {
        RecordingService service = Robolectric.buildService(RecordingService.class).create().get();
        // Recording is marked active so the tab has something to pause.
        service.recording = true;
        AudioState.service = service;
        openVoiceTab();
        click(R.id.ivVoiceRev);
        // The click alone stops recording and disables the equalizer, and no service is started
        // until the result arrives.
        assertFalse(service.recording);
        assertFalse(AudioState.equalizer.enabled);
        assertNull(shadowOf(app).getNextStartedService());

        Intent launch = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Even a cancelled result with no data is expected to start RecordingService again.
        shadowOf(activity).receiveResult(launch, Activity.RESULT_CANCELED, null);
        idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(RecordingService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void withoutPermissionDictationOnlyRequestsIt() {
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        openVoiceTab();
        // Opening the tab asks for nothing; only the dictate click requests RECORD_AUDIO.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        click(R.id.ivVoiceRev);
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // The last launch is the permission dialog, not the recognizer.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS,
                shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void viewMadeAgainKeepsItsOneEngine() {
        FragmentManager fm = Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager();
        FragmentVoice f = new FragmentVoice();
        fm.beginTransaction().add(android.R.id.content, f).commitNow();
        // The engine is captured right after the first view is made, so later calls can be checked
        // against it.
        TextToSpeech first = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // the view alone is destroyed and made again, as on a return from the back stack
        fm.beginTransaction().detach(f).commitNow();
        fm.beginTransaction().attach(f).commitNow();
        ((EditText) f.requireView().findViewById(R.id.etSpeech)).setText("again");
        f.requireView().findViewById(R.id.ivMic).performClick();
        // The rebuilt view still speaks through the first engine.
        assertEquals("again", shadowOf(first).getLastSpokenText());
        fm.beginTransaction().remove(f).commitNow();
        // Only removing the fragment shuts that engine down.
        assertTrue(shadowOf(first).isShutdown());
    }
}
