/*
 * Robolectric tests of the startup path: the splash seeding data and timing the home screen, the
 * consent dialog and its links, the home buttons, the music toggle and foreground tracking. setUp
 * clears the static media player and the DiyDataManager instance, then makes sure one StartupHook
 * is registered on the application. consentGiven writes the first-open flag so that home() opens
 * without the consent dialog; tests that leave it unset see the dialog. home and next advance the
 * main looper so that posted work and started intents show up before they are checked.
 */
package com.telnolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.drink.water.fun.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telnolor.activity.ChooseDrinkActivity;
import com.telnolor.activity.DiyChooseActivity;
import com.telnolor.activity.MainActivity;
import com.telnolor.activity.SplashActivity;
import com.telnolor.globle.DrinkApplication;
import com.telnolor.manager.DiyDataManager;
import com.telnolor.manager.FileManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartupJobsTest {
    /**
     * Used to read and write the app's shared preferences and its strings.
     */
    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        // Without this, the splash and music tests could see a player left from an earlier test.
        AdManager.player.mediaPlayer = null; // a fresh process
        DiyDataManager.instance = null;
        hookOncePerProcess();
    }

    /** The ads runtime adds the splash gate once per process; each test here has a fresh application. */
    static void hookOncePerProcess() {
        DrinkApplication application = (DrinkApplication) RuntimeEnvironment.getApplication();
        // The scan stops at the first StartupHook it finds, so repeated calls register exactly
        // one.
        for (Object hook : application.startupHooks) {
            if (hook instanceof StartupHook) {
                return;
            }
        }
        application.startupHooks.add(new StartupHook());
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void consentGiven() {
        // commit writes synchronously, so the next home() already reads first_open_app as false
        // and shows no consent dialog.
        app.getSharedPreferences("studio_lib_preference_", 0).edit().putBoolean("first_open_app", false).commit();
    }

    private static MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        return main;
    }

    private static Intent next(MainActivity main) {
        // The idle lets the click's work run; the intent is then taken off the queue, so each call
        // returns the next one started.
        idle(500);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void splashSeedsDataPlaysMusicAndOpensHomeAfterThreeSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Splash setup alone writes both unlock files into FileManager.baseDir and starts the
        // music.
        assertTrue(new File(FileManager.baseDir, "fruit_unlock_new").exists());
        assertTrue(new File(FileManager.baseDir, "bg_locked_new").exists());
        assertTrue(AdManager.player.mediaPlayer.isPlaying());
        // The screen is still open at 2000 ms and finishing by 3500 ms, so its hand-off to
        // MainActivity falls within that window.
        idle(2000);
        assertFalse(splash.isFinishing());
        idle(1500);
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void consentDialogOnFirstOpenAcceptIsRemembered() {
        home();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_accept).performClick();
        assertFalse(dialog.isShowing());
        // reset clears the recorded dialog, so a null result proves that the second home() showed
        // none.
        ShadowDialog.reset();
        home();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void termsAndPolicyOpenTheirPages() {
        home();
        TextView msg = ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg);
        Spanned text = (Spanned) msg.getText();
        // The consent text carries exactly two clickable spans, one for the terms and one for the
        // policy.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            String label = text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString();
            // Each span's text is matched to its asset page; any other label is used as the page
            // name, so the URL check fails and shows that label.
            String page = label.equals(app.getString(R.string.terms)) ? "telnolor_terms.html"
                    : label.equals(app.getString(R.string.policy)) ? "drink_policy.html" : label;
            link.onClick(msg);
            idle(100);
            // Each click opens a ContentDialog whose content view is a PolicyWebView that loads
            // the page from the app's assets.
            PolicyWebView web = (PolicyWebView) ((ContentDialog) ShadowDialog.getLatestDialog()).builder.contentView;
            assertEquals("file:///android_asset/" + page, shadowOf(web).getLastLoadedUrl());
        }
    }

    @Test
    public void startAndDiyOpenTheirLists() {
        consentGiven();
        MainActivity main = home();
        main.findViewById(R.id.btn_start).performClick();
        assertEquals(ChooseDrinkActivity.class.getName(), next(main).getComponent().getClassName());
        main.findViewById(R.id.btn_diy).performClick();
        assertEquals(DiyChooseActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void promotionOpensStorePageAndLogsEvent() {
        consentGiven();
        MainActivity main = home();
        main.findViewById(R.id.btn_promote_pix).performClick();
        Intent store = next(main);
        // The promotion opens a view intent for the store listing with campaign tags and records
        // the home_click_ads event.
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().contains("id=com.no.color"));
        assertTrue(store.getDataString().contains("utm_drink_nopix"));
        assertTrue(FirebaseAnalytics.events.contains("home_click_ads"));
    }

    @Test
    public void musicToggleIsRememberedAndPausesMusic() {
        consentGiven();
        MainActivity main = home();
        SharedPreferences user = app.getSharedPreferences("user", 0);
        assertTrue(AdManager.player.mediaPlayer.isPlaying());
        // A tap saves isOpenMusic as false in the user preferences and pauses the shared player; a
        // new home screen shows the button as selected.
        main.findViewById(R.id.music).performClick();
        assertFalse(user.getBoolean("isOpenMusic", true));
        assertFalse(AdManager.player.mediaPlayer.isPlaying());
        assertTrue(home().findViewById(R.id.music).isSelected());
        main.findViewById(R.id.music).performClick();
        // The defaults are the opposite of the expected values, so a key that was never written
        // fails the check.
        assertTrue(user.getBoolean("isOpenMusic", false));
        assertTrue(AdManager.player.mediaPlayer.isPlaying());
    }

    @Test
    public void backLeavesHome() {
        consentGiven();
        MainActivity main = home();
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void theAppIsForegroundOnHomeAndBackgroundOnceHomeStops() {
        consentGiven();
        // After home pauses and stops and 1000 ms pass, the app no longer counts as foreground.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(DrinkApplication.isAppForeground());
        home.pause().stop();
        idle(1000);
        assertFalse(DrinkApplication.isAppForeground());
    }
}
