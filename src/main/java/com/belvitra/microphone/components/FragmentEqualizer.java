/*
 * Shows a five-band equalizer whose seek bars feed band levels to AudioState, plus a spinner of
 * presets that moves those bars. onViewCreated finds the container and spinner and fills the
 * spinner; onResume then rebuilds the bars from AudioState's frequencies and stored levels, each
 * wired to a BandChangeListener for its index. A preset only sets progress values in 0-100 on the
 * bars and makes no AudioState call itself, so levels reach AudioState through each bar's
 * listener. m_bands links the two paths, and presets act only when it holds exactly five bars, as
 * onResume leaves it.
 */
package com.belvitra.microphone.components;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.belvitra.microphone.R;
import com.belvitra.microphone.ui.VerticalSeekBar;

import java.util.ArrayList;

import audio.AudioState;

public class FragmentEqualizer extends Fragment {
    /**
     * Bars in band order, so index i matches AudioState band i; emptied and refilled on every
     * resume.
     */
    private final ArrayList<VerticalSeekBar> m_bands = new ArrayList<>();
    private final ArrayList<String> presets = new ArrayList<>();

    private ViewGroup mEqualizer;
    private Spinner mSpinner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Not attached here; the fragment manager adds the returned view to container itself.
        return inflater.inflate(R.layout.equaliserlayout, container, false);

    }


    /**
     * Fills the preset list, binds it to the spinner and installs the listener that maps each
     * position to five band levels; runs from onViewCreated each time a view is made.
     */
    private void setupEffectsButtons() {
        // The order added here must match the switch positions in onItemSelected. A view made
        // again starts the list afresh.
        presets.clear();
        presets.add(getString(R.string.tune));
        presets.add(getString(R.string.high));
        presets.add(getString(R.string.medium));
        presets.add(getString(R.string.low));
        presets.add(getString(R.string.bass));


        // Set up the adapter
        PresetAdapter adapter = new PresetAdapter(requireContext(), presets);
        mSpinner.setAdapter(adapter);
        // The spinner reports its first and its restored selection on layout as if picked. Taking
        // position 0 now, before the listener, and saving no selection keeps the stored levels.
        mSpinner.setSelection(0, false);
        mSpinner.setSaveEnabled(false);

        // Apply the selected preset to the bands
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Handle item selection
                if (m_bands.size() == 5) {
                    // Before the first onResume m_bands is empty, so a selection then is ignored
                    // rather than indexing past the list.
                    switch (position) {
                        case 0:
                            // Position 0 puts every band at 50, the midpoint of the 0-100 range
                            // set in onResume.
                            for (SeekBar seekBar : m_bands)
                                seekBar.setProgress(50);
                            break;

                        case 1:
                            // Each setProgress that changes a value goes through the bar's
                            // BandChangeListener, so for example band 0 at 60 becomes
                            // AudioState.setBandLevel(0, 60).
                            m_bands.get(0).setProgress(60);
                            m_bands.get(1).setProgress(50);
                            m_bands.get(2).setProgress(45);
                            m_bands.get(3).setProgress(55);
                            m_bands.get(4).setProgress(55);
                            break;
                        case 2:
                            m_bands.get(0).setProgress(45);
                            m_bands.get(1).setProgress(55);
                            m_bands.get(2).setProgress(65);
                            m_bands.get(3).setProgress(50);
                            m_bands.get(4).setProgress(40);
                            break;

                        case 3:
                            m_bands.get(0).setProgress(70);
                            m_bands.get(1).setProgress(60);
                            m_bands.get(2).setProgress(45);
                            m_bands.get(3).setProgress(60);
                            m_bands.get(4).setProgress(70);
                            break;

                        case 4:
                            m_bands.get(0).setProgress(80);
                            m_bands.get(1).setProgress(50);
                            m_bands.get(2).setProgress(55);
                            m_bands.get(3).setProgress(65);
                            m_bands.get(4).setProgress(50);
                            break;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Both lookups must come first, since setupEffectsButtons uses mSpinner.
        mEqualizer = view.findViewById(R.id.equalizer);
        mSpinner = view.findViewById(R.id.tvSpinner);
        setupEffectsButtons();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing both the container and the list keeps each resume from stacking a second set of
        // bars.
        mEqualizer.removeAllViews();
        m_bands.clear();

        // Only the first five entries of frequencies and levels are read.
        int[] frequencies = AudioState.equalizer.frequencies;

        for (int i = 0; i < 5; i++) {
            // Inflated with no parent, so the row's root layout params from XML are dropped and
            // addView gives it the container's defaults.
            View band = getLayoutInflater().inflate(R.layout.band, null);
            ((TextView) band.findViewById(R.id.item_fq)).setText(frequencies[i] + "HZ");

            VerticalSeekBar seekBar = band.findViewById(R.id.seekbar);
            seekBar.setMax(100);
            // Attached before the stored level is applied, so restoring that level also passes
            // through the listener.
            seekBar.setOnSeekBarChangeListener(new BandChangeListener(i));
            seekBar.setProgress(AudioState.equalizer.levels[i]);
            m_bands.add(seekBar);
            mEqualizer.addView(band);
        }

    }

}
