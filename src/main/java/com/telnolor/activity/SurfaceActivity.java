/*
 * Runs a full-screen water surface screen built on a libGDX-backed activity. onCreate embeds the
 * GDX view and builds a transparent menu dialog with two single-column lists: ornaments from
 * FruitRepository and background icons with thumbnails decoded up front. It then shows the menu
 * and binds the background from the "BGI_ID" extra. A granted camera permission leads to
 * updateCamera, either directly or through PermissionDialog's reward flow. updateCamera toggles a
 * CameraPreviewView and tells the water surface which background to load, while onResume and
 * onStop resume or pause the shared AdManager.player.
 */
package com.telnolor.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.badlogic.gdx.backends.android.SurfaceGdxActivity;
import com.drink.water.fun.R;
import com.telnolor.AdManager;
import com.telnolor.BackKeyListener;
import com.telnolor.CameraPreviewView;
import com.telnolor.CameraStateListener;
import com.telnolor.DensityUtil;
import com.telnolor.DrawableCache;
import com.telnolor.ExpandClickListener;
import com.telnolor.Gate;
import com.telnolor.GdxSurfaceView;
import com.telnolor.IntQuad;
import com.telnolor.Overlay;
import com.telnolor.PermissionDialog;
import com.telnolor.PrefsHolder;
import com.telnolor.UiRunnable;
import com.telnolor.UiShakeListener;
import com.telnolor.ViewFactory;
import com.telnolor.AdHelper;
import com.telnolor.Analytics;
import com.telnolor.PermissionResultCallback;
import com.telnolor.TypedHelper;
import com.telnolor.adapter.RecyclerBgAdapter;
import com.telnolor.adapter.RecyclerOrnamentAdapter;
import com.telnolor.data.FruitRepository;
import com.telnolor.fragment.DrinkRewardDialog;
import com.telnolor.globle.DrinkApplication;
import com.telnolor.view.AutoDismissLayout;
import com.telnolor.view.GridDividerItemDecoration;
import com.telnolor.view.WaterSurfaceView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

public class SurfaceActivity extends SurfaceGdxActivity implements CancelAdapt, CameraStateListener, UiShakeListener {
    public PermissionDialog permissionDialog;
    public WaterSurfaceView waterSurface;
    public RecyclerView ornamentRecycler, bgRecycler;
    public FrameLayout cameraContainer;
    public CameraPreviewView cameraView;
    public ImageView bgImage;
    public Dialog menuDialog;
    public int listHeight;
    public static boolean created;
    public boolean ornamentReady, bgReady;

    public LinearLayout shakeContainer;
    public AutoDismissLayout autoDismissLayout;

    public boolean firstRun = true;
    public boolean enabled = true;
    public boolean menuHidden = false;
    public Overlay overlay;
    public boolean closing;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Feature 1 is Window.FEATURE_NO_TITLE; window features must be requested before
        // super.onCreate and setContentView install content, or the request throws.
        requestWindowFeature(1);
        super.onCreate(savedInstanceState);

        FruitRepository.loadUnlockState(this);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        // Both scales compare the first screen-size value with a reference width, e.g. 1080 px
        // gives 1080/1440 = 0.75 and 1080/800 = 1.35.
        AdManager.widthScale = DensityUtil.getScreenSize(this)[0] / 1440f;
        AdManager.smallWidthScale = DensityUtil.getScreenSize(this)[0] / 800f;

        GdxSurfaceView gdxSurfaceView = l(new TypedHelper(22), new ViewFactory());
        setContentView(R.layout.activity_surface);

        FrameLayout container = findViewById(R.id.frame_layout);
        // The GDX view is created before setContentView but can only be attached once the layout
        // providing frame_layout is set.
        container.addView(gdxSurfaceView);
        cameraContainer = findViewById(R.id.camera);
        // With no window background, nothing is drawn behind the full-screen layout.
        getWindow().setBackgroundDrawable(null);
        // The dialog is reused if it already exists and is dismissed before its content view is
        // replaced.
        if (menuDialog == null) {
            menuDialog = new Dialog(this, R.style.Transparent);
        }
        menuDialog.dismiss();
        View menuView = LayoutInflater.from(this).inflate(R.layout.menu_layout, null);
        menuDialog.setContentView(menuView);
        // Touches outside the menu do not close it, so taps can reach the surface beneath without
        // losing the menu.
        menuDialog.setCanceledOnTouchOutside(false);
        Window win = menuDialog.getWindow();
        if (win != null) {
            win.setBackgroundDrawableResource(android.R.color.transparent);
            // Without decor fitting, the dialog content extends under the hidden bars; the swipe
            // behaviour below lets the bars reappear only briefly.
            WindowCompat.setDecorFitsSystemWindows(win, false);
            WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(win, win.getDecorView());
            insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

            // 隐藏系统导航栏、状态栏等
            insetsController.hide(WindowInsetsCompat.Type.navigationBars());
            insetsController.hide(WindowInsetsCompat.Type.statusBars());
        }
        // While the dialog has focus, Back presses go to this key listener instead of the
        // activity.
        menuDialog.setOnKeyListener(new BackKeyListener(this));

        shakeContainer = menuView.findViewById(R.id.shakeContainer);
        autoDismissLayout = menuView.findViewById(R.id.autoDismiss);

        // 绑定事件
        View ornamentImage = menuView.findViewById(R.id.iv_expand);
        // Index 0 marks the ornament list's expand button; the background list's button below uses
        // index 1.
        ornamentImage.setOnClickListener(new ExpandClickListener(this, 0));
        ornamentRecycler = menuView.findViewById(R.id.rv_spinner);
        // The lists are limited to 66% of the second screen-size value, e.g. 2400 px gives 1584
        // px.
        listHeight = (int) (DensityUtil.getScreenSize(this)[1] * 0.66f);
        ornamentRecycler.setLayoutManager(new LinearLayoutManager(this));

        ArrayList fruitList = FruitRepository.buildFruitList();

        RecyclerOrnamentAdapter adapter = new RecyclerOrnamentAdapter(this, fruitList);
        adapter.callback = new DrawableCache(this);
        ornamentRecycler.setAdapter(adapter);

        int marginTop = DensityUtil.dp2px(this, 12);
        int space = DensityUtil.dp2px(this, 16);
        // One column, 16 dp spacing and a 12 dp top margin; the same decoration is rebuilt for the
        // background list.
        GridDividerItemDecoration dividerItemDecoration = new GridDividerItemDecoration(1, space, false, 0, 0, 0, marginTop);
        ornamentRecycler.addItemDecoration(dividerItemDecoration);
        View bgImage = menuView.findViewById(R.id.bg_expand);
        bgImage.setOnClickListener(new ExpandClickListener(this, 1));
        bgRecycler = menuView.findViewById(R.id.bg_spinner);
        this.bgImage = menuView.findViewById(R.id.bg);
        bgRecycler.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<IntQuad> bgIconList = new ArrayList<>();
        // The loop is bounded by bgIconBgIds, so bgIconIds and lockIconIds must hold at least that
        // many entries or indexing throws.
        for (int i = 0, backgroundsLen = FruitRepository.bgIconBgIds.length; i < backgroundsLen; i++) {
            int icon = FruitRepository.bgIconIds[i];
            int background = FruitRepository.bgIconBgIds[i];
            int lock = FruitRepository.lockIconIds[i];
            // first holds the icon, second its background, third the id mapped from the icon's
            // entry name, and fourth the lock icon.
            IntQuad quad = new IntQuad();
            quad.first = icon;
            quad.second = background;
            // Looked up by the icon's resource entry name; every icon is in the map (a missing
            // name would throw when unboxed into the int).
            quad.third = (Integer) FruitRepository.bgIconNameToId.get(DrinkApplication.instance.getResources().getResourceEntryName(icon));
            quad.fourth = lock;
            bgIconList.add(quad);
        }
        RecyclerBgAdapter bgAdapter = new RecyclerBgAdapter();
        // 预加载bitmap
        bgAdapter.bitmaps = new ArrayList<>();
        bgAdapter.activity = this;
        bgAdapter.backgrounds = bgIconList;
        // Thumbnails are requested at 42 dp but never below 63 px, e.g. 126 px at density 3 but 63
        // px at density 1.
        int size = Math.max(DensityUtil.dp2px(this, 42), 63);
        int height = Math.max(DensityUtil.dp2px(this, 42), 63);
        for (IntQuad item : bgIconList) {
            // Bitmaps are added in the same order as backgrounds, so index i in both lists refers
            // to the same entry.
            bgAdapter.bitmaps.add(new BitmapDrawable(this.getResources(), AdManager.decodeSampledBitmap(this.getResources(), item.first, size, height)));
        }

        bgAdapter.drawableCache = new DrawableCache(this);
        bgRecycler.setAdapter(bgAdapter);
        marginTop = DensityUtil.dp2px(this, 12);
        space = DensityUtil.dp2px(this, 16);
        dividerItemDecoration = new GridDividerItemDecoration(1, space, false, 0, 0, 0, marginTop);
        bgRecycler.addItemDecoration(dividerItemDecoration);
        // Showing a dialog for an activity that is already finishing would fail because its window
        // token is going away.
        if (!isFinishing()) {
            menuDialog.show();
        }

        // Without the extra, bgi1 is the starting background.
        int bgId = this.getIntent().getIntExtra("BGI_ID", R.drawable.bgi1);
        waterSurface = this.findViewById(R.id.surface);
        waterSurface.setBgiId(bgId);
        created = true;
        permissionDialog = new PermissionDialog(this);

        // After recreation, restored reward dialogs are dismissed with state loss allowed, so the
        // dismissal does not throw if state was already saved.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof DrinkRewardDialog) {
                    ((DrinkRewardDialog) fragment).dismissAllowingStateLoss();
                }
            }
            fragments.clear();
        }

        // Registered last, once the surface is bound; onDestroy clears it again.
        waterSurface.setUiShakeListener(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering stops the surface from calling back into a destroyed activity, and
        // dismissing the dialog stops it from outliving its window.
        if (waterSurface != null)
            waterSurface.setUiShakeListener(null);
        if (menuDialog != null)
            menuDialog.dismiss();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The flag is written only while maxFruits is below 18, and commit writes it synchronously
        // before pause returns.
        if (waterSurface.maxFruits < 18) {
            SharedPreferences sp = getSharedPreferences("studio_lib_preference_", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean("has_rated", true);
            editor.commit();
        }
    }

    @Override
    public final void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {

        // Only request code 10086 is handled, and an empty result array, as from a cancelled
        // request, is ignored.
        if (10086 == requestCode && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                boolean hasCamera = FruitRepository.isBgUnlocked(1000111);
                Gate.getInstance();
                // Camera background is applied straight away for VIP or an already unlocked camera
                // (serial 1000111); otherwise the unlock flow runs through the dialog first.
                if (Gate.isVip() || hasCamera) {
                    // -1 selects the camera background; see updateCamera.
                    updateCamera(-1, R.drawable.bg_icon_camera);
                } else {
                    permissionDialog.index = R.drawable.bg_icon_camera;
                    // The callback carries serial 1000111, -1 and the camera icon, so a completed
                    // unlock can apply the same camera background.
                    permissionDialog.listener = new PermissionResultCallback(this, 1000111, -1, R.drawable.bg_icon_camera);
                    permissionDialog.onRewardClicked();
                }
            } else {
                // When the system will not show a rationale, as after a permanent denial, a toast
                // explains the camera requirement instead.
                if (permissions.length > 0 && !shouldShowRequestPermissionRationale(permissions[0])) {
                    Toast.makeText(this, R.string.allow_privacy_camera, Toast.LENGTH_SHORT).show();
                }
            }
        }
        // The superclass still receives every result, including 10086, so other handlers see it
        // too.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public final void showMenu() {
        // The menu can be requested from any thread; the UiRunnable in mode 0 does the work on the
        // UI thread.
        runOnUiThread(new UiRunnable(this, 0));
    }

    public final void hideMenu() {
        // Same as showMenu, with mode 1.
        runOnUiThread(new UiRunnable(this, 1));
    }


    /**
     * id -1 turns the camera preview on; any other id turns it off. A repeated call in the current
     * state leaves the container untouched, but the icon and background load below still run every
     * time.
     */
    public final void updateCamera(int id, int iconResId) {
        if (id != -1) {
            // Leaving camera mode empties and hides the container and drops the preview reference.
            if (cameraContainer != null && cameraContainer.getVisibility() == View.VISIBLE) {
                cameraContainer.removeAllViews();
                cameraContainer.setVisibility(View.GONE);
                cameraView = null;
            }
        } else {
            // The preview is only built when the container is hidden, so a second camera call does
            // not create a second preview or log camera_use twice.
            if (cameraContainer != null && cameraContainer.getVisibility() == View.GONE) {
                cameraContainer.removeAllViews();
                CameraPreviewView cameraPreviewView = new CameraPreviewView(this);
                cameraView = cameraPreviewView;
                cameraPreviewView.setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                cameraContainer.addView(cameraPreviewView);
                cameraContainer.setVisibility(View.VISIBLE);
                Analytics.logEvent("camera_use");
            }
        }
        if (bgImage != null) {
            bgImage.setImageResource(iconResId);
        }
        // The surface receives the raw id, including -1 for the camera.
        waterSurface.loadBackground(id);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Analytics.logEvent("drinking_enter");

        // Every row is rebound on resume so the lists reflect any change in the data they read
        // while paused.
        if (ornamentRecycler != null && ornamentRecycler.getAdapter() != null) {
            ornamentRecycler.getAdapter().notifyDataSetChanged();
        }
        if (bgRecycler != null && bgRecycler.getAdapter() != null) {
            bgRecycler.getAdapter().notifyDataSetChanged();
        }
        int callState;
        TelephonyManager phoneMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // From Android 12 the call state needs READ_PHONE_STATE. Without it the audio mode stands
        // in, and only normal mode counts as idle. A failing query gives -1, which also leaves
        // sound off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            try {
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    AudioManager audioMgr = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                    callState = audioMgr.getMode() == AudioManager.MODE_NORMAL ? TelephonyManager.CALL_STATE_IDLE : -1;
                } else {
                    callState = phoneMgr.getCallStateForSubscription();
                }
            } catch (Exception e) {
                e.printStackTrace();
                callState = -1;
            }
        } else {
            callState = phoneMgr.getCallState();
        }
        // Music resumes only when the call state is idle and sound is enabled; any other state,
        // including -1, leaves it paused.
        if (callState == TelephonyManager.CALL_STATE_IDLE) {
            if (PrefsHolder.getInstance().isSoundOn()) AdManager.player.resume();
        }

        // A visible preview that had reached its ready state is replaced by a fresh
        // CameraPreviewView when the activity resumes.
        if (cameraContainer != null && cameraContainer.getVisibility() == View.VISIBLE
                && cameraView != null && cameraView.cameraReady) {
            cameraContainer.removeAllViews();
            CameraPreviewView cameraPreviewView = new CameraPreviewView(this);
            cameraView = cameraPreviewView;
            cameraPreviewView.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            cameraContainer.addView(cameraPreviewView);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        String packageName = getPackageName();
        String s = AdHelper.getTopPackage(this);
        // A null top package becomes "", which never equals the package name, so playback is
        // paused.
        if (s == null) {
            s = "";
        }
        // The player pauses when the screen is off or another package is in front, e.g. the screen
        // is on but the top package differs.
        if (!AdHelper.isScreenOn(this) || !s.equals(packageName)) {
            AdManager.player.pause();
        }
    }
}
