/*
 * Robolectric tests of MainActivity and the screens it opens: first-start onboarding and its
 * effect on the ad banner unit, tab titles and paging, and the side drawer with back handling.
 * They also cover the audio-files dialog with its play and delete buttons, the settings screen,
 * and the premium offer that WorkManager schedules and a notification opens. setUp resets the
 * static flags and the WorkManager singleton, so each test builds the activity from scratch.
 * Shared helpers start the activity and drain the main looper, collect the activities it started,
 * and step the drawer's slide by hand.
 */
package com.belvitra.microphone.components;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.belvitra.microphone.R;
import com.google.android.material.tabs.TabLayout;
import com.sdk.billinglibrary.BillingActivity;
import com.sdk.billinglibrary.BillingOfferActivity;
import com.sdk.billinglibrary.OfferWorker;
import com.sdk.onboardlibrary.OnBoardActivity;
import com.sdk.onboardlibrary.OnBoardCallbacks;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.UUID;

import admanager.AdManager;
import premium.OfferPrefs;
import premium.Premium;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // These statics persist across tests in one JVM; clearing them keeps one test's premium
        // state, onboarding listener or ad unit out of the next.
        Premium.active = false;
        OnBoardCallbacks.listener = null;
        AdManager.adUnit = null;
        // WorkManager's singleton outlives a test's App: start afresh on this one
        Field f = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        f.setAccessible(true);
        f.set(null, null);
        // The delegate is cleared as well as the cached instance, so the next getInstance call
        // starts from neither.
        WorkManagerImpl.setDelegate(null);
    }

    @After
    public void tearDown() {
        Premium.active = false;
    }

    private static void idle(int ms) {
        // idleFor advances the main looper's clock by ms and runs everything due by then; idle(0)
        // runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private MainActivity start(Intent intent) {
        // setup() drives the activity through create, start and resume before the looper is
        // drained.
        MainActivity a = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle(0);
        return a;
    }

    // Drains the started activities; returns the one for c, if any.
    private Intent started(Class<?> c) {
        Intent found = null;
        // Each call removes the intent it returns, so the loop empties the queue; when several
        // match, the last one is kept, and later calls see only newer launches.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (i.getComponent().getClassName().equals(c.getName())) found = i;
        }
        return found;
    }

    @Test
    public void onboardingOnFirstStartOnlyAndConfigFetchedOnce() {
        SharedPreferences linking = app.getSharedPreferences("linking", 0);
        start(null);
        Intent onBoard = started(OnBoardActivity.class);
        assertNotNull(onBoard);
        // The first start sets POPUP_SHOWN in the "linking" preferences.
        assertTrue(linking.getBoolean("POPUP_SHOWN", false));
        OnBoardActivity o = Robolectric.buildActivity(OnBoardActivity.class, onBoard).setup().get();
        // its finish runs requestAdConsent, which updates the banner unit
        AdManager.adUnit.ready = false;
        ViewGroup page = (ViewGroup) ((ViewGroup) o.findViewById(android.R.id.content)).getChildAt(0);
        // A click on the page's second child is expected to finish the onboarding activity.
        page.getChildAt(1).performClick();
        assertTrue(o.isFinishing());
        assertTrue(AdManager.adUnit.ready);

        // a later start skips onboarding, and a config already marked is not fetched again
        linking.edit().putBoolean("POPUP_SHOWN", false).commit();
        start(null);
        assertNull(started(OnBoardActivity.class));
        assertFalse(linking.getBoolean("POPUP_SHOWN", true));
    }

    @Test
    public void tabsTitledAndSwitched() {
        MainActivity a = start(null);
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        ViewPager2 pager = a.findViewById(R.id.activityViewPager);
        int[] titles = {R.string.app_record, R.string.audio_effects_equalizer,
                R.string.audio_effects_voice, R.string.audio_effects_bass_boost};
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(a.getString(titles[i]), tabs.getTabAt(i).getText().toString());
        }
        Class<?>[] pages = {FragmentAmplifier.class, FragmentEqualizer.class, FragmentVoice.class, FragmentBassboost.class};
        // Selecting out of order makes each pick move the pager; the pager tags its fragments "f"
        // plus the position, which is how each page is found.
        for (int i : new int[] {2, 3, 1, 0}) {
            tabs.getTabAt(i).select();
            idle(1000);
            assertEquals(i, pager.getCurrentItem());
            assertTrue(pages[i].isInstance(a.getSupportFragmentManager().findFragmentByTag("f" + i)));
        }
    }

    // Robolectric draws no frames: run the drawer's slide as frames would
    private static void settle(DrawerLayout drawer) {
        // 40 steps of 20 ms give the drawer 800 ms of simulated time to finish its slide.
        for (int i = 0; i < 40; i++) {
            drawer.computeScroll();
            idle(20);
        }
    }

    @Test
    public void drawer() {
        MainActivity a = start(null);
        DrawerLayout drawer = a.findViewById(R.id.activityDrawerLayout);
        ViewPager2 pager = a.findViewById(R.id.activityViewPager);
        View toggle = a.findViewById(R.id.mainDrawerButton);
        toggle.performClick();
        settle(drawer);
        assertTrue(drawer.isOpen());
        toggle.performClick();
        settle(drawer);
        assertFalse(drawer.isOpen());
        // Each pair is a drawer item and the page it should leave selected: subscription gives 1,
        // settings 3, page 1 gives 0, and close keeps 0.
        int[][] items = {{R.id.drawerSubscription, 1}, {R.id.drawerSettings, 3}, {R.id.drawerTabPage1, 0},
                {R.id.mainDrawerClose, 0}};
        for (int[] item : items) {
            toggle.performClick();
            settle(drawer);
            a.findViewById(item[0]).performClick();
            settle(drawer);
            assertFalse(drawer.isOpen());
            assertEquals(item[1], pager.getCurrentItem());
        }
        // back closes the open drawer first, then leaves
        toggle.performClick();
        settle(drawer);
        // The first back press only closes the open drawer; the activity keeps running until the
        // second.
        a.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isOpen());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    /**
     * Searches only the rows currently laid out and returns null when no title matches, which the
     * check after deletion relies on.
     */
    private static View row(RecyclerView rv, String name) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.audiofileHeaderTitle)).getText().toString())) return row;
        }
        return null;
    }

    private static Button play(RecyclerView rv, String name) {
        return row(rv, name).findViewById(R.id.audiofilePlayBtn);
    }

    @Test
    public void audioFilesDialog() throws Exception {
        // Every source reports 1000 ms, so the durations shown below cannot come from the player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        MainActivity a = start(null);
        View button = a.findViewById(R.id.mainAudioFiles);
        // no recordings: the offer dialog
        button.performClick();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        offer.findViewById(R.id.fileOfferClose).performClick();
        assertFalse(offer.isShowing());

        // 176400 bytes a second (44100 Hz, 2 channels, 16 bit)
        long[] sizes = {176400 * 3 + 176399, 176400 * 75, 9};
        String[] names = {"a.wav", "b.wav", "c.txt"};
        for (int i = 0; i < 3; i++) {
            try (RandomAccessFile f = new RandomAccessFile(new File(a.getFilesDir(), names[i]), "rw")) {
                f.setLength(sizes[i]);
            }
        }
        button.performClick();
        idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rv = dialog.findViewById(R.id.fragmentAudiofilesRecyclerView);
        assertEquals(2, rv.getChildCount());
        assertEquals("00:03", ((TextView) row(rv, "a.wav").findViewById(R.id.audiofileDuration)).getText().toString());
        assertEquals("01:15", ((TextView) row(rv, "b.wav").findViewById(R.id.audiofileDuration)).getText().toString());

        String playText = a.getString(R.string.audio_files_play_btn);
        // The tint is read before playing so the change can be checked.
        int playTint = play(rv, "a.wav").getBackgroundTintList().getDefaultColor();
        assertEquals(playText, play(rv, "a.wav").getText().toString());
        // Playing a.wav turns its button to stop with a new tint and leaves b.wav's button as it
        // was; a second click turns it back.
        play(rv, "a.wav").performClick();
        idle(100);
        assertEquals(a.getString(R.string.audio_files_stop_btn), play(rv, "a.wav").getText().toString());
        assertNotEquals(playTint, play(rv, "a.wav").getBackgroundTintList().getDefaultColor());
        assertEquals(playText, play(rv, "b.wav").getText().toString());
        play(rv, "a.wav").performClick();
        idle(100);
        assertEquals(playText, play(rv, "a.wav").getText().toString());

        // Deleting b.wav removes both the file and its row.
        row(rv, "b.wav").findViewById(R.id.audiofileDeleteBtn).performClick();
        idle(100);
        assertFalse(new File(a.getFilesDir(), "b.wav").exists());
        assertEquals(1, rv.getChildCount());
        assertNull(row(rv, "b.wav"));
        dialog.findViewById(R.id.fragmentAudiofilesCloseButton).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void settings() {
        MainActivity a = start(null);
        // This button is expected to open SettingsActivity, and that screen's subscription item to
        // open BillingActivity.
        a.findViewById(R.id.mainAudioFilesRecordButton).performClick();
        Intent intent = started(SettingsActivity.class);
        assertNotNull(intent);
        SettingsActivity s = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        s.findViewById(R.id.settingsSubscription).performClick();
        assertNotNull(started(BillingActivity.class));
        s.findViewById(R.id.settingsClose).performClick();
        assertTrue(s.isFinishing());
    }

    @Test
    public void premiumOffer() throws Exception {
        start(null);
        // the first start waits 30 minutes to run OfferWorker
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosByTag(OfferWorker.class.getName()).get();
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
        // The pending job's minimum latency shows the delay; the 10 s tolerance absorbs time
        // passed during the test.
        long latency = app.getSystemService(JobScheduler.class).getAllPendingJobs().get(0).getMinLatencyMillis();
        assertEquals(30 * 60_000, latency, 10_000);

        // doWork is called directly, so no scheduler runs; the nulls fill parameters this test
        // does not use.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, List.of(), null, 0,
                null, null, null, null, null);
        assertEquals(ListenableWorker.Result.success(), new OfferWorker(app, params).doWork());
        Notification push = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        Intent intent = shadowOf(push.contentIntent).getSavedIntent();
        // The notification's content intent carries billing_push_offer, which start(intent) then
        // passes to the activity.
        assertTrue(intent.hasExtra("billing_push_offer"));

        // the push opens the offer once 8,600,000 ms have passed since the first start
        long now = System.currentTimeMillis();
        // 8,540,000 ms is 60 s short of the 8,600,000 threshold, so no offer opens; at exactly the
        // threshold it does.
        OfferPrefs.prefs.edit().putLong("first_time_offer", now - 8_540_000).commit();
        start(intent);
        assertNull(started(BillingOfferActivity.class));
        OfferPrefs.prefs.edit().putLong("first_time_offer", now - 8_600_000).commit();
        start(intent);
        assertNotNull(started(BillingOfferActivity.class));
    }
}
