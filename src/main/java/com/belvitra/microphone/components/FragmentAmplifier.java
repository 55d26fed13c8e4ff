/*
 * Shows one button that starts or stops RecordingService and labels itself after the current
 * state. A click stops the service when mRecording says it runs, and otherwise starts it only once
 * PermissionHelper reports the microphone allowed. onResume resyncs mRecording from AudioState,
 * since other screens can change it.
 */
package com.belvitra.microphone.components;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.belvitra.microphone.R;

import audio.AudioState;

import permissions.PermissionHelper;

public class FragmentAmplifier extends Fragment {
    private Button mRecordButton;
    /**
     * Mirrors what the button shows, and decides whether the next click stops or starts the
     * service.
     */
    private boolean mRecording;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_amplifier, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        mRecordButton = view.findViewById(R.id.amplifierRecordButton);
        mRecordButton.setOnClickListener(this::onRecordClicked);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The voice tab may have paused or resumed recording meanwhile.
        showState(AudioState.isRecording());
    }

    private void onRecordClicked(View view) {
        Context context = requireContext();
        Intent intent = new Intent(context, RecordingService.class);
        if (mRecording) {
            context.stopService(intent);
            // Shown as stopped at once; the service's onDestroy ends the loop.
            showState(false);
        } else {
            // Without the microphone permission this only asks for it.
            PermissionHelper.request(requireActivity(), () -> {
                context.startService(intent);
                showState(true);
            });
        }
    }

    private void showState(boolean recording) {
        mRecording = recording;
        // The label is only display; the flag set above is what later clicks read.
        mRecordButton.setText(recording ? R.string.amplifier_stop : R.string.amplifier_start);
    }
}
