package com.telnolor;

import com.drink.water.fun.R;
import com.telnolor.data.FruitRepository;
import com.telnolor.manager.DiyDataManager;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Robolectric keeps static fields across the tests of one run, so before each test's application is created this
 * clears the app's process-wide state as a new process would have it. It also gives the looping background music a
 * length no test idles through: ShadowMediaPlayer reschedules a looping player twice on each loop, so a short loop
 * doubles its queued events every turn until the heap runs out.
 */
public final class FreshProcessPerTest implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        // The key must match the URI the app plays: the package plus the resource id. The
        // 3,600,000 ms length is one hour.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.drink.water.fun/" + R.raw.bgm),
                new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        // The player object itself is kept, so only its media player is cleared.
        AdManager.player.mediaPlayer = null;
        SoundPlayer.instance = null;
        DiyDataManager.instance = null;
        InitQueue.instance = null;
        AdSdkManager.instance = null;
        BannerManager.instance = null;
        RewardAdManager.instance = null;
        PageState.instance = null;
        FruitRepository.drinkIds.clear();
        // The runtime instance is kept across tests, so its flags are reset in place.
        AdsRuntime ads = AdsRuntime.instance;
        ads.hookAdded.set(false);
        ads.initialized.set(false);
        ads.completed.set(false);
        ads.proceeded.set(false);
        ads.context = null;
        ads.consentTracker = null;
    }
}
