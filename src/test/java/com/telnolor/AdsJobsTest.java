/*
 * Drives the splash, home and drink-list screens and the unlock dialog under Robolectric, and
 * checks what each still does when no ad arrives. The splash keeps its video and leaves ads off.
 * The start button still opens the drink list and logs its analytics event. Banner containers
 * collapse to GONE with no children, and the unlock dialog moves its state from 1 to 2. Each test
 * builds its activity through setup() and then advances the main looper's clock, so posted and
 * delayed callbacks, ad answers included, run before the asserts.
 */
package com.telnolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.drink.water.fun.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telnolor.activity.ChooseDrinkActivity;
import com.telnolor.activity.MainActivity;
import com.telnolor.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The ad jobs as the app starts them, with every ad load answered "no fill" by the SDK stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsJobsTest {

    /**
     * Runs before every test; commit() writes synchronously, so the flag is stored before any
     * activity built by the test reads the preferences.
     */
    @Before
    public void consentGiven() {
        Context app = ApplicationProvider.getApplicationContext();
        app.getSharedPreferences("studio_lib_preference_", 0).edit().putBoolean("first_open_app", false).commit();
    }

    /**
     * Moves the paused main looper's clock forward by ms and runs each task due in that span, so
     * idle(500) runs a task posted with a 300 ms delay but not one posted at 600 ms.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void splashConsentStepGoesOnWithAdsOff() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(100);
        assertFalse(AdsRuntime.INSTANCE.isEnabled());
        assertNotNull(splash.videoView);
    }

    @Test
    public void homeStartWithNoFillInterstitialStillOpensDrinkList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
        main.findViewById(R.id.btn_start).performClick();
        // Returns the intent handed to startActivity without launching it, so only the target
        // class is checked.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ChooseDrinkActivity.class.getName(), next.getComponent().getClassName());
        // The second idle lets the interstitial load finish before its readiness is checked.
        idle(500);
        assertFalse(AdSdkManager.getInstance().isReady());
        assertTrue(FirebaseAnalytics.events.contains("home_click_play"));
    }

    @Test
    public void homeBannerContainerHiddenAfterNoFill() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
        View banner = main.findViewById(R.id.flBannerAd);
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(0, ((android.view.ViewGroup) banner).getChildCount());
    }

    @Test
    public void drinkListBannerContainerHiddenAfterNoFill() {
        ChooseDrinkActivity list = Robolectric.buildActivity(ChooseDrinkActivity.class).setup().get();
        idle(500);
        assertEquals(View.GONE, list.findViewById(R.id.flAdView).getVisibility());
    }

    @Test
    public void unlockWatchAdSaysNotAvailable() {
        FragmentActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        PermissionDialog unlock = new PermissionDialog(host);
        idle(500);
        unlock.index = 3;
        unlock.onRewardClicked();
        assertEquals(1, unlock.dialog.getArguments().getInt("data")); // the no-fill answer comes on the next idle
        idle(500);
        assertEquals(2, unlock.dialog.getArguments().getInt("data"));
        assertFalse(RewardAdManager.getInstance().isLoaded());
    }
}
