/*
 * Offers speech-to-text into an edit field, reading that text aloud, and copying it to the
 * clipboard. Recognition runs as a system activity through resultLauncher; before launch any
 * active recording is paused by stopping file saving and clearing the equalizer and service
 * recording flags, and handleSpeechResult starts RecordingService again when the result comes
 * back. The TextToSpeech engine is made with the first view and released in onDestroy, and
 * speakText uses it only while it is set. The three image views get listener objects built with
 * this fragment in onViewCreated.
 */
package com.belvitra.microphone.components;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.belvitra.microphone.R;

import java.util.ArrayList;
import java.util.Locale;

import app.listeners.PasswordToggleClickListener;
import app.listeners.ResultCallbacks;
import app.listeners.VoiceBillingClickListener;
import app.listeners.VoiceOnBoardClickListener;

import audio.AudioState;

import permissions.PermissionHelper;

public class FragmentVoice extends Fragment {
    private EditText mEdit;
    /**
     * Set only when a recognition launch paused an active recording, telling handleSpeechResult to
     * start RecordingService; cleared once it does.
     */
    private boolean toReEnableRecording = false;
    private TextToSpeech mTTS;

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created.
     */
    private final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ResultCallbacks(this, 0));

    public void handleSpeechResult(ActivityResult result) {
        // Restarting comes before any early return, so recording resumes even when recognition is
        // cancelled or yields nothing; the isRecording check skips it if recording is already
        // running.
        if (toReEnableRecording && !AudioState.isRecording()) {
            Context context = getContext();
            Intent serviceIntent = new Intent(context, RecordingService.class);
            context.startService(serviceIntent);

            toReEnableRecording = false;
        }

        // A non-OK result, missing data or an empty result list leaves the text field as it was.
        if (result.getResultCode() == Activity.RESULT_OK) {
            final Intent data = result.getData();
            if (data == null) return;

            final ArrayList<String> spokenText = data
                    .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

            if (spokenText == null || spokenText.isEmpty()) return;

            // Get the first, most likely recognition result
            String recognizedText = spokenText.get(0);
            if (recognizedText != null && !recognizedText.isEmpty()) mEdit.setText(recognizedText);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // One engine serves the fragment until onDestroy, however often its view is made. The
        // language is set once the engine is ready; a failed start reports before mTTS is set.
        if (mTTS == null) mTTS = new TextToSpeech(inflater.getContext(), status -> {
            if (status == TextToSpeech.SUCCESS) mTTS.setLanguage(Locale.getDefault());
        });

        return inflater.inflate(R.layout.speechlayout, container, false);
    }


    @Override
    public void onDestroy() {
        // stop cuts off speech in progress and shutdown frees the engine; nulling it lets a later
        // onCreateView build a new one and makes speakText do nothing meanwhile.
        if (mTTS != null) {
            mTTS.stop();
            mTTS.shutdown();
            mTTS = null;
        }

        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        mEdit = view.findViewById(R.id.etSpeech);
        view.findViewById(R.id.ivVoiceRev).setOnClickListener(new VoiceOnBoardClickListener(this, 0));
        view.findViewById(R.id.ivCopy).setOnClickListener(new PasswordToggleClickListener(this, 0));
        view.findViewById(R.id.ivMic).setOnClickListener(new VoiceBillingClickListener(this, 0));
    }

    public void startSpeechRecognition(View view) {
        // Without the permission PermissionHelper checks, only a request is made and recognition
        // is not started, so the user has to tap again after granting it.
        if (!PermissionHelper.isGranted()) {
            PermissionHelper.request(getActivity(), null);
            return;
        }

        if (AudioState.isRecording()) {
            // The service may be null while recording is reported, so each call on it is guarded
            // separately.
            if (AudioState.service != null) AudioState.service.stopSavingToFile();
            AudioState.equalizer.enabled = false;
            if (AudioState.service != null) AudioState.service.recording = false;

            // The pause is undone only in handleSpeechResult, which runs when the launched
            // activity returns.
            toReEnableRecording = true;
        }

        Intent intent = createSpeechRecognitionIntent();
        resultLauncher.launch(intent);
    }

    public void copyToClipboard(View view) {
        ClipboardManager cm;

        // Copies the field's current text under the label "Copied Text"; with no attached activity
        // nothing is copied and no toast is shown.
        ClipData clip = ClipData.newPlainText("Copied Text", mEdit.getText());
        if (getActivity() != null) {
            cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(clip);
            Toast.makeText(getActivity(), "Copied to clipboard!", Toast.LENGTH_LONG).show();
        }
    }

    public void speakText(View view) {
        String text = mEdit.getText().toString();
        // QUEUE_FLUSH drops speech still queued so only the latest text plays; an empty field or a
        // released engine makes this do nothing.
        if (!text.isEmpty() && mTTS != null) mTTS.speak(text, TextToSpeech.QUEUE_FLUSH, null, "1");
    }

    /**
     * Free-form model in the device's default locale as a language tag, the same locale the speech
     * engine is set to.
     */
    private Intent createSpeechRecognitionIntent() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
        return intent;
    }
}
