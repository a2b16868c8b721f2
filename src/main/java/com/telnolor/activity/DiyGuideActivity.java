/*
 * Runs a DIY drink guide screen. onCreate builds a full-screen window, adds a libGDX surface into
 * the layout's frame and fills a three-column grid with one unselected item per key of
 * DiyChooseActivity.diyBackgrounds, each matched to a drawable by name. togglePanel drives a 500
 * ms expand or collapse animation, and PanelUpdateListener and PanelAnimationListener receive its
 * progress. Five step containers share the screen, and the visible one decides what onDestroy
 * reports and whether onPause pauses the water surface. onStop and onResume pause or resume the
 * shared AdManager.player based on the foreground package, screen state, call state and the sound
 * preference.
 */
package com.telnolor.activity;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.badlogic.gdx.backends.android.SurfaceGdxActivity;
import com.drink.water.fun.R;
import com.telnolor.ViewFactory;
import com.telnolor.PermissionDialog;
import com.telnolor.PrefsHolder;
import com.telnolor.UiShakeListener;
import com.telnolor.AdManager;
import com.telnolor.DiyCupItem;
import com.telnolor.GdxSurfaceView;
import com.telnolor.ScaleTouchListener;
import com.telnolor.ClickListener;
import com.telnolor.DiyShakeObserver;
import com.telnolor.adapter.DiyGuideChooseAdapter;
import com.telnolor.TypedHelper;
import com.telnolor.PanelUpdateListener;
import com.telnolor.PanelAnimationListener;
import com.telnolor.globle.DrinkApplication;
import com.telnolor.DensityUtil;
import com.telnolor.Analytics;
import com.telnolor.view.DiyWaterSurfaceView;
import com.telnolor.view.GridDividerItemDecoration;
import com.telnolor.AdHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import me.jessyan.autosize.internal.CancelAdapt;

public class DiyGuideActivity extends SurfaceGdxActivity implements CancelAdapt, UiShakeListener {
    /**
     * Static flag set to true in onCreate; because it is static, one value is shared by every
     * instance and can be read without one.
     */
    public static boolean active;
    public DiyGuideChooseAdapter chooseAdapter;
    public TextView chooseButton;
    public RecyclerView chooseList;
    public PermissionDialog guideStep;
    public DiyShakeObserver guideHelper;
    public int currentStep = 0;
    public long startTime = 0L;
    public int stepIndex;
    /**
     * Target state of the panel; togglePanel flips it when an animation starts, not when it ends.
     */
    public boolean expanded;
    /**
     * Guard for togglePanel. Each animation start sets it to false, and togglePanel never sets it
     * back, so later calls return at once until other code restores it.
     */
    public boolean canAnimate = true;
    public LottieAnimationView longPressAnimation;
    public LottieAnimationView loadingAnimation;
    public DiyWaterSurfaceView surfaceView;
    /**
     * The five step containers. onDestroy logs a label for the first one found visible, checked in
     * order one to five, and onPause checks step three.
     */
    public View stepOneContainer;
    public View stepTwoContainer;
    public View stepThreeContainer;
    public View stepFourContainer;
    public View stepFiveContainer;

    // Flips the expanded state and animates the change; ignored while canAnimate is false.
    public final void togglePanel() {
        if (!this.canAnimate) {
            return;
        }
        this.canAnimate = false;
        boolean wasExpanded = this.expanded;
        this.expanded = !wasExpanded;
        ValueAnimator animator;
        // Expanding animates from 0 to 1, while collapsing animates from 1 down to 0.065 rather
        // than to 0. The second argument, 0 or 1, tells both listeners which direction is running.
        if (!wasExpanded) {
            animator = ValueAnimator.ofFloat(0.0f, 1.0f);
            animator.setDuration(500L);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.addUpdateListener(new PanelUpdateListener(this, 0));
            animator.addListener(new PanelAnimationListener(this, 0));
        } else {
            animator = ValueAnimator.ofFloat(1.0f, 0.065f);
            animator.setDuration(500L);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.addUpdateListener(new PanelUpdateListener(this, 1));
            animator.addListener(new PanelAnimationListener(this, 1));
        }
        animator.start();
    }

    @Override
    public final void onCreate(Bundle b) {
        // FEATURE_NO_TITLE has to be requested before setContentView; requesting a window feature
        // after content is added throws.
        requestWindowFeature(1);
        super.onCreate(b);
        active = true;
        // Keeps the screen on (128), sets full-screen (1024) and clears the force-not-fullscreen
        // flag (2048).
        getWindow().addFlags(128);
        getWindow().setFlags(1024, 1024);
        getWindow().clearFlags(2048);
        // Each scale is the first entry of DensityUtil.getScreenSize divided by 1440 or by 800; a
        // value of 1080 gives 0.75 and 1.35. Both are static fields on AdManager, so the change is
        // seen by every user of that class.
        AdManager.widthScale = DensityUtil.getScreenSize(this)[0] / 1440.0f;
        AdManager.smallWidthScale = DensityUtil.getScreenSize(this)[0] / 800.0f;
        // The surface is created before setContentView but added into frame_layout after it,
        // because findViewById only finds views once the layout is inflated.
        GdxSurfaceView surfaceView = l(new TypedHelper(22), new ViewFactory());
        setContentView(R.layout.activity_guide_layout);
        ((FrameLayout) findViewById(R.id.frame_layout)).addView(surfaceView);
        getWindow().setBackgroundDrawable(null);
        this.stepOneContainer = findViewById(R.id.diy_step_1_container);
        this.stepTwoContainer = findViewById(R.id.diy_step_2_container);
        this.stepThreeContainer = findViewById(R.id.diy_step_3_container);
        this.stepFourContainer = findViewById(R.id.diy_step_4_container);
        this.stepFiveContainer = findViewById(R.id.diy_step_5_container);
        this.longPressAnimation = (LottieAnimationView) findViewById(R.id.diy_long_press);
        this.surfaceView = (DiyWaterSurfaceView) findViewById(R.id.surface);
        this.guideStep = new PermissionDialog(this);
        // Builds one DiyCupItem per key of diyBackgrounds, in that map's iteration order; the
        // map's values are not read. imageRes starts at -1 and stays there for a null key. For any
        // other key, getIdentifier returns the id of the drawable with that name in the app
        // package, or 0 if there is none.
        ArrayList<DiyCupItem> list = new ArrayList<>();
        Iterator<?> it = DiyChooseActivity.diyBackgrounds.entrySet().iterator();
        while (it.hasNext()) {
            String value = (String) ((Map.Entry<?, ?>) it.next()).getKey();
            DiyCupItem item = new DiyCupItem();
            item.imageRes = -1;
            item.name = value;
            if (value != null) {
                item.imageRes = DrinkApplication.instance.getResources().getIdentifier(
                        value,
                        "drawable",
                        DrinkApplication.instance.getPackageName()
                );
            }

            item.selected = false;
            list.add(item);
        }
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.diy_choose_drink);
        DiyGuideChooseAdapter adapter = new DiyGuideChooseAdapter();
        adapter.items = list;
        this.chooseAdapter = adapter;
        recyclerView.setAdapter(adapter);
        // Uses three columns, and the decoration below is given the same count, 3. Its sizes are
        // 30 dp and 21 dp converted to pixels for this screen's density.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        int dividerSize = DensityUtil.dp2px(this, 30.0f);
        int edgeSize = DensityUtil.dp2px(this, 21.0f);
        recyclerView.addItemDecoration(new GridDividerItemDecoration(3, dividerSize, true, 0, edgeSize, 0, edgeSize));
        this.chooseButton = (TextView) findViewById(R.id.diy_choose_ok);
        // ClickListener index 0 handles the confirm button and index 1 the close button below;
        // both also get ScaleTouchListener with 0.96.
        this.chooseButton.setOnClickListener(new ClickListener(this, 0));
        this.chooseButton.setOnTouchListener(new ScaleTouchListener(0.96f));

        View exitView = findViewById(R.id.diy_close);
        exitView.setOnTouchListener(new ScaleTouchListener(0.96f));
        exitView.setOnClickListener(new ClickListener(this, 1));
        // The adapter keeps a reference to the confirm button as its titleView.
        this.chooseAdapter.titleView = this.chooseButton;
        Analytics.logEvent("select");
    }

    @Override
    public final void onBackPressed() {
        // The default back handling runs first; the surface is told to stop running afterwards.
        super.onBackPressed();
        this.surfaceView.setRunning(false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        View stepOne = this.stepOneContainer;
        // Analytics are logged only when all five containers were found, and nothing is logged if
        // none is visible. The checks run in step order, so if two steps are visible only the
        // earlier step's label is sent.
        if (stepOne != null && this.stepTwoContainer != null && this.stepThreeContainer != null
                && this.stepFourContainer != null && this.stepFiveContainer != null) {
            if (stepOne.getVisibility() == View.VISIBLE) {
                Analytics.logEventValue("", "select");
            } else if (this.stepTwoContainer.getVisibility() == View.VISIBLE) {
                Analytics.logEventValue("", "beer");
            } else if (this.stepThreeContainer.getVisibility() == View.VISIBLE) {
                Analytics.logEventValue("", "fruit");
            } else if (this.stepFourContainer.getVisibility() == View.VISIBLE) {
                Analytics.logEventValue("", "shake");
            } else if (this.stepFiveContainer.getVisibility() == View.VISIBLE) {
                Analytics.logEventValue("", "complete");
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The surface is marked paused only while step three is showing; on other steps its paused
        // flag is left unchanged.
        if (this.surfaceView != null && this.stepThreeContainer.getVisibility() == View.VISIBLE) {
            this.surfaceView.paused = true;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        String packageName = getPackageName();
        // A null top package becomes the empty string, which never equals this package name, so it
        // leads to a pause. With the screen on and this app on top the music keeps playing; with
        // the screen off or another app on top it is paused.
        String currentProcess = AdHelper.getTopPackage(this);
        if (currentProcess == null) {
            currentProcess = "";
        }
        if (!AdHelper.isScreenOn(this) || !currentProcess.equals(packageName)) {
            AdManager.player.pause();
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Only resume playback when no call is in progress
        int callState = TelephonyManager.CALL_STATE_IDLE;
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

        // From API 31 on, the subscription call state is read only when READ_PHONE_STATE is
        // granted, and any exception, including a SecurityException, sets callState to -1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            try {
                int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                    // Without the permission the audio mode stands in; only normal mode counts as idle.
                    AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                    callState = audioManager.getMode() == AudioManager.MODE_NORMAL ? TelephonyManager.CALL_STATE_IDLE : -1;
                } else {
                    callState = telephonyManager.getCallStateForSubscription();
                }
            } catch (Exception e) {
                e.printStackTrace();
                callState = -1;
            }
        } else {
            // Below API 31 the call state is read directly, with no permission check.
            callState = telephonyManager.getCallState();
        }

        // Playback resumes only when the state is idle and the sound preference is on; otherwise
        // the player is left as it was.
        if (callState == TelephonyManager.CALL_STATE_IDLE) {
            if (PrefsHolder.getInstance().isSoundOn()) {
                AdManager.player.play();
            }
        }
    }

}
