/*
 * Splash screen flow. onCreate starts the shared music player if sound is on, migrates old unlock
 * data and loads DIY items. proceed, the SplashHost callback, branches on the ads runtime state to
 * either queue initialization or prepare and load ad units. It then plays the splash video, posts
 * a 3-second skip task and observes the check and loaded message channels. openMain adds default
 * drink ids on first run, stops the logo animations and replaces this activity with MainActivity.
 * onDestroy removes the pending tasks and releases the video view, which is set only once proceed
 * has run.
 */
package com.telnolor.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.drink.water.fun.R;
import com.telnolor.AdUnit;
import com.telnolor.InitTimeoutTask;
import com.telnolor.AdRequestHolder;
import com.telnolor.ActivityCallback;
import com.telnolor.PrefsHolder;
import com.telnolor.AdManager;
import com.telnolor.DelayedTask;
import com.telnolor.AdRequest2;
import com.telnolor.BaseVideoView;
import com.telnolor.data.FruitRepository;
import com.telnolor.TaskRunner;
import com.telnolor.TypedHelper;
import com.telnolor.SplashObserver;
import com.telnolor.SplashStartTask;
import com.telnolor.globle.DrinkApplication;
import com.telnolor.VideoPreparedListener;
import com.telnolor.VideoInfoListener;
import com.telnolor.VideoErrorListener;
import com.telnolor.InterstitialManager;
import com.telnolor.InitQueue;
import com.telnolor.manager.FileManager;
import com.telnolor.manager.DiyDataManager;
import com.telnolor.AdCore;
import com.telnolor.AdsRuntime;
import com.telnolor.SplashHost;
import com.telnolor.view.SplashVideoView;
import com.telnolor.AdCallback3;
import com.telnolor.MessageBus;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import me.jessyan.autosize.internal.CancelAdapt;

// Splash screen with a video that initializes ads, data and other components during showup.
public class SplashActivity extends BaseActivity implements CancelAdapt, SplashHost {
    public static final int DEFAULT_STATE = 0;
    public RelativeLayout contentLayout;
    public ImageView animatedView;
    /**
     * proceed stores the creation time in startHolder; onDestroy removes both it and skipTask from
     * handler.
     */
    public SplashStartTask startHolder;
    public DelayedTask skipTask;
    public AnimationDrawable animation;
    public ImageView logo;
    /**
     * The handler that skipTask is posted on; onDestroy removes both tasks from it.
     */
    public final Handler handler = new Handler();
    public SplashVideoView videoView;

    public final void openMain() {
        SharedPreferences preferences = getSharedPreferences("studio_lib_preference_", 0);
        // True when first_open_app is missing or stored as true, the reverse of MainActivity's
        // check on the same key, so the first-run defaults are added here exactly when
        // MainActivity shows its policy dialog.
        boolean isFscapp = preferences.contains("first_open_app") ? preferences.getBoolean("first_open_app", true) : true;
        if (isFscapp) {
            // Appends six default ids, in this order, to the shared static list; nothing here
            // checks for ids already present.
            FruitRepository.drinkIds.add(Integer.valueOf(3));
            FruitRepository.drinkIds.add(Integer.valueOf(11));
            FruitRepository.drinkIds.add(Integer.valueOf(12));
            FruitRepository.drinkIds.add(Integer.valueOf(13));
            FruitRepository.drinkIds.add(Integer.valueOf(10));
            FruitRepository.drinkIds.add(Integer.valueOf(9));
        }
        AnimationDrawable animationDrawable = this.animation;
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
        // The listener is removed before cancel, because cancel would otherwise report cancel and
        // end events to it.
        ViewPropertyAnimator animate = this.logo.animate();
        if (animate != null) {
            animate.setListener(null);
            animate.cancel();
        }
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Calling finish after startActivity removes the splash from the back stack, so pressing
        // back on the main screen does not return here.
        overridePendingTransition(-1, -1);
        finish();
    }

    @Override
    public final void proceed() {
        AdCallback3 adsManager = AdCallback3.instance;
        TypedHelper preCachePage = new TypedHelper(29);
        AdsRuntime adsConfig = (AdsRuntime) adsManager.runtime;
        // With no runtime, all ad work is skipped and only the video and timers below start. If
        // the runtime is not yet initialized, a TaskRunner holding it and the pre-cache helper is
        // queued. If it is initialized with an application, units are prepared and loaded. If it
        // is initialized without one, no unit is prepared or loaded.
        if (adsConfig != null) {
            if (!adsConfig.isInitialized()) {
                InitQueue.getInstance().enqueue(new TaskRunner(adsConfig, preCachePage));
            } else if (adsConfig.application == null) {
                byte[] data = {};

                byte[] key = {};
                int i = 0;
                for (int i2 = 0; i < data.length; i2++) {
                    if (i2 >= 8) {
                        i2 = 0;
                    }

                    data[i] ^= key[i2];
                    i++;

                }
                String decoded = new String(data, StandardCharsets.UTF_8);
            } else {
                byte[] data = {};

                byte[] key = {};

                int i = 0;
                for (int i2 = 0; i < data.length; i2++) {
                    if (i2 >= 8) {
                        i2 = 0;
                    }

                    data[i] ^= key[i2];
                    i++;

                }
                String decoded = new String(data, StandardCharsets.UTF_8);
                // Every configured unit is prepared before any load: first the manager's own unit
                // when available, then each non-null settings unit, then every request in the
                // primary and secondary groups.
                InterstitialManager.getInstance().getClass();
                if (InterstitialManager.isAvailable()) {
                    InterstitialManager.getInstance().getClass();
                    InterstitialManager.getConfig().unit.prepare();
                }
                if (adsConfig.getSettings().interstitial.unit != null) {
                    adsConfig.getSettings().interstitial.unit.prepare();
                }
                adsConfig.getSettings().interstitial.getClass();
                if (adsConfig.getSettings().rewarded.unit != null) {
                    adsConfig.getSettings().rewarded.unit.prepare();
                }
                if (adsConfig.getSettings().banner.unit != null) {
                    adsConfig.getSettings().banner.unit.prepare();
                }
                if (adsConfig.getSettings().nativeAd.unit != null) {
                    adsConfig.getSettings().nativeAd.unit.prepare();
                }
                for (AdRequest2 request : (ArrayList<AdRequest2>) adsConfig.getSettings().primaryGroup.requests) {
                    request.unit.prepare();
                }
                for (AdRequest2 request : (ArrayList<AdRequest2>) adsConfig.getSettings().secondaryGroup.requests) {
                    request.unit.prepare();
                }
                InterstitialManager.getInstance().getClass();
                // When InterstitialManager is available, its unit is loaded with the application,
                // followed by the settings interstitial through AdCore. Otherwise AdCore is
                // initialized while holding its lock.
                if (InterstitialManager.isAvailable()) {
                    InterstitialManager interstitial = InterstitialManager.getInstance();
                    DrinkApplication drinkApplication = adsConfig.application;
                    interstitial.getClass();
                    AdUnit realAds = InterstitialManager.getConfig().unit;
                    interstitial.loadInterstitial(drinkApplication, new AdRequestHolder(realAds, false, true));
                    if (adsConfig.getSettings().interstitial.unit != null) {
                        AdCore.getInstance().loadUnit(adsConfig.application, adsConfig.getSettings().interstitial.unit);
                    }
                } else {
                    AdCore fsm2 = AdCore.getInstance();
                    DrinkApplication drinkApplication2 = adsConfig.application;
                    synchronized (fsm2.lock) {
                        fsm2.initialize(drinkApplication2, null);
                    }
                }
                // InitTimeoutTask gets the current time, the timeout and its own handler, and is
                // posted after delay milliseconds; with a delay of 500 it runs about half a second
                // after proceed.
                int i3 = adsConfig.getSettings().timeout;
                int waitTime = adsConfig.getSettings().delay;
                PrefsHolder prefsTask = new PrefsHolder(adsConfig, preCachePage);
                Handler handler = new Handler();
                handler.postDelayed(new InitTimeoutTask(prefsTask, System.currentTimeMillis(), i3, handler), waitTime);
            }
        }

        this.videoView = (SplashVideoView) findViewById(R.id.videoView);
        this.contentLayout = (RelativeLayout) findViewById(R.id.content);
        SplashVideoView splashVideoView = this.videoView;
        Uri parse = Uri.parse("android.resource://" + getPackageName() + "");
        // One ActivityCallback, index 13, is shared by the prepared and error listeners, so both
        // success and failure of the video reach the same callback.
        ActivityCallback callback = new ActivityCallback(this, 13);
        // The video is told not to request audio focus; the music player started in onCreate is
        // not touched here.
        splashVideoView.setShouldRequestAudioFocus(false);
        splashVideoView.setVideoURI(parse);
        splashVideoView.setOnPreparedListener(new VideoPreparedListener(callback));
        splashVideoView.setOnInfoListener(new VideoInfoListener());
        splashVideoView.setOnErrorListener(new VideoErrorListener(splashVideoView, callback));
        splashVideoView.start();

        DelayedTask skipTask = new DelayedTask(2);
        this.skipTask = skipTask;
        SplashStartTask startHolder = new SplashStartTask();
        startHolder.startTime = System.currentTimeMillis();
        this.startHolder = startHolder;
        // The skip task runs 3000 ms after proceed unless onDestroy removes it first.
        this.handler.postDelayed(skipTask, 3000L);
        // Both observers are registered with this activity as the owner, index 0 for check and
        // index 1 for loaded.
        MessageBus.channel("check").observe(this, new SplashObserver(this, 0));
        MessageBus.channel("loaded").observe(this, new SplashObserver(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Music starts before the layout is set, and only when the sound preference is on.
        if (PrefsHolder.getInstance().isSoundOn()) {
            AdManager.player.play();
        }
        setContentView(R.layout.activity_splash);

        ImageView logo = (ImageView) findViewById(R.id.logo);
        this.logo = logo;

        String debugPath = FileManager.baseDir;
        FileManager holder = FileManager.instance;
        // Old unlocks are migrated before the DIY items are loaded.
        holder.migrateOldUnlocks(this);
        DiyDataManager.getInstance().loadDiyItems();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removing both tasks keeps them from running after the activity is gone. videoView stays
        // null if proceed never ran, so it is checked before release.
        this.handler.removeCallbacks(this.skipTask);
        this.handler.removeCallbacks(this.startHolder);
        BaseVideoView view = this.videoView;
        if (view != null) {
            view.release();
        }
    }


}
