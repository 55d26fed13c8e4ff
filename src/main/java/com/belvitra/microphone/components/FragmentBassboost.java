/*
 * Bass boost tab: a 0..100 knob whose changes go through PreferenceValidator and whose position is
 * reloaded from the stored strength.
 */
package com.belvitra.microphone.components;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.listeners.PreferenceValidator;

import audio.AudioEffects;

import com.belvitra.microphone.R;
import com.sdsmdg.harjot.crollerTest.Croller;

public class FragmentBassboost extends Fragment {
    private Croller mCroller;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bassboost, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        mCroller = view.findViewById(R.id.bassboostCroller);
        // Matches the 0..100 range of bassStrength; RecordingService multiplies it by ten, so 100
        // gives the full BassBoost strength of 1000.
        mCroller.setMax(100);
        // PreferenceValidator.b sets the stored strength and the running service's BassBoost.
        mCroller.setListener(new PreferenceValidator(0));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on each resume so the knob shows the stored value when the tab returns.
        mCroller.setProgress(AudioEffects.Settings.bassStrength);
    }
}
