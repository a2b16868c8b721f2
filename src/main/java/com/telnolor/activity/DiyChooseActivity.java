/*
 * Runs the DIY drink picker: a three-column grid whose items are rebuilt in each onResume as one
 * blank DiyItem followed by the drinks held by DiyDataManager, plus a banner for non-VIP users and
 * the same seven-day bonus dialog as the drink list. The dialog logic reads day and claim state
 * from PrefsHolder and writes the claim to shared preferences when the dialog opens. onResume also
 * consumes two one-shot flags, DiyGuideActivity.active and SurfaceActivity.created, each of which
 * triggers an interstitial. diyBackgrounds is a static lookup from name keys to background
 * drawables, filled once when the class loads.
 */
package com.telnolor.activity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drink.water.fun.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telnolor.AdUnit;
import com.telnolor.AdUnits;
import com.telnolor.Analytics;
import com.telnolor.BannerLoadListener;
import com.telnolor.BannerManager;
import com.telnolor.BonusClickListener;
import com.telnolor.ContentDialog;
import com.telnolor.DensityUtil;
import com.telnolor.DiyItem;
import com.telnolor.DrawableMap;
import com.telnolor.ErrorThrower;
import com.telnolor.Gate;
import com.telnolor.AdManager2;
import com.telnolor.ItemList;
import com.telnolor.PrefsHolder;
import com.telnolor.ScaleTouchListener;
import com.telnolor.SignClickListener;
import com.telnolor.adapter.DiyChooseAdapter;
import com.telnolor.globle.DrinkApplication;
import com.telnolor.manager.DiyDataManager;
import com.telnolor.view.GridDividerItemDecoration;
import com.telnolor.view.StrokeTextView;
import com.telnolor.IndexedClickListener;

import java.util.ArrayList;
import java.util.List;

public class DiyChooseActivity extends BaseActivity {
    /**
     * Created in onCreate with an empty list; onResume fills it each time the screen returns.
     */
    public DiyChooseAdapter adapter;
    /**
     * Stays null for VIP users; pause, resume and destroy skip the banner then.
     */
    public AdUnit bannerAd;

    
    public final void showDailyBonus() {
        int day = PrefsHolder.getInstance().getCurrentDay();
        boolean isClaim = PrefsHolder.getInstance().isClaimable();
        // When nothing is claimable, this steps back to the day already claimed. A current day of
        // 0 gives -1: nothing has been claimed, so there is no day to show.
        if (!isClaim) {
            day -= 1;
        }
        Analytics.logEvent("daily_pop");
        // The dialog is built before the bounds check below, so an out-of-range day returns
        // without showing it.
        ContentDialog dialog = ErrorThrower.createDialog(DiyChooseActivity.this);
        // Containers, titles and thumbnails hold seven entries (day 0 to 6), while selects holds
        // six, and all of them are indexed by the same day.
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

        if (day < 0 || day >= containers.size()) {
            return;
        }
        containerViews.get(day).setSelected(true);
        titleViews.get(day).setStrokeColor(Color.parseColor("#CA9E27"));
        // For example, day 4 gives claimedDay 5, so check marks 0 to 4 are shown. Day 6 gives 7,
        // which skips the loop, because only six check views exist.
        int claimedDay = day + 1;
        if (claimedDay <= 6) {
            for (int i = 0; i < claimedDay; i++) {
                selectViews.get(i).setVisibility(View.VISIBLE);
            }
        }
        if (isClaim) {
            // Load json array from sharedpreferences
            SharedPreferences prefs = (SharedPreferences) PrefsHolder.getInstance().prefs;
            String json = "[]";
            if (prefs != null) {
                json = prefs.getString("gift_daily_fruit", "[]");
            }
            if (json != null) {
                String fruitToAdd = (String) thumbnails.get(day);
                List<String> fruits = new Gson().fromJson(json, new TypeToken<List<String>>() {
                }.getType());
                // The trimmed comparison keeps the stored fruit list free of duplicates when the
                // same day's reward is recorded again.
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
                // The stored day is 1-based, one more than the index used for the views.
                dayPrefs.edit().putInt("gift_daily_day", claimedDay).apply();
            }
            Analytics.logEvent("daily_bonus_claim", String.valueOf(claimedDay));
        }

        // Setting the counter to 3 lets later bonus checks pass on either threshold.
        DrinkApplication.launchCount = 3;
        View claimBtn = rootView.findViewById(R.id.daily_bonus_get);
        claimBtn.setOnTouchListener(new ScaleTouchListener());
        claimBtn.setOnClickListener(new BonusClickListener(dialog, 1));
        dialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(1);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.activity_diy_choose_layout);
        // The banner is requested before the views are wired, and any exception is swallowed, so a
        // banner failure leaves the rest of the screen working.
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
        View backBtn = findViewById(R.id.back);
        backBtn.setOnTouchListener(new ScaleTouchListener(0.96f));
        // Back goes through the shared indexed click listener, with 12 selecting its action.
        backBtn.setOnClickListener(new IndexedClickListener(this, 12));
        RecyclerView rv = findViewById(R.id.diy_choose_drink);
        ArrayList<DiyItem> diyItems = new ArrayList<>();
        DiyChooseAdapter adapter = new DiyChooseAdapter();
        adapter.activity = this;
        adapter.items = diyItems;
        this.adapter = adapter;
        rv.setAdapter(adapter);
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        // itemWidth (75dp) and spaceBetween (5dp) are passed in pixels, converted for the current
        // screen density.
        int itemWidth = DensityUtil.dpToPx(this, 75.0f);
        int spaceBetween = DensityUtil.dpToPx(this, 5.0f);
        GridDividerItemDecoration decoration = new GridDividerItemDecoration(
                3, itemWidth, true, 0, spaceBetween, 0, spaceBetween);
        rv.addItemDecoration(decoration);
        ImageView iv_sign = findViewById(R.id.iv_sign);
        int currentDay = PrefsHolder.getInstance().getCurrentDay();
        // The sign-in icon stays visible only while the current bonus day is at most 6, after
        // which all seven rewards are past.
        if (currentDay <= 6) {
            iv_sign.setVisibility(View.VISIBLE);
        } else {
            iv_sign.setVisibility(View.GONE);
        }
        iv_sign.setOnClickListener(new SignClickListener(this, 1));
    }

    @Override
    public final void onDestroy() {
        AdUnit adUnit = this.bannerAd;
        if (adUnit != null) {
            BannerManager.getInstance().destroyBanner((FrameLayout) adUnit.container);
        }
        // The banner is released before super.onDestroy, while the container is still attached.
        super.onDestroy();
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
        // The list is rebuilt on each resume, so drinks saved on another screen appear on return.
        // Position 0 always holds a blank DiyItem ahead of the stored items.
        adapter.items.clear();
        adapter.items.add(new DiyItem());
        adapter.items.addAll(DiyDataManager.getInstance().diyItems);
        adapter.notifyDataSetChanged();
        AdUnit adUnit = this.bannerAd;
        if (adUnit != null) {
            BannerManager.getInstance().resumeBanner((FrameLayout) adUnit.container);
        }
        // Unlike the drink list, this screen does not increment launchCount, so here the popup
        // depends on the value the rest of the app has left it.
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
        // Each flag is cleared before its interstitial is requested. If both are set, show is
        // called twice in one resume, and neither call checks VIP status.
        if (DiyGuideActivity.active) {
            DiyGuideActivity.active = false;
            AdManager2.getInstance().show(this, "Inter_DrinkList", null);
        }
        if (SurfaceActivity.created) {
            SurfaceActivity.created = false;
            AdManager2.getInstance().show(this, "Inter_DrinkList", null);
        }
    }

    /**
     * Maps each diy_choose key to the matching background drawable, nine entries numbered 27 to
     * 35. It is static, so it is filled once when the class loads and shared by all instances.
     */
    public static final DrawableMap diyBackgrounds = new DrawableMap();

    static {
        diyBackgrounds.put("diy_choose_34", R.drawable.diy_bgi34);
        diyBackgrounds.put("diy_choose_28", R.drawable.diy_bgi28);
        diyBackgrounds.put("diy_choose_29", R.drawable.diy_bgi29);
        diyBackgrounds.put("diy_choose_30", R.drawable.diy_bgi30);
        diyBackgrounds.put("diy_choose_31", R.drawable.diy_bgi31);
        diyBackgrounds.put("diy_choose_32", R.drawable.diy_bgi32);
        diyBackgrounds.put("diy_choose_33", R.drawable.diy_bgi33);
        diyBackgrounds.put("diy_choose_27", R.drawable.diy_bgi27);
        diyBackgrounds.put("diy_choose_35", R.drawable.diy_bgi35);
    }
}
