package com.telnolor;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import com.drink.water.fun.R;
import com.telnolor.activity.SurfaceActivity;
import com.telnolor.data.FruitRepository;

/**
 * The full drink screen's list actions: a fruit tap adds the fruit or, when locked, opens the
 * unlock dialog; a background tap changes the background, asks for the camera, or opens the
 * unlock dialog.
 */
public final class DrawableCache implements OrnamentCallback {
    public final SurfaceActivity activity;

    public DrawableCache(SurfaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDrinkClicked(int thumbId, String name, boolean unlocked) {
        // An unlocked fruit goes straight onto the drink. The event name tells analytics which
        // branch ran.
        if (unlocked) {
            Analytics.logEvent("drinking_material_click", name);
            activity.waterSurface.addFruit(thumbId);
            return;
        }
        Analytics.logEvent("drinking_lock_click", name);
        PermissionDialog dialog = activity.permissionDialog;
        // The dialog keeps the thumb id and a listener that adds the fruit once the reward is
        // earned.
        dialog.index = thumbId;
        dialog.listener = new DrinkUnlockListener(activity, name, thumbId, 0);
        dialog.onRewardClicked();
    }

    /**
     * quad: first the icon, second the background picture (-1 for the camera), third the unlock
     * serial.
     */
    public final void onBgClicked(IntQuad quad) {
        if (quad.first == R.drawable.bg_icon_camera) {
            // The permission result decides between the camera and the unlock dialog.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 10086);
            return;
        }
        Gate.getInstance();
        // The background counts as unlocked for VIP users, for a stored unlock, when there is no
        // locked list, or when the list lacks this serial.
        boolean unlocked = Gate.isVip() || FruitRepository.isBgUnlocked(quad.third)
                || FruitRepository.bgLockedIds == null || !FruitRepository.bgLockedIds.contains(quad.third);
        if (unlocked) {
            activity.updateCamera(quad.second, quad.first);
            return;
        }
        PermissionDialog dialog = activity.permissionDialog;
        dialog.index = quad.first;
        dialog.listener = new PermissionResultCallback(activity, quad.third, quad.second, quad.first);
        dialog.onRewardClicked();
    }
}
