/*
 * Handles each shake event in the DIY drink guide. An accepted shake vibrates the device, plays a
 * shake sound and adds 20 to the activity's currentStep. When currentStep reaches 100, it shows
 * the final step and builds a DiyItem from the selected cup and the surface's layers. It appends
 * that item to DiyDataManager and saves the whole list as JSON in shared preferences. Then it
 * wires the final buttons, logs diy_complete and removes the activity's guideHelper from the
 * waterShake channel.
 */
package com.telnolor;

import android.content.SharedPreferences;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieAnimationView;
import com.drink.water.fun.R;
import com.google.gson.Gson;
import com.telnolor.activity.DiyGuideActivity;
import com.telnolor.globle.DrinkApplication;
import com.telnolor.manager.DiyDataManager;

import java.util.ArrayList;
import java.util.Iterator;

public final class DiyShakeObserver implements Observer {
    public final DiyGuideActivity activity;
    public final ProgressBar progressBar;
    public final LottieAnimationView starAnimation;

    public DiyShakeObserver(DiyGuideActivity diyGuideActivity, ProgressBar progressBar, LottieAnimationView lottieAnimationView) {
        this.activity = diyGuideActivity;
        this.progressBar = progressBar;
        this.starAnimation = lottieAnimationView;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean flag = DiyGuideActivity.active;
        DiyGuideActivity diyGuideActivity = this.activity;
        diyGuideActivity.getClass();
        // Ignore shakes that arrive within one second of the previous one
        if (System.currentTimeMillis() - diyGuideActivity.startTime > 1000) {
            // startTime is reset only for accepted shakes, so the one-second window is measured
            // from the last accepted shake, not from the last event.
            diyGuideActivity.startTime = System.currentTimeMillis();
            ((Vibrator) DrinkApplication.currentApp.getSystemService("vibrator")).vibrate(100);
            SoundPlayer.getInstance().stopPlayer();
            SoundPlayer.getInstance().playSound(diyGuideActivity, R.raw.shake);
            // Starting from 0, accepted shakes give 20, 40, 60, 80 and then 100, and 100 triggers
            // completion.
            diyGuideActivity.currentStep += 20;
            this.progressBar.setProgress(diyGuideActivity.currentStep);
            // Uses >= so a value that goes past 100 still completes.
            if (diyGuideActivity.currentStep >= 100) {
                this.starAnimation.cancelAnimation();
                diyGuideActivity.stepFourContainer.setVisibility(View.GONE);
                SoundPlayer.getInstance().stopPlayer();
                SoundPlayer.getInstance().playSound(diyGuideActivity, R.raw.finish);
                diyGuideActivity.stepFiveContainer.setVisibility(View.VISIBLE);
                DiyItem diyItem = new DiyItem();
                ImageView imageView = (ImageView) diyGuideActivity.findViewById(R.id.diy_drink);
                // If several cups are selected, the last one in the list wins. If none is
                // selected, the item keeps its default type and name and the image is unchanged.
                Iterator it = ((ArrayList) diyGuideActivity.chooseAdapter.items).iterator();
                while (it.hasNext()) {
                    DiyCupItem drinkItem2 = (DiyCupItem) it.next();
                    if (drinkItem2.selected) {
                        imageView.setImageResource(drinkItem2.imageRes);
                        diyItem.drinkType = drinkItem2.drinkType;
                        diyItem.drawableName = drinkItem2.name;
                    }
                }
                // Copies the layers into a new list, so later additions or removals on the
                // surface's list do not change the saved item.
                diyItem.layers = new ArrayList(diyGuideActivity.surfaceView.layers);
                DiyDataManager instance = DiyDataManager.getInstance();
                instance.diyItems.add(diyItem);
                // Serializes the full list, not only the new item, so each save under
                // diy_choose_tag replaces the whole stored list.
                String json = new Gson().toJson(instance.diyItems);
                SharedPreferences sharedPreferences = (SharedPreferences) PrefsHolder.getInstance().prefs;
                // When prefs has not been set, the new item lives only in memory and is not
                // persisted.
                if (sharedPreferences != null) {
                    sharedPreferences.edit().putString("diy_choose_tag", json).apply();
                }
                LottieAnimationView lottieAnimationView = (LottieAnimationView) diyGuideActivity.findViewById(R.id.diy_drink_star);
                lottieAnimationView.playAnimation();
                View findViewById = diyGuideActivity.findViewById(R.id.diy_guide_ok);
                // The OK button's click listener gets the activity and the newly built item.
                findViewById.setOnClickListener(new PositionClickListener(1, diyGuideActivity, diyItem));
                LottieAnimationView lottieAnimationView2 = (LottieAnimationView) diyGuideActivity.findViewById(R.id.diy_drink_ok_click_press);
                lottieAnimationView2.playAnimation();
                findViewById.setOnTouchListener(new ScaleTouchListener(0.96f));
                // The exit button's listener gets the OK press animation and the star animation
                // started just above.
                diyGuideActivity.findViewById(R.id.diy_exit).setOnClickListener(new BgClickListener(diyGuideActivity, lottieAnimationView2, lottieAnimationView, 0));
                Analytics.logEvent("diy_complete");
                // Removes guideHelper rather than this object from the waterShake channel.
                MessageBus.channel("waterShake").removeObserver(diyGuideActivity.guideHelper);
            }
        }
    }
}
