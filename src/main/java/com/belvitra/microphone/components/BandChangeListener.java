/*
 * Forwards each seek-bar progress change, whether from the user or from code, to AudioState as the
 * level of the one band index fixed at construction.
 */
package com.belvitra.microphone.components;

import android.widget.SeekBar;

import audio.AudioState;

public final class BandChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final int band;

    public BandChangeListener(int band) {
        this.band = band;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        AudioState.setBandLevel(this.band, progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

}
