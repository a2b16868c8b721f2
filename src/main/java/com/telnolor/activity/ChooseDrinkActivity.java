/*
 * Runs the drink picker screen: a three-column grid of drinks built from FruitRepository's
 * parallel arrays, a looping premium-button animation, a sign-in icon shown while the current
 * bonus day is at most 6, and a banner for non-VIP users. onResume drives the daily-bonus popup:
 * it counts list visits in DrinkApplication.launchCount and, when PrefsHolder reports a claimable
 * reward, calls showDailyBonus, which writes the claim to shared preferences as soon as the dialog
 * opens. The banner AdUnit is created in onCreate and then paused, resumed and destroyed with the
 * lifecycle. SurfaceActivity.created is a one-shot flag that triggers an interstitial when the
 * user comes back here.
 */
package com.telnolor.activity;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drink.water.fun.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telnolor.AdManager;
import com.telnolor.AdUnit;
import com.telnolor.AdUnits;
import com.telnolor.ActivityClickListener;
import com.telnolor.Analytics;
import com.telnolor.BannerLoadListener;
import com.telnolor.BannerManager;
import com.telnolor.BonusClickListener;
import com.telnolor.ContentDialog;
import com.telnolor.DensityUtil;
import com.telnolor.DrinkItem;
import com.telnolor.ErrorThrower;
import com.telnolor.ExitHelper;
import com.telnolor.Gate;
import com.telnolor.IdMap;
import com.telnolor.ItemList;
import com.telnolor.AdManager2;
import com.telnolor.PrefsHolder;
import com.telnolor.ScaleTouchListener;
import com.telnolor.SignClickListener;
import com.telnolor.adapter.RecyclerChooseDrinkAdapter;
import com.telnolor.data.FruitRepository;
import com.telnolor.globle.DrinkApplication;
import com.telnolor.view.GridDividerItemDecoration;
import com.telnolor.view.StrokeTextView;

import java.util.ArrayList;
import java.util.List;

public class ChooseDrinkActivity extends BaseActivity {
    /**
     * Started in onCreate and stopped and cleared in onDestroy, so the frame loop does not keep
     * running after the screen is gone.
     */
    public AnimationDrawable premiumAnimation;
    /**
     * Stays null for VIP users, and each lifecycle method checks it before touching the banner.
     */
    public AdUnit bannerAd;
    /**
     * Assigned in onCreate before onResume can run, because onResume writes adShown on it without
     * a null check.
     */
    public RecyclerChooseDrinkAdapter adapter;
    public RecyclerView recyclerView;

    
    /**
     * The dialog needs the day it highlights: the current day if a reward is claimable, otherwise
     * the day before it, which is the last one claimed. When the reward is claimable, the claim is
     * stored here, when the dialog opens, not when its button is pressed.
     */
    public final void showDailyBonus() {
        int day = PrefsHolder.getInstance().getCurrentDay();
        boolean isClaim = PrefsHolder.getInstance().isClaimable();
        if (!isClaim) {
            day -= 1;
        }
        Analytics.logEvent("daily_pop");
        ContentDialog dialog = ErrorThrower.createDialog(ChooseDrinkActivity.this);
        // The day lists share one index: containers, titles and thumbnails have seven entries (day
        // 0 to 6), and selects has only six.
        ItemList containers = new ItemList();
        containers.add(R.id.day1_container);
        containers.add(R.id.day2_container);
        containers.add(R.id.day3_container);
        containers.add(R.id.day4_container);
        containers.add(R.id.day5_container);
        containers.add(R.id.day6_container);
        containers.add(R.id.day7_container);
        ItemList titles = new ItemList();
        titles.add(R.id.day1_title);
        titles.add(R.id.day2_title);
        titles.add(R.id.day3_title);
        titles.add(R.id.day4_title);
        titles.add(R.id.day5_title);
        titles.add(R.id.day6_title);
        titles.add(R.id.day7_title);
        ItemList selects = new ItemList();
        selects.add(R.id.day1_select);
        selects.add(R.id.day2_select);
        selects.add(R.id.day3_select);
        selects.add(R.id.day4_select);
        selects.add(R.id.day5_select);
        selects.add(R.id.day6_select);
        ItemList thumbnails = new ItemList();
        thumbnails.add("thumb_fruit_14");
        thumbnails.add("thumb_fruit_15");
        thumbnails.add("thumb_fruit_16");
        thumbnails.add("thumb_fruit_17");
        thumbnails.add("thumb_fruit_18");
        thumbnails.add("thumb_fruit_19");
        thumbnails.add("thumb_fruit_20");
        ArrayList<View> containerViews = new ArrayList<>();
        View rootView = dialog.builder.contentView;
        // Returning here happens before anything is written, so a dialog without a content view
        // records no claim.
        if (rootView == null) {
            return;
        }
        for (Object id : containers) {
            containerViews.add(rootView.findViewById((Integer) id));
        }
        ArrayList<View> selectViews = new ArrayList<>();
        for (Object id : selects) {
            selectViews.add(rootView.findViewById((Integer) id));
        }
        ArrayList<StrokeTextView> titleViews = new ArrayList<>();
        for (Object id : titles) {
            titleViews.add((StrokeTextView) rootView.findViewById((Integer) id));
        }

        // A day of 7 or more has no container, so no dialog is shown.
        if (day >= containers.size()) {
            return;
        }
        containerViews.get(day).setSelected(true);
        titleViews.get(day).setStrokeColor(Color.parseColor("#CA9E27"));
        // For example, day 2 gives claimedDay 3, so check marks 0, 1 and 2 are shown. Day 6 gives
        // 7, which skips the loop, because there are only six check views and index 6 would be out
        // of range.
        int claimedDay = day + 1;
        if (claimedDay <= 6) {
            for (int i = 0; i < claimedDay; i++) {
                selectViews.get(i).setVisibility(View.VISIBLE);
            }
        }
        if (isClaim) {
            // Load json array from sharedpreferences
            SharedPreferences prefs = (SharedPreferences) PrefsHolder.getInstance().prefs;
            // A missing preferences object leaves the empty array, so the list starts empty and
            // holds only today's fruit.
            String json = "[]";
            if (prefs != null) {
                json = prefs.getString("gift_daily_fruit", "[]");
            }
            if (json != null) {
                String fruitToAdd = (String) thumbnails.get(day);
                List<String> fruits = new Gson().fromJson(json, new TypeToken<List<String>>() {
                }.getType());
                // The comparison trims each stored entry, so a saved name with stray spaces still
                // counts as a duplicate and is not added a second time.
                boolean isNew = true;
                for (String s : fruits) {
                    if (s.trim().equals(fruitToAdd)) {
                        isNew = false;
                    }
                }
                if (isNew) {
                    fruits.add(fruitToAdd);
                }
                String arrayJson = new Gson().toJson(fruits);
                SharedPreferences fruitPrefs = (SharedPreferences) PrefsHolder.getInstance().prefs;
                if (fruitPrefs != null) {
                    fruitPrefs.edit().putString("gift_daily_fruit", arrayJson).apply();
                }
            }
            SharedPreferences getPrefs = (SharedPreferences) PrefsHolder.getInstance().prefs;
            if (getPrefs != null) {
                getPrefs.edit().putBoolean("gift_daily_get", true).apply();
            }
            SharedPreferences dayPrefs = (SharedPreferences) PrefsHolder.getInstance().prefs;
            if (dayPrefs != null) {
                // Stores the 1-based day number (day index plus one) as the day that was claimed.
                dayPrefs.edit().putInt("gift_daily_day", claimedDay).apply();
            }
            Analytics.logEvent("daily_bonus_claim", String.valueOf(claimedDay));
        }

        // Setting the counter to 3 meets both thresholds in onResume, the 2 used on day 0 and the
        // 1 used on later days.
        DrinkApplication.launchCount = 3;
        View claimBtn = rootView.findViewById(R.id.daily_bonus_get);
        claimBtn.setOnTouchListener(new ScaleTouchListener());
        claimBtn.setOnClickListener(new BonusClickListener(dialog, 0));
        dialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before super.onCreate and
        // setContentView, because a window feature cannot be requested once content has been
        // added.
        requestWindowFeature(1);
        super.onCreate(savedInstanceState);
        // Flag 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, which hides the status bar.
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.activity_choose);
        View backBtn = findViewById(R.id.back);
        backBtn.setOnTouchListener(new ScaleTouchListener());
        backBtn.setOnClickListener(new ActivityClickListener(this, 0));

        ImageView premiumBtn = findViewById(R.id.go_premium);
        ImageView iv_sign = findViewById(R.id.iv_sign);
        int currentDay = PrefsHolder.getInstance().getCurrentDay();
        if (currentDay <= 6) {
            iv_sign.setVisibility(View.VISIBLE);
        } else {
            iv_sign.setVisibility(View.GONE);
        }
        iv_sign.setOnClickListener(new SignClickListener(this, 0));
        // Requires the premium button's background to be an AnimationDrawable, otherwise this cast
        // throws.
        premiumAnimation = (AnimationDrawable) premiumBtn.getBackground();
        premiumAnimation.start();
        premiumBtn.setOnTouchListener(new ScaleTouchListener());
        premiumBtn.setOnClickListener(new ActivityClickListener(this, 1));
        // Removes the window background, so the layout alone paints the screen.
        getWindow().setBackgroundDrawable(null);
        recyclerView = findViewById(R.id.rv_choose_drink);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        IdMap fileNames = FruitRepository.thumbNameToId;
        ArrayList<DrinkItem> drinks = new ArrayList<>();
        int[] imgIds = FruitRepository.chooseDrawables;
        int idx = 0;
        // idx reads bgDrawables and fruitSizes at the same position as chooseDrawables, so those
        // arrays must be at least as long as it. Each item keeps its position in index.
        for (int j : imgIds) {
            int bgId = FruitRepository.bgDrawables[idx];
            int height = FruitRepository.fruitSizes[idx];
            DrinkItem drinkItem = new DrinkItem();
            drinkItem.index = idx;
            drinkItem.chooseDrawable = j;
            drinkItem.bgDrawable = bgId;
            drinkItem.size = height;
            drinks.add(drinkItem);
            idx++;
        }
        RecyclerChooseDrinkAdapter adapter = new RecyclerChooseDrinkAdapter();
        adapter.drawables = new ArrayList<>();
        adapter.activity = this;
        adapter.drinks = drinks;
        // Whatever dpToPx returns, the decode target is never smaller than 113 by 192 pixels, so
        // low-density screens still get usable bitmaps.
        int width = Math.max(DensityUtil.dpToPx(this, 75.0f), 113);
        int height = Math.max(DensityUtil.dpToPx(this, 128.0f), 192);
        // The bitmaps are decoded once, in item order, so adapter.drawables and adapter.drinks
        // line up by position.
        for (DrinkItem d : drinks) {
            Bitmap scaledBitmap = AdManager.decodeSampledBitmap(getResources(), d.chooseDrawable, width, height);
            BitmapDrawable drawable = new BitmapDrawable(getResources(), scaledBitmap);
            adapter.drawables.add(drawable);
        }
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        int itemWidth = DensityUtil.dpToPx(this, 15.0f);
        int spaceBetween = DensityUtil.dpToPx(this, 70.0f);
        GridDividerItemDecoration itemDecoration = new GridDividerItemDecoration(
                3, spaceBetween, true, itemWidth, 0, itemWidth, 0);
        recyclerView.addItemDecoration(itemDecoration);
        // An exception during banner setup is caught and dropped, so the grid still works without
        // a banner. bannerAd may then already be set while no banner was loaded.
        try {
            Gate.getInstance();
            if (!Gate.isVip()) {
                if (bannerAd == null) {
                    FrameLayout adContainer = findViewById(R.id.flAdView);
                    bannerAd = new AdUnit(adContainer, false, this, 20);
                }
                AdUnit unit = bannerAd;
                BannerManager.getInstance().loadBanner((BaseActivity) unit.activity, (FrameLayout) unit.container,
                        AdUnits.banner, new BannerLoadListener(unit));
            }
        } catch (Exception _ig) {
        }
    }

    @Override
    public final void onDestroy() {
        // Destroys the banner before super.onDestroy, while its container still belongs to a live
        // activity.
        AdUnit adUnit = this.bannerAd;
        if (adUnit != null) {
            BannerManager.getInstance().destroyBanner((FrameLayout) adUnit.container);
        }
        super.onDestroy();
        AnimationDrawable animationDrawable = this.premiumAnimation;
        if (animationDrawable != null) {
            animationDrawable.stop();
            this.premiumAnimation = null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        AdUnit adUnit = this.bannerAd;
        if (adUnit != null) {
            BannerManager.getInstance().pauseBanner((FrameLayout) adUnit.container);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdUnit adUnit = this.bannerAd;
        if (adUnit != null) {
            BannerManager.getInstance().resumeBanner((FrameLayout) adUnit.container);
        }
        Analytics.logEvent("list_enter");
        this.adapter.adShown = true;
        // Visits to the list in this run; the bonus checks below read it.
        DrinkApplication.launchCount++;
        if (PrefsHolder.getInstance().isClaimable()) {
            int day = PrefsHolder.getInstance().getCurrentDay();
            if (day == 0) {
                if (DrinkApplication.launchCount >= 2) {
                    showDailyBonus();
                }
            } else if (day <= 6) {
                if (DrinkApplication.launchCount >= 1) {
                    showDailyBonus();
                }
            }
        }
        if (SurfaceActivity.created) {
            // The flag is cleared before the ad is requested, so each time it is set produces at
            // most one interstitial, and only for non-VIP users.
            SurfaceActivity.created = false;
            Gate.getInstance();
            if (!Gate.isVip()) {
                AdManager2.getInstance().show(this, "Inter_DrinkList", null);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // The exit helper runs first, before super.onBackPressed finishes the activity.
        ExitHelper.instance.onLeave(this);
        super.onBackPressed();
    }

    public static final int NONE = 0;
}
