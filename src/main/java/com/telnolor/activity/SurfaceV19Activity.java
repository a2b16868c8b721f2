/*
 * Runs a simpler variant of the water surface screen on WaterSurfaceV19View. It has the same
 * full-screen window and GDX view embedding, but the ornament list sits directly in the activity
 * layout, with no menu dialog, background list or camera. Lifecycle handling follows the same
 * pattern: onPause may record has_rated, onResume resumes the shared player, and onStop pauses it
 * when the app leaves the foreground or the screen is off. Back presses notify ExitHelper before
 * the default handling finishes the activity.
 */
package com.telnolor.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.badlogic.gdx.backends.android.SurfaceGdxActivity;
import com.drink.water.fun.R;
import com.telnolor.AdHelper;
import com.telnolor.AdManager;
import com.telnolor.AdManager2;
import com.telnolor.Analytics;
import com.telnolor.DensityUtil;
import com.telnolor.ExitHelper;
import com.telnolor.GdxSurfaceView;
import com.telnolor.IndexedClickListener;
import com.telnolor.PermissionDialog;
import com.telnolor.PrefsHolder;
import com.telnolor.UiShakeListener;
import com.telnolor.ViewFactory;
import com.telnolor.TypedHelper;
import com.telnolor.adapter.RecyclerOrnamentAdapter;
import com.telnolor.data.FruitRepository;
import com.telnolor.view.GridDividerItemDecoration;
import com.telnolor.view.WaterSurfaceV19View;

import java.util.ArrayList;

import me.jessyan.autosize.internal.CancelAdapt;

public class SurfaceV19Activity extends SurfaceGdxActivity implements CancelAdapt, UiShakeListener {
    /**
     * Assigned 0 in the static block below.
     */
    public static final int DEFAULT_INDEX;
    public PermissionDialog permissionDialog;
    public WaterSurfaceV19View waterSurface;
    public RecyclerView ornamentRecycler;
    public boolean rated;
    public boolean active = true;
    public int listHeight;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final void onBackPressed() {
        // ExitHelper is notified before super.onBackPressed runs the default handling, which
        // finishes the activity.
        ExitHelper.instance.onLeave(this);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window.FEATURE_NO_TITLE must be requested before super.onCreate sets up the content.
        requestWindowFeature(1);
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        AdManager.widthScale = DensityUtil.getScreenSize(this)[0] / 1440f;
        AdManager.smallWidthScale = DensityUtil.getScreenSize(this)[0] / 800f;

        GdxSurfaceView gdxSurfaceView=l(new TypedHelper(22), new ViewFactory());
        setContentView(R.layout.activity_surface_v_old);


        FrameLayout container=findViewById(R.id.frame_layout);
        container.addView(gdxSurfaceView);
        getWindow().setBackgroundDrawable(null);
        View ornamentImage = findViewById(R.id.iv_expand);
        // Index 20 identifies this expand button to the shared listener class.
        ornamentImage.setOnClickListener(new IndexedClickListener(this, 20));
        ornamentRecycler = findViewById(R.id.rv_spinner);
        // The list is limited to 66% of the second screen-size value, e.g. 2400 px gives 1584 px.
        listHeight = (int) (DensityUtil.getScreenSize(this)[1] * 0.66f);
        ornamentRecycler.setLayoutManager(new LinearLayoutManager(this));
        ArrayList fruitList=FruitRepository.buildFruitList();
        RecyclerOrnamentAdapter adapter = new RecyclerOrnamentAdapter(this, fruitList);
        // This variant gives the ornament adapter an AdManager2 callback with index 15, where the
        // other activity uses a DrawableCache.
        adapter.callback = new AdManager2(this, 15);
        ornamentRecycler.setAdapter(adapter);
        int marginTop = DensityUtil.dp2px(this, 12);
        int space = DensityUtil.dp2px(this, 16);
        GridDividerItemDecoration dividerItemDecoration = new GridDividerItemDecoration(1, space, false, 0, 0, 0, marginTop);
        ornamentRecycler.addItemDecoration(dividerItemDecoration);

        // Without the "BGI_ID" extra, bgi1 is the starting background.
        int bgId = this.getIntent().getIntExtra("BGI_ID", R.drawable.bgi1);
        waterSurface = this.findViewById(R.id.surface);
        waterSurface.setBgiId(bgId);
        permissionDialog = new PermissionDialog(this);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The flag is written only while maxParticles is below 18, and commit writes it
        // synchronously.
        if (waterSurface.maxParticles < 18) {
            SharedPreferences sp = getSharedPreferences("studio_lib_preference_", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean("has_rated", true);
            editor.commit();
        }

    }


    @Override
    public final void onResume() {
        super.onResume();
        Analytics.logEvent("drinking_enter");
        TelephonyManager phoneMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // A missing TelephonyManager counts as idle, so on devices without telephony, sound
        // depends only on the sound preference.
        if (PrefsHolder.getInstance().isSoundOn() && (phoneMgr == null || phoneMgr.getCallState() == TelephonyManager.CALL_STATE_IDLE)) {
            AdManager.player.resume();
        }
    }


    @Override
    public final void onStop() {
        super.onStop();
        String packageName = getPackageName();
        String s = AdHelper.getTopPackage(this);
        // A null top package becomes "", which never matches, so playback is paused.
        if (s == null) {
            s = "";
        }
        // The player pauses when the screen is off or another package is in front.
        if (!AdHelper.isScreenOn(this) || !s.equals(packageName)) {
            AdManager.player.pause();
        }
    }
}
