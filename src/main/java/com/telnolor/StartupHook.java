/*
 * Watches the activity lifecycle to decide when an ad is shown as the user comes back to an
 * activity. Each created BaseActivity gets a pre-draw listener on its root view, and each resume
 * of a UiShakeListener activity checks the ad switch, a cooldown, the exclusion list, option 1
 * from the config's provider and ReceiverRegistry before calling showAd under the manager's lock.
 * The cooldown grows by 30 seconds with each ad shown and goes back to 30 seconds once the count
 * of live activities falls to zero or below.
 */
package com.telnolor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.telnolor.activity.BaseActivity;

public final class StartupHook implements ActivityLifecycleListener {
    //  距上次展示超过 intervalMultiplier * 30 秒，回到前台时才可再次展示开屏广告
    public long lastShownTime = 0;
    /**
     * Created minus destroyed activities; it is incremented in onActivityCreated even when the
     * activity is null.
     */
    public int startedActivities = 0;

    //  每次展示后加一，所有 Activity 销毁后重置为 1
    public int intervalMultiplier = 1;

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity != null) {
            if (activity instanceof BaseActivity) {
                final View targetView = activity.getWindow().getDecorView().getRootView();
                targetView.getViewTreeObserver().addOnPreDrawListener(new SplashPreDrawListener(targetView, activity));
            }
        }
        startedActivities++;
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (!AppConfig.adSwitch.isEnabled()) return;

        // For example, after two shows intervalMultiplier is 3, so a resume needs more than 90000
        // ms since lastShownTime.
        if (activity instanceof UiShakeListener && System.currentTimeMillis() - lastShownTime > (intervalMultiplier * 30000L)) {
            boolean isInIgnoreList = false;

            // Matches the exact class only, so a subclass of an excluded activity is not skipped.
            for (Class<? extends Activity> compareActivity : AdSdkManager.getInstance().getConfig().excludedActivities) {
                if (compareActivity.equals(activity.getClass())) {
                    isInIgnoreList = true;
                    break;
                }
            }

            if (!isInIgnoreList) {
                if (AdSdkManager.getInstance().getConfig().optionProvider != null) {
                    AdOption opt = AdSdkManager.getConfig().optionProvider.getOption(1);
                    if (opt != null ? opt.isEnabled() : false) {
                        if (ReceiverRegistry.isAvailable(activity)) {
                            lastShownTime = System.currentTimeMillis();
                            intervalMultiplier++;
                            AdSdkManager manager = AdSdkManager.getInstance();
                            Context applicationContext = activity.getApplicationContext();
                            synchronized (manager.lock) {
                                manager.showAd(applicationContext, null);
                            }
                        }
                        return;
                    }
                }
                AdSdkManager.getConfig();
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // When no activities remain, the cooldown base drops back to a single 30-second step.
        startedActivities--;
        if (startedActivities <= 0) intervalMultiplier = 1;
    }
}
