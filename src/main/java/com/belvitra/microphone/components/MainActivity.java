/*
 * Runs the app's main screen: a four-page tab pager with swiping turned off, a side drawer whose
 * entries switch pages or open other screens, and a full-screen dialog that lists the .wav
 * recordings in the app's private files directory. onCreate sets up the pager before the drawer
 * and buttons, then decides on the remote config fetch, the delayed purchase offer and onboarding.
 * Ad calls run only while Premium.isActive() is false. The single MediaPlayer field is shared with
 * the inner list adapter, which plays one recording at a time, and is released in onDestroy.
 */
package com.belvitra.microphone.components;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import app.listeners.ActivityClickListener;
import app.listeners.DialogClickListener;
import app.listeners.DialogOfferClickListener;
import app.listeners.DispatchClickListener;
import app.listeners.MainClickListener;
import app.listeners.MainEventClickListener;
import app.listeners.MultiActionClickListener;
import app.listeners.MultiClickListener;

import ads.ConfigCompleteListener;
import ads.NativeAdLoader;

import admanager.AdManager;

import adunit.AdUnit;

import com.belvitra.microphone.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sdk.billinglibrary.BillingOfferActivity;
import com.sdk.billinglibrary.OfferWorker;
import com.sdk.onboardlibrary.OnBoardActivity;
import com.sdk.onboardlibrary.OnBoardCallbacks;

import config.AppConfig;

import interstitial.InterstitialHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import premium.OfferPrefs;
import premium.Premium;

public class MainActivity extends AppCompatActivity {

    /**
     * Created once per activity and reused for every recording: the adapter resets it before
     * loading a new file and after playback ends, and onDestroy releases it.
     */
    private final MediaPlayer player = new MediaPlayer();
    /**
     * Counts page selections since the activity was created; nothing here resets it, so it only
     * grows.
     */
    private int mTabsSwitched = 0;
    private DrawerLayout mDrawer;
    private ViewPager2 mViewPager;
    private TabLayout mTabLayout;


    /**
     * For non-premium users the ad state is refreshed before the settings screen opens.
     */
    public void onSettingsClicked(View view) {
        if(!Premium.isActive()){
            AdManager.update(this);
        }

        Intent launchSettings = new Intent(this, SettingsActivity.class);
        startActivity(launchSettings);
    }

    private void showConsent() {
        AdManager.update(this);
    }

    /**
     * The consent refresh runs only for non-premium users, and only once Premium.check calls back.
     */
    private void requestAdConsent() {

        if (!Premium.isActive()) {
            Premium.check(this, () -> showConsent());
        }
    }

    /**
     * The layout depends on the scan result. An empty scan shows the offer layout with its own
     * close button; otherwise the list layout is shown with a RecyclerView backed by a new
     * adapter. The view ids looked up later must exist in the chosen layout, so both branches test
     * the same isEmpty result.
     */
    public void onAudioFilesClicked(View view) {
        List<AudioFile> audiofiles = getAudiofiles();

        Dialog dialog = new Dialog(this, R.style.Theme_AppCompat_Light_Dialog);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        if (audiofiles.isEmpty()) {
            dialog.setContentView(R.layout.file_offer_dialog);
        } else {
            dialog.setContentView(R.layout.fragment_audiofiles);
        }
        // The window is stretched to the full screen with a transparent background, so the
        // layout's own background is what shows.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Window window = dialog.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#303F9F"));

        if (audiofiles.isEmpty()) {
            View dialogClose = dialog.findViewById(R.id.fileOfferClose);
            dialogClose.setOnClickListener(new DialogOfferClickListener(dialog, 0));
        } else {

            View dialogClose = dialog.findViewById(R.id.fragmentAudiofilesCloseButton);
            dialogClose.setOnClickListener(new DialogClickListener(dialog, 0));

            AudiofilesAdapter adapter = new AudiofilesAdapter(this);
            adapter.setData(audiofiles);

            RecyclerView rv = dialog.findViewById(R.id.fragmentAudiofilesRecyclerView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            rv.setLayoutManager(layoutManager);
            rv.setAdapter(adapter);
        }
        dialog.show();
    }

    public void onDrawerCloseClicked(View view) {
        mDrawer.close();
    }

    public void onAdsClicked(View view) {
        InterstitialHelper.show(this, false, null);
    }

    /**
     * Pages are zero-based, so this selects the second of the four pages; the true flag animates
     * the change.
     */
    public void onTabOneClicked(View view) {
        mDrawer.close();
        mViewPager.setCurrentItem(1, true);
    }

    public void onTabThreeClicked(View view) {
        mDrawer.close();
        mViewPager.setCurrentItem(3, true);
    }


    /**
     * Returns an empty list when listFiles yields null, so callers only need to test isEmpty.
     * Subdirectories are not searched, and the order is whatever listFiles returns.
     */
    private List<AudioFile> getAudiofiles() {
        List<AudioFile> res = new ArrayList<>();

        File audiofilesDir = getFilesDir();
        File[] files = audiofilesDir.listFiles();

        if(files == null) return res;

        for (File file : files) {
            String path = file.getAbsolutePath();
            String extension = getExtension(path);

            // getExtension lower-cases its result, so both take.wav and take.WAV are listed.
            if (extension.equals("wav")) {
                res.add(new AudioFile(file));
            }
        }

        return res;
    }

    /**
     * Returns the lower-cased text after the last dot. It returns an empty string for null, for
     * empty input, for a trailing separator or dot, and for a dot inside a directory name.
     * Examples: "/files/take1.WAV" gives "wav". "/files/a.b/take1" gives "" because the dot at
     * index 8 comes before the last slash at index 10.
     */
    private static String getExtension(String filename) {
        if (filename == null || filename.length() == 0) return "";

        char ch;
        int len;
        // A name ending in a slash, backslash or dot has no extension to return.
        if ((len = filename.length()) == 0 || ((ch = filename.charAt(len - 1)) == '/' || ch == '\\' || ch == '.')) return "";

        int dotInd = filename.lastIndexOf('.');
        // Both separators are checked, so Unix- and Windows-style paths are handled. lastIndexOf
        // returns -1 when a character is absent, so a name with no dot is rejected, and a real dot
        // always passes a test against a missing separator.
        if (dotInd <= filename.lastIndexOf('/') || dotInd <= filename.lastIndexOf('\\')) return "";
        return filename.substring(dotInd + 1).toLowerCase();
    }

    private void setupAudioFiles() {

        View audioFilesButton = findViewById(R.id.mainAudioFiles);
        audioFilesButton.setOnClickListener(new MainClickListener(this, 0));
    }

    /**
     * Must run after setContentView. It assigns mDrawer, which the back handler, the options menu
     * and the drawer click handlers all use.
     */
    private void setupDrawer() {
        mDrawer = findViewById(R.id.activityDrawerLayout);

        View drawerButton = findViewById(R.id.mainDrawerButton);
        // Toggles rather than only opening, so the same button also closes the drawer.
        drawerButton.setOnClickListener(view -> {
            if(mDrawer.isOpen()) {
                mDrawer.close();
            } else {
                mDrawer.open();
            }
        });

        View mainDrawerClose = findViewById(R.id.mainDrawerClose);
        mainDrawerClose.setOnClickListener(new DispatchClickListener(this, 0));

        View drawerAds = findViewById(R.id.drawerAds);
        drawerAds.setOnClickListener(new MainEventClickListener(this, 0));

        View drawerTab1 = findViewById(R.id.drawerTabPage1);
        drawerTab1.setOnClickListener(view -> {
            mDrawer.close();
            mViewPager.setCurrentItem(0, true);
        });

        View drawerSubscription = findViewById(R.id.drawerSubscription);
        drawerSubscription.setOnClickListener(new MultiActionClickListener(this, 0));

        View drawerSettings = findViewById(R.id.drawerSettings);
        drawerSettings.setOnClickListener(new MultiClickListener(this, 0));

        // The drawer's native ad slot is filled only for non-premium users; otherwise the
        // container stays as inflated.
        if (!Premium.isActive()) {

            ViewGroup container = findViewById(R.id.nativeAdContainer);

            boolean shouldRemoveCanvas = false;
            NativeAdLoader.load(this, 2, R.layout.native_ad_layout, container, shouldRemoveCanvas);
        }
    }

    private void setupViewPager() {
        TabPagerAdapter adapter = new TabPagerAdapter(this);
        mViewPager.setAdapter(adapter);
        // With swiping off, pages change only through tab clicks, the drawer entries and
        // setCurrentItem calls in this class.
        mViewPager.setUserInputEnabled(false);

        // Tab titles come from configureTabTitle, whose four cases match the adapter's item count
        // of 4.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(mTabLayout, mViewPager, MainActivity::configureTabTitle);
        tabLayoutMediator.attach();

        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                mTabsSwitched++;
                // An interstitial is requested on every third selection. As the counter goes 1
                // through 6, it fires at 3 and 6.
                if (mTabsSwitched % 3 == 0) {
                    InterstitialHelper.show(MainActivity.this, true, null);
                }

                if (!Premium.isActive()) {
                    AdManager.prepare(MainActivity.this);
                    AdManager.update(MainActivity.this);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press. Otherwise the interstitial is shown first, and the
        // default back handling runs from its callback through callBackPressed. That helper calls
        // the superclass directly, so it does not re-enter this override.
        if(mDrawer.isDrawerOpen(GravityCompat.START)) {
            mDrawer.closeDrawer(GravityCompat.START);
        } else {
            InterstitialHelper.show(this, true, () -> callBackPressed());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Both views must be found before setupViewPager, which uses both fields.
        mViewPager = findViewById(R.id.activityViewPager);
        mTabLayout = findViewById(R.id.tabLayout);

        setupViewPager();
        setupDrawer();

        View settingsButton = findViewById(R.id.mainAudioFilesRecordButton);
        settingsButton.setOnClickListener(new ActivityClickListener(this, 0));

        setupAudioFiles();


        // While the POPUP_SHOWN key is absent from the "linking" preferences, every creation
        // fetches AppConfig and passes the result to ConfigCompleteListener.
        SharedPreferences prefs = getSharedPreferences("linking", Context.MODE_PRIVATE);

        if (!prefs.contains("POPUP_SHOWN")) {
            AppConfig config = AppConfig.getInstance();
            config.fetch().addOnCompleteListener(new ConfigCompleteListener(config, this));
        }

        if (!Premium.isActive()) {

            Bundle extras = getIntent().getExtras();


            // A stored value of 0 means no first launch has been recorded yet. Saving the current
            // time makes later launches take the other branch.
            long firstTime = OfferPrefs.prefs.getLong("first_time_offer", 0);

            boolean isFirstTime = false;
            if (firstTime == 0) {
                isFirstTime = true;

                OfferPrefs.prefs.edit().putLong("first_time_offer", System.currentTimeMillis()).apply();
            }

            if (isFirstTime) {
                // On that first recorded launch, an OfferWorker is queued to run once after a
                // 30-minute delay.
                WorkRequest workRequest = new OneTimeWorkRequest.Builder(OfferWorker.class)
                        .setInitialDelay(30, TimeUnit.MINUTES)
                        .build();

                WorkManager.getInstance(this).enqueue(workRequest);

            } else if (extras != null && extras.containsKey("billing_push_offer")) {

                if (!Premium.isActive()) {

                    // Reached on later launches that carry the billing_push_offer extra. The offer
                    // screen opens only once at least 8,600,000 ms (2 h 23 min 20 s) have passed
                    // since the stored time. The != 0 test stops an unset time from counting as
                    // elapsed.
                    long time = OfferPrefs.prefs.getLong("first_time_offer", 0);

                    boolean hasTimePassed = time != 0 &&
                            System.currentTimeMillis() - time >= 8600000L;

                    if (hasTimePassed) {
                        Intent billingIntent = new Intent(this, BillingOfferActivity.class);
                        startActivity(billingIntent);
                    }
                }
            }
        }

        // The consent request is stored as the onboarding finish listener before the check. If
        // onboarding was already shown, the listener is called right away; otherwise it stays in
        // the static field while the onboarding screen is started.
        OnBoardCallbacks.listener = this::requestAdConsent;
        if (!OnBoardActivity.isOnBoardShown(this)) {
            Intent intent = new Intent(this, OnBoardActivity.class);
            startActivity(intent);
        } else {
            OnBoardCallbacks.Listener listener = OnBoardCallbacks.listener;

            if (listener != null) {
                listener.onFinished();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar home button opens the drawer from the start edge; other items go to the
        // default handling.
        if (item.getItemId() == android.R.id.home) {
            mDrawer.openDrawer(GravityCompat.START);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        // On each resume of a non-premium session, the ad state is refreshed. If AdManager holds a
        // ready unit, it is shown inside activityContainer. The static adUnit can be null, hence
        // the check.
        if (!Premium.isActive()) {
            AdManager.prepare(this);
            AdManager.update(this);

            ViewGroup container = findViewById(R.id.activityContainer);

            AdUnit adUnit = AdManager.adUnit;
            if (adUnit != null && adUnit.isReady()) {
                adUnit.show(this, container);
            }
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Frees the shared player, which the adapter's click handlers also use.
        player.release();
        super.onDestroy();
    }

    /**
     * Both static helpers only dismiss the given dialog and ignore the view.
     */
    public static void onDismissClicked(Dialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onCloseClicked(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Positions outside 0 to 3 leave the tab text unset.
     */
    private static void configureTabTitle(TabLayout.Tab tab, int position) {
        switch (position) {
            case 0:
                tab.setText(R.string.app_record);
                break;
            case 1:
                tab.setText(R.string.audio_effects_equalizer);
                break;
            case 2:
                tab.setText(R.string.audio_effects_voice);
                break;
            case 3:
                tab.setText(R.string.audio_effects_bass_boost);
                break;
        }
    }

    private void callBackPressed() {
        super.onBackPressed();
    }

    /**
     * Pairs one recording with the play state its row shows; a new instance always starts stopped.
     */
    public static final class AudioFile {
        public File file;
        public boolean isPlaying;

        public AudioFile(File file) {
            this.file = file;
            this.isPlaying = false;
        }
    }

    /**
     * An inner, non-static class, so its handlers reach the activity's shared player. Rows read
     * their look from AudioFile.isPlaying, and each state change calls notifyDataSetChanged so
     * every row is rebound.
     */
    public class AudiofilesAdapter extends RecyclerView.Adapter<AudiofilesAdapter.AudiofileViewHolder> {
        private LayoutInflater mInflater;
        private List<AudioFile> mData = new ArrayList<>();

        public AudiofilesAdapter(Context context) {
            this.mInflater = LayoutInflater.from(context);
        }

        /**
         * Formats as [h:]mm:ss, with unpadded hours shown only when nonzero. Example: 3725 gives h
         * 1, remainder 125, m 2 and 5 seconds, so "1:02:05"; 65 gives "01:05".
         */
        private String formatSeconds(long seconds) {
            int h = (int) (seconds / 3600);
            final int remainder = (int) (seconds % 3600);
            int m = remainder / 60;

            String hour = (h > 0)
                    ? h + ":"
                    : "";

            String second = (seconds % 60 < 10)
                    ? "0" + seconds % 60
                    : seconds % 60 + "";

            String minute = (m < 10)
                    ? "0" + m
                    : m + "";
            return hour + minute + ":" + second;
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        @Override
        public void onBindViewHolder(AudiofileViewHolder holder, int position) {
            AudioFile audiofile = mData.get(position);
            final File file = audiofile.file;

            holder.headerTitle.setText(file.getName());

            // Any Throwable from the size lookup or formatting is swallowed, and the duration text
            // is left as it was.
            try {
                int recordSizeInBytes = 2;
                int samplesPerSecond = 44100;
                int numberOfChannels = 2;
                // The duration assumes 16-bit stereo PCM at 44100 Hz, so one second is 44100 × 2 ×
                // 2 = 176400 bytes. The whole file length, header included, is divided with
                // truncation: 1,764,044 bytes gives 10 seconds, shown as "00:10".
                int bytesPerSecond = samplesPerSecond * numberOfChannels * recordSizeInBytes;

                long seconds = file.length() / bytesPerSecond;
                String time = formatSeconds(seconds);

                holder.duration.setText(time);

            } catch (Throwable th) {

            }


            // The position is the one captured at bind time. The full refresh after removal
            // rebinds every row, so the remaining rows get listeners with their new positions. If
            // this file is playing, it is stopped by the reset before the file is deleted.
            holder.deleteBtn.setOnClickListener(view -> {
                if (audiofile.isPlaying) {
                    player.reset();
                }
                file.delete();
                mData.remove(position);
                notifyDataSetChanged();
            });

            // Label and tint follow the flag, so a recycled row always shows the state of the file
            // it is now bound to.
            if (audiofile.isPlaying) {
                holder.playBtn.setText(R.string.audio_files_stop_btn);
                holder.playBtn.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#E53935")));
            } else {
                holder.playBtn.setText(R.string.audio_files_play_btn);
                holder.playBtn.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#43A047")));
            }

            holder.playBtn.setOnClickListener(view -> {
                try {
                    // Any current playback is stopped first, whether it belongs to this row or
                    // another, so both a stop click and a switch to another file start from a
                    // reset player.
                    if (player.isPlaying()) {
                        player.reset();
                    }

                    if (audiofile.isPlaying) {
                        audiofile.isPlaying = false;
                        notifyDataSetChanged();

                    } else {

                        // Only one file is marked playing at a time: every flag is cleared before
                        // this row's flag is set.
                        for (AudioFile currAudiofile : mData) {
                            currAudiofile.isPlaying = false;
                        }
                        audiofile.isPlaying = true;
                        notifyDataSetChanged();

                        FileInputStream fis = new FileInputStream(file);

                        player.setDataSource(fis.getFD());
                        // The player holds its own copy of the descriptor once this returns.
                        fis.close();
                        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        player.setLooping(false);
                        // prepare() is synchronous, so it blocks the click handler until the file
                        // is ready.
                        player.prepare();
                        player.start();

                        // When playback ends, the row goes back to its stopped look and the player
                        // is reset, so the next setDataSource call finds it idle.
                        player.setOnCompletionListener(mp -> {
                            audiofile.isPlaying = false;
                            notifyDataSetChanged();
                            player.reset();
                        });
                    }

                } catch (IOException e) {
                    // A file that fails to open or prepare is shown as stopped again.
                    player.reset();
                    audiofile.isPlaying = false;
                    notifyDataSetChanged();
                }
            });
        }

        @NonNull
        @Override
        public AudiofileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.audiofile_layout, parent, false);
            return new AudiofileViewHolder(view);
        }

        /**
         * Keeps the given list itself rather than a copy; delete clicks remove entries from that
         * same list.
         */
        public void setData(List<AudioFile> data) {
            mData = data;
            notifyDataSetChanged();
        }

        /**
         * Looks up the four row views once, so binding does not search the layout again.
         */
        public final class AudiofileViewHolder extends RecyclerView.ViewHolder {
            public TextView duration;
            public TextView headerTitle;
            public Button deleteBtn;
            public Button playBtn;

            public AudiofileViewHolder(View itemView) {
                super(itemView);

                duration = itemView.findViewById(R.id.audiofileDuration);
                headerTitle = itemView.findViewById(R.id.audiofileHeaderTitle);
                deleteBtn = itemView.findViewById(R.id.audiofileDeleteBtn);
                playBtn = itemView.findViewById(R.id.audiofilePlayBtn);
            }
        }
    }

    /**
     * Supplies the four pager pages. Position 0 and any unlisted position fall to the default case
     * and create FragmentAmplifier.
     */
    public static final class TabPagerAdapter extends FragmentStateAdapter {

        public TabPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            switch (position) {
                default:
                    return new FragmentAmplifier();

                case 1:
                    return new FragmentEqualizer();
                case 2:
                    return new FragmentVoice();
                case 3:
                    return new FragmentBassboost();
            }
        }

        @Override
        public int getItemCount() {
            // Must stay in step with configureTabTitle's cases and the page indices used by the
            // drawer handlers.
            return 4;
        }
    }
}
