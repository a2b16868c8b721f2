/*
 * Home screen. On launch it either shows a blocking policy-acceptance dialog or preloads an ad
 * through DelayedAction, depending on the stored first_open_app flag. It then wires the start,
 * DIY, promotion and music buttons and shows a home banner in flBannerAd, whose pause, resume and
 * destroy calls follow the activity's lifecycle. onClick reads adReady: when it is true the flag
 * is consumed and the next screen opens directly, and when it is false an Inter_Home interstitial
 * is shown with a callback object instead. While the app is not flagged as in the background, each
 * onCreate also increments a stored banner counter.
 */
package com.telnolor.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.drink.water.fun.R;
import com.telnolor.SpanTextBuilder;
import com.telnolor.ActivityCallback;
import com.telnolor.DelayedAction;
import com.telnolor.PrefsHolder;
import com.telnolor.DialogContentBuilder;
import com.telnolor.ContentDialog;
import com.telnolor.ScaleTouchListener;
import com.telnolor.SkuDetailsCallback;
import com.telnolor.ExitHelper;
import com.telnolor.globle.DrinkApplication;
import com.telnolor.PolicyHandler;
import com.telnolor.AdManager2;
import com.telnolor.BannerListener;
import com.telnolor.AcceptClickListener;
import com.telnolor.AdUnits;
import com.telnolor.Analytics;
import com.telnolor.IndexedClickListener;
import com.telnolor.MarketUtil;
import com.telnolor.AdCallback3;

import java.util.ArrayList;

public class MainActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_STATE = 0;
    public ImageView musicButton;
    /**
     * True only when the preloaded ad was already loaded during onCreate; each navigation that
     * uses it sets it back to false.
     */
    public boolean adReady = false;
    public ConstraintLayout bannerContainer;

    @Override
    public final void onBackPressed() {
        ExitHelper.instance.onLeave(this);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);

        setContentView(R.layout.activity_main);

        PolicyHandler gnHelper = new PolicyHandler(this);

        // Mode 0 is MODE_PRIVATE. isFscapp is true only when first_open_app exists and is stored
        // as false; a missing key or a stored true both lead to the policy dialog. SplashActivity
        // reads the same key with the opposite default.
        SharedPreferences prefs = getSharedPreferences("studio_lib_preference_", 0);
        boolean isFscapp = prefs.contains("first_open_app") ? !prefs.getBoolean("first_open_app", true) : false;
        if (isFscapp) {

            DelayedAction.getInstance().preload(this);

            // isLoaded is checked right after preload, so adReady becomes true only if the ad is
            // ready at once; a load that finishes later does not set it here.
            if (DelayedAction.getInstance().isLoaded()) {
                adReady = true;
            }

        } else {
            View dialogView = View.inflate(this, R.layout.dialog_accept_policy, null);

            DialogContentBuilder builder = new DialogContentBuilder(this);
            builder.setContentView(dialogView);
            // Back presses and outside taps do not close this dialog; the accept button's
            // AcceptClickListener receives the dialog itself.
            builder.cancelable = false;
            builder.cancelOnTouchOutside = false;

            ContentDialog dialog = new ContentDialog(builder);
            dialog.show();

            ((ImageView) dialogView.findViewById(R.id.iv_logo)).setImageResource(R.drawable.img_prompt_logo);
            TextView message = dialogView.findViewById(R.id.tv_msg);

            String termsSpan = getString(R.string.terms);
            String policySpan = getString(R.string.policy);
            // The message is a format string filled with the terms and policy strings, and those
            // same strings are then appended to the span builder as the two clickable segments.
            String messageText = getString(R.string.dialog_prompt_msg, termsSpan, policySpan);
            SpanTextBuilder builder2 = new SpanTextBuilder(messageText);
            // spans, spanMap and context are assigned directly, before the first append.
            builder2.spans = new ArrayList<>();
            builder2.spanMap = new ArrayMap<>();
            builder2.context = this;

            // Both segments go through the same underline and color steps. A click on the terms
            // segment goes to a PolicyHandler, and a click on the policy segment goes to
            // ActivityCallback index 8.
            builder2.append(termsSpan);
            builder2.underline();
            builder2.color = ContextCompat.getColor(builder2.context, R.color.underline_text_color);
            builder2.applyColor();

            builder2.setOnSpanClick(message, new PolicyHandler(this));

            builder2.append(policySpan);
            builder2.underline();
            builder2.color = ContextCompat.getColor(builder2.context, R.color.underline_text_color);
            builder2.applyColor();
            builder2.setOnSpanClick(message, new ActivityCallback(this, 8));
            message.setText(builder2);

            TextView accept = dialogView.findViewById(R.id.tv_accept);

            accept.setOnTouchListener(new ScaleTouchListener());

            // gnHelper, created at the start of onCreate, is passed to a listener only here, on
            // the dialog path.
            accept.setOnClickListener(new AcceptClickListener(dialog, this, gnHelper));

            // Runs after show, on the dialog's window, and replaces its background with a
            // transparent one.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        }

        Button button2 = (Button) findViewById(R.id.btn_start);
        button2.setOnClickListener(this);
        button2.setOnTouchListener(new ScaleTouchListener(0.96f));


        Button spinnerPromo = (Button) findViewById(R.id.btn_promote_spinner);

        spinnerPromo.setOnTouchListener(new ScaleTouchListener(0.96f));

        spinnerPromo.setOnClickListener(this);
        Button pixPromo = (Button) findViewById(R.id.btn_promote_pix);

        pixPromo.setOnTouchListener(new ScaleTouchListener(0.96f));

        musicButton = (ImageView) findViewById(R.id.music);
        // Selected means sound off, the inverse of isSoundOn.
        musicButton.setSelected(!PrefsHolder.getInstance().isSoundOn());
        musicButton.setOnClickListener(new IndexedClickListener(this, 16));
        pixPromo.setOnClickListener(this);
        Button diyButton = (Button) findViewById(R.id.btn_diy);

        diyButton.setOnClickListener(this);

        diyButton.setOnTouchListener(new ScaleTouchListener(0.96f));
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(R.id.flBannerAd);
        this.bannerContainer = constraintLayout;

        // The same AdCallback3 handler shows the banner here and pauses, resumes and destroys it
        // in the lifecycle methods below, each time keyed by bannerContainer.
        AdCallback3.handleHomeScreen()
            .showAd(
                this,
                constraintLayout,
                AdUnits.homeBanner,
                new BannerListener());

        // Increments the stored banner show count
        if (!DrinkApplication.currentApp.isInBackground) {
            // This runs only when the app is not flagged as in the background. With no prefs the
            // count reads as 0 and nothing is written; otherwise a stored 4 becomes 5.
            PrefsHolder prefs2 = PrefsHolder.getInstance();
            int count = prefs2.prefs != null ? ((SharedPreferences) prefs2.prefs).getInt("banner_show_1", 0) : 0;
            int count2 = count + 1;
            if (prefs2.prefs != null) {
                ((SharedPreferences) prefs2.prefs).edit().putInt("banner_show_1", count2).apply();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed before super.onDestroy; a sound-off state is logged with the
        // value off, and sound on with an empty value.
        if (bannerContainer != null) {
            AdCallback3.handleHomeScreen().destroyAd(bannerContainer);
        }
        super.onDestroy();
        if (PrefsHolder.getInstance().isSoundOn()) {
            Analytics.logEventValue("", "");
        } else {
            Analytics.logEventValue("", "off");
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (bannerContainer != null) {
            AdCallback3.handleHomeScreen().pauseAd(bannerContainer);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bannerContainer != null) {
            AdCallback3.handleHomeScreen().resumeAd(bannerContainer);
        }
        Analytics.logEvent("home_enter");
    }

    @Override
    public void onClick(View v) {
        // For DIY and start, adReady true clears the flag and opens the screen at once, while
        // false shows Inter_Home and hands over to the given callback object, so each ready ad
        // allows one direct navigation. The promotion buttons log the click and open a store
        // listing with a referral tag.
        switch (v.getId()) {
            case R.id.btn_diy:
                if (adReady) {
                    adReady = false;
                    Analytics.logEvent("");
                    Intent intent = new Intent(this, DiyChooseActivity.class);
                    // ExitHelper.onLeave is called before each navigation away from this screen,
                    // as in onBackPressed.
                    ExitHelper.instance.onLeave(this);
                    startActivity(intent);
                    break;
                }
                else {
                    AdManager2.getInstance().show(this, "Inter_Home", new SkuDetailsCallback(this));

                    break;
                }
            case R.id.btn_promote_pix:
                Analytics.logEventValue("home_click_ads", "nopix");
                ExitHelper.instance.onLeave(this);
                MarketUtil.openStore(this, "com.no.color", "utm_drink_nopix");
                break;
            case R.id.btn_promote_spinner:
                Analytics.logEventValue("home_click_ads", "spinner");
                ExitHelper.instance.onLeave(this);
                MarketUtil.openStore(this, "com.fidget.spinner.fun", "utm_drink_spinner");
                break;
            case R.id.btn_start:
                Analytics.logEvent("home_click_play");
                if (adReady) {
                    adReady = false;

                    Intent intent2 = new Intent(this, ChooseDrinkActivity.class);
                    ExitHelper.instance.onLeave(this);
                    startActivity(intent2);
                }
                else {
                    AdManager2.getInstance().show(this, "Inter_Home", new AdManager2(this, 9));
                }
                break;
            default:
                break;
        }
    }

}
