/*
 * Plays the microphone through the speaker on a background thread while writing the same samples
 * to a new numbered WAV file. onStartCommand publishes the service in AudioState and starts the
 * loop thread. The loop ends when recording is cleared, a read fails or the service is destroyed.
 * The equalizer and bassBoost fields are shared with other code, which changes them under the
 * service's lock. File methods are synchronized so stopSavingToFile can run from either the loop
 * or onDestroy.
 */
package com.belvitra.microphone.components;

import android.app.Service;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import app.listeners.RecordingStartedRunnable;
import app.listeners.ServiceRunnable;

import audio.AudioEffects;
import audio.AudioState;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Plays the microphone through the speaker with the equalizer and bass boost, saving the same
 * PCM (44100 Hz, stereo, 16 bit) as a .wav in getFilesDir().
 */
public class RecordingService extends Service {
    private static final int RATE = 44100;
    /**
     * Four bytes per frame (two channels of 16-bit samples), so 44100 * 4 = 176400 bytes per
     * second.
     */
    private static final int BYTES_PER_SECOND = RATE * 4;

    /** Keeps the loop going; clearing it ends the loop (the service stays, paused). */
    public volatile boolean recording;
    /**
     * Both effects are set by the loop after they are created, and cleared in its finally only if
     * they still hold that loop's objects.
     */
    public volatile BassBoost bassBoost;
    public volatile Equalizer equalizer;

    private Thread mLoop;
    /**
     * The open WAV file, or null when not saving; mSaved counts the PCM bytes written after the
     * 44-byte header.
     */
    private RandomAccessFile mFile;
    private long mSaved;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AudioState.service = this;
        if (!recording) {
            // A paused loop may still be releasing; let it end first. A pause turned the
            // equalizer off; (re)starting turns it back on.
            endLoop();
            recording = true;
            AudioState.equalizer.enabled = true;
            mLoop = new Thread(new ServiceRunnable(this, 0));
            mLoop.start();
        }
        // The system does not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        endLoop();
        stopSavingToFile();
        // Clears the shared reference only if no newer instance has replaced it.
        if (AudioState.service == this) AudioState.service = null;
        super.onDestroy();
    }

    private void endLoop() {
        recording = false;
        if (mLoop == null) return;
        try {
            // Waits at most two seconds for the loop's finally to release its audio objects.
            mLoop.join(2000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        mLoop = null;
    }

    public static void startLoopback(RecordingService service) {
        // At least 4096 bytes even if the device minimum is smaller; the record and track buffers
        // are twice that size.
        int size = Math.max(4096, AudioRecord.getMinBufferSize(RATE,
                AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT));
        AudioRecord record = null;
        AudioTrack track = null;
        Equalizer eq = null;
        BassBoost bass = null;
        try {
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE,
                    AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT, size * 2);
            track = new AudioTrack(AudioManager.STREAM_MUSIC, RATE, AudioFormat.CHANNEL_OUT_STEREO,
                    AudioFormat.ENCODING_PCM_16BIT, size * 2, AudioTrack.MODE_STREAM);
            // Uninitialized without the microphone permission.
            if (record.getState() != AudioRecord.STATE_INITIALIZED) return;

            // Effects attach to the track's session, so they shape what is played but not the
            // bytes saved to the file.
            int session = track.getAudioSessionId();
            try {
                eq = new Equalizer(0, session);
                eq.setEnabled(AudioState.equalizer.enabled);
                service.equalizer = eq;
                // Runs after equalizer is published, so setBandLevel can push each stored 0..100
                // level into the new equalizer.
                for (int i = 0; i < 5; i++) AudioState.setBandLevel(i, AudioState.equalizer.levels[i]);
                bass = new BassBoost(0, session);
                // The stored 0..100 becomes 0..1000; for example, 35 gives 350.
                bass.setStrength((short) (AudioEffects.Settings.bassStrength * 10));
                bass.setEnabled(true);
                service.bassBoost = bass;
            } catch (RuntimeException e) {
                // Without effects the loop still plays and saves unprocessed audio.
                Log.w("RecordingService", "Effects unavailable", e);
            }

            // The file is opened before audio starts, so the first buffer read has somewhere to
            // go.
            service.startSavingToFile();
            record.startRecording();
            track.play();
            new Handler(Looper.getMainLooper()).post(new RecordingStartedRunnable(service));

            byte[] buffer = new byte[size];
            long start = System.nanoTime();
            long bytes = 0;
            while (service.recording) {
                int n = record.read(buffer, 0, size);
                // A negative count is an AudioRecord error code, not a length.
                if (n < 0) break;
                track.write(buffer, 0, n);
                service.save(buffer, n);
                // Reads block on a device; where they don't, keep to real time.
                bytes += n;
                // ahead is the milliseconds of audio handled minus the milliseconds elapsed; for
                // example, 17640 bytes is 100 ms of audio, so after 60 ms the loop sleeps 40.
                long ahead = bytes * 1000 / BYTES_PER_SECOND - (System.nanoTime() - start) / 1000000;
                if (ahead > 0) Thread.sleep(ahead);
            }
        } catch (IOException | InterruptedException | RuntimeException e) {
            // Any failure, including a file error, ends the loop through the same cleanup.
            Log.w("RecordingService", "Loopback ended", e);
        } finally {
            // Cleared here as well, so a loop that ended on its own shows as not recording.
            service.recording = false;
            service.stopSavingToFile();
            synchronized (service) {
                // Compares before clearing, so effects that a newer loop published after a restart
                // are left alone.
                if (service.equalizer == eq) service.equalizer = null;
                if (service.bassBoost == bass) service.bassBoost = null;
            }
            // Released outside the lock, once they can no longer be reached through the service.
            if (eq != null) eq.release();
            if (bass != null) bass.release();
            if (track != null) track.release();
            if (record != null) record.release();
        }
    }

    private synchronized void startSavingToFile() throws IOException {
        File file;
        int i = 0;
        // Picks the first unused number; for example, recording_3.wav when 1 and 2 exist.
        do file = new File(getFilesDir(), "recording_" + ++i + ".wav"); while (file.exists());
        mFile = new RandomAccessFile(file, "rw");
        // A zero-size header reserves the first 44 bytes; stopSavingToFile rewrites it with the
        // real sizes.
        mFile.write(header(0));
        mSaved = 0;
    }

    private synchronized void save(byte[] buffer, int length) throws IOException {
        if (mFile == null) return;
        mFile.write(buffer, 0, length);
        mSaved += length;
    }

    /** Ends the file: writes the sizes into its header and closes it. */
    public synchronized void stopSavingToFile() {
        if (mFile == null) return;
        try {
            mFile.seek(0);
            mFile.write(header(mSaved));
            mFile.close();
        } catch (IOException e) {
            Log.w("RecordingService", "Saving failed", e);
        }
        // Cleared even when the rewrite fails, so a second stop call does nothing.
        mFile = null;
    }

    private static byte[] header(long dataSize) {
        ByteBuffer b = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        // Little-endian 44-byte PCM header: RIFF size is 36 plus the data size, format 1, 2
        // channels, 44100 Hz, 176400 bytes per second, 4-byte blocks and 16 bits; both sizes are
        // cast to int.
        b.put("RIFF".getBytes()).putInt((int) (36 + dataSize)).put("WAVEfmt ".getBytes())
                .putInt(16).putShort((short) 1).putShort((short) 2).putInt(RATE)
                .putInt(BYTES_PER_SECOND).putShort((short) 4).putShort((short) 16)
                .put("data".getBytes()).putInt((int) dataSize);
        return b.array();
    }
}
