/*
 * Robolectric tests that drive the drink flow through the app's real activities and read the
 * outcome from their exposed fields. drinkList builds ChooseDrinkActivity, and tapDrink clicks
 * drink 0 and captures the intent that the click starts. drinkScreen launches SurfaceActivity with
 * that intent and installs CanvasHolder so that drawFrame can render. Each frame or tilt then
 * moves the water state one step, and the tests count frames instead of waiting. setUp clears
 * static lists and counters so that each test starts as a fresh process would.
 */
package com.telnolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.drink.water.fun.R;
import com.telnolor.activity.ChooseDrinkActivity;
import com.telnolor.activity.PremiumActivity;
import com.telnolor.activity.SplashActivity;
import com.telnolor.activity.SurfaceActivity;
import com.telnolor.data.FruitRepository;
import com.telnolor.fragment.DrinkRewardDialog;
import com.telnolor.view.WaterSurfaceView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;

/**
 * The drink area's jobs, each started the way the app starts it: the drink list, the daily bonus,
 * and the drink screen opened from a tap on the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class DrinkJobsTest {
    /** Robolectric's surface gives no canvas; this one draws into a bitmap, as a device surface would. */
    public static class CanvasHolder extends ShadowSurfaceView.FakeSurfaceHolder {
        /**
         * Each lock returns a new 8x8 canvas, so drawn pixels are thrown away; the tests check the
         * view's fields, such as the water level and the drained flag, not the image.
         */
        @Override
        public Canvas lockCanvas() {
            return new Canvas(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        }

        /**
         * Delegating means the view gets a canvas whichever lock method it calls.
         */
        @Override
        public Canvas lockHardwareCanvas() {
            return lockCanvas();
        }
    }

    /**
     * Kept so tests can change the app's granted permissions through its shadow.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Every MediaPlayer source reports a 200 ms duration and no preparation delay, so the pour
        // and music sounds can prepare without real media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        // Granted here; the camera test denies it again before pausing and resuming the screen.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // a fresh process: unlock lists not loaded, no drink tapped yet
        FruitRepository.fruitLockedIds = null;
        FruitRepository.fruitUnlockedIds = null;
        FruitRepository.bgLockedIds = null;
        FruitRepository.bgUnlockedIds = null;
        com.telnolor.globle.DrinkApplication.sessionFlagA = 0;
        com.telnolor.globle.DrinkApplication.launchCount = 0;
    }

    /**
     * Moves the main looper's clock forward by ms and runs every task that falls due in that
     * window.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * setup runs create, start and resume, and the idle then lets posted layout work run so that
     * list items have view holders for item().
     */
    private static ChooseDrinkActivity drinkList() {
        ChooseDrinkActivity list = Robolectric.buildActivity(ChooseDrinkActivity.class).setup().get();
        idle(100);
        return list;
    }

    /**
     * findViewHolderForAdapterPosition returns null for positions that are not laid out, so
     * callers scroll first when they need an item further down, as the locked-fruit test does for
     * position 13.
     */
    private static View item(RecyclerView list, int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Taps drink 0 of the list and returns the intent the tap starts. */
    private static Intent tapDrink(ChooseDrinkActivity list) {
        item(list.recyclerView, 0, R.id.ibtn_drink).performClick();
        // getNextStartedActivity removes the intent it returns, so each tap is read exactly once.
        idle(500);
        return shadowOf(list).getNextStartedActivity();
    }

    /** The drink screen as a tap on drink 0 opens it, with its surface created. */
    private SurfaceActivity drinkScreen() {
        Intent intent = tapDrink(drinkList());
        SurfaceActivity screen = Robolectric.buildActivity(SurfaceActivity.class, intent).setup().get();
        idle(100);
        WaterSurfaceView view = screen.waterSurface;
        // The shadow's private holder is replaced before surfaceCreated runs, so that getHolder on
        // the next line already returns the canvas-giving holder.
        ReflectionHelpers.setField(Shadow.extract(view), "fakeSurfaceHolder", new CanvasHolder());
        // Called directly so that the view has a surface to draw on before any test calls
        // drawFrame.
        view.surfaceCreated(view.getHolder());
        return screen;
    }

    /**
     * Runs drawFrame synchronously count times, one animation step per call, so progress depends
     * on the frame count and not on time.
     */
    private static void frames(WaterSurfaceView view, int count) {
        for (int i = 0; i < count; i++) {
            view.drawFrame();
        }
    }

    private static RecyclerView openList(SurfaceActivity screen, int expandId, int listId) {
        screen.menuDialog.findViewById(expandId).performClick();
        idle(500);
        return screen.menuDialog.findViewById(listId);
    }

    private static void drain(WaterSurfaceView view) {
        // 130 frames completes the fill; the fill test checks that filling is false after the same
        // count.
        frames(view, 130);
        view.shakeDetector.onOrientationChanged(250); // tipped past 90 degrees: all pours out
        // Capped at 600 frames, so a drink that never drains ends the loop instead of hanging, and
        // the caller's assertion reports the failure.
        for (int i = 0; i < 600 && !view.drained; i++) {
            view.drawFrame();
        }
        frames(view, 2); // the render loop goes on once empty
    }

    /**
     * Waits 60 ms of real time and 100 ms of looper time, then delivers one accelerometer event
     * with the given x, y and z values to the tilt sensor.
     */
    private static void shake(WaterSurfaceView view, float... values) throws InterruptedException {
        Thread.sleep(60);
        idle(100);
        view.tiltSensor.onSensorChanged(SensorEventBuilder.newBuilder(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER), values).build());
    }

    @Test
    public void drinkListShowsTwentySixDrinksInThreeColumnsAndBackLeaves() {
        ChooseDrinkActivity list = drinkList();
        // The list holds 26 drinks laid out three to a row in a grid.
        assertEquals(26, list.recyclerView.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) list.recyclerView.getLayoutManager()).getSpanCount());
        assertNotNull(item(list.recyclerView, 0, R.id.ibtn_drink).getBackground());
        // The premium button starts PremiumActivity and back finishes the list.
        list.findViewById(R.id.go_premium).performClick();
        assertEquals(PremiumActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        list.findViewById(R.id.back).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void dailyBonusClaimStoresTheDayAndTheGiftShowsInTheFruitList() {
        ChooseDrinkActivity list = drinkList();
        // Claiming the daily bonus stores day 1, the claimed flag, and a fruit string that names
        // thumb_fruit_14 in the shared preferences.
        list.findViewById(R.id.iv_sign).performClick();
        SharedPreferences prefs = (SharedPreferences) PrefsHolder.getInstance().prefs;
        assertEquals(1, prefs.getInt("gift_daily_day", 0));
        assertTrue(prefs.getBoolean("gift_daily_get", false));
        assertTrue(prefs.getString("gift_daily_fruit", "").contains("thumb_fruit_14"));

        SurfaceActivity screen = drinkScreen();
        RecyclerView fruits = openList(screen, R.id.iv_expand, R.id.rv_spinner);
        // The gifted fruit then sits at index 1 of the fruit adapter's list.
        assertEquals(R.drawable.thumb_fruit_14, ((com.telnolor.bean.FruitBean) ((com.telnolor.adapter.RecyclerOrnamentAdapter) fruits.getAdapter()).fruits.get(1)).thumbId);
    }

    @Test
    public void tappingADrinkOpensTheDrinkScreenWithThatDrink() {
        Intent intent = tapDrink(drinkList());
        assertEquals(SurfaceActivity.class.getName(), intent.getComponent().getClassName());
        // Both extras default to -1, so a missing extra fails the check unless the expected array
        // entry is itself -1.
        assertEquals(FruitRepository.fruitSizes[0], intent.getIntExtra("DRINK_TYPE", -1));
        assertEquals(FruitRepository.bgDrawables[0], intent.getIntExtra("BGI_ID", -1));
    }

    @Test
    public void drinkFillsStaysLevelWhenTiltedAndDrainsPastTheAngleThenShowsTheShakeHint() {
        SurfaceActivity screen = drinkScreen();
        WaterSurfaceView view = screen.waterSurface;
        // The fill starts as soon as the surface exists and ends within 130 frames, about 82% of
        // the height, with a tolerance of 1% of the height; for a height of 1000 that means 820
        // plus or minus 10.
        assertTrue(view.filling);
        frames(view, 130);
        assertFalse(view.filling);
        assertEquals(view.getHeight() * 0.82f, view.waterLevel, view.getHeight() * 0.01f);

        float full = view.waterLevel;
        // At 5 degrees the level must stay exactly the same after 20 frames, which the zero
        // tolerance checks.
        view.shakeDetector.onOrientationChanged(5);
        frames(view, 20);
        assertEquals(full, view.waterLevel, 0f);

        // At 300 degrees the level has to drop within 5 frames, and draining then brings up the
        // shake hint.
        view.shakeDetector.onOrientationChanged(300);
        frames(view, 5);
        assertTrue(view.waterLevel < full);
        drain(view);
        assertTrue(view.drained);
        assertEquals(View.VISIBLE, screen.shakeContainer.getVisibility());
    }

    @Test
    public void aPourSoundThatCannotLoadStillFillsTheDrink() {
        // Setting the data source for each of the three pour sounds throws an IOException, yet the
        // drink still starts filling.
        for (int sound : new int[]{R.raw.add_cocktail, R.raw.add_cola, R.raw.add_juice}) {
            ShadowMediaPlayer.addException(DataSource.toDataSource("android.resource://com.drink.water.fun/" + sound),
                    new IOException("unreadable"));
        }
        WaterSurfaceView view = drinkScreen().waterSurface;
        assertTrue(view.filling);
    }

    @Test
    public void shakingAnEmptyDrinkRefillsIt() throws Exception {
        WaterSurfaceView view = drinkScreen().waterSurface;
        drain(view);
        // Two zero-acceleration readings leave the drink drained, while a 100, 100, 100 reading
        // starts a refill from level 0 and clears the drained flag.
        shake(view, 0f, 0f, 0f);
        shake(view, 0f, 0f, 0f);
        assertTrue(view.drained);
        shake(view, 100f, 100f, 100f);
        assertTrue(view.filling);
        assertFalse(view.drained);
        assertEquals(0f, view.waterLevel, 0f);
    }

    @Test
    public void fruitTapsAddFruitsUpToEighteenThenTheToastShows() {
        SurfaceActivity screen = drinkScreen();
        RecyclerView fruits = openList(screen, R.id.iv_expand, R.id.rv_spinner);
        // Each of the 18 taps on fruit 0 adds one fruit; the 19th leaves the count at 18 and shows
        // the maximum_fruit toast.
        for (int i = 0; i < 18; i++) {
            item(fruits, 0, R.id.ibtn_ornament).performClick();
            idle(10);
        }
        assertEquals(18, screen.waterSurface.fruitManager.fruits.size());
        item(fruits, 0, R.id.ibtn_ornament).performClick();
        idle(10);
        assertEquals(18, screen.waterSurface.fruitManager.fruits.size());
        assertEquals(screen.getString(R.string.maximum_fruit), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lockedFruitOpensTheUnlockDialogWhoseAdIsNotAvailableAndWhosePremiumButtonOpensPremium() {
        // With setUp's nulled lists, this splash setup is what gives the lock state that the test
        // relies on.
        Robolectric.buildActivity(SplashActivity.class).setup(); // seeds the unlock lists
        SurfaceActivity screen = drinkScreen();
        RecyclerView fruits = openList(screen, R.id.iv_expand, R.id.rv_spinner);
        int locked = 13; // thumb_fruit_10, locked in the seed
        assertEquals(R.drawable.thumb_fruit_10, ((com.telnolor.bean.FruitBean) ((com.telnolor.adapter.RecyclerOrnamentAdapter) fruits.getAdapter()).fruits.get(locked)).thumbId);
        fruits.scrollToPosition(locked);
        idle(100);
        item(fruits, locked, R.id.ibtn_ornament).performClick();
        // Tapping a locked fruit adds no fruit and shows the reward dialog instead.
        idle(1000);
        assertEquals(0, screen.waterSurface.fruitManager.fruits.size());
        DrinkRewardDialog dialog = null;
        // If several reward dialogs are present, the loop keeps the last one.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DrinkRewardDialog) {
                dialog = (DrinkRewardDialog) f;
            }
        }
        assertNotNull(dialog);
        assertEquals(2, dialog.type); // failed: no rewarded ad
        // The dialog's premium button starts PremiumActivity from the drink screen.
        dialog.getDialog().findViewById(R.id.drink_dialog_premium).performClick();
        assertEquals(PremiumActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backgroundTapChangesTheBackgroundAndBackLeavesTheScreen() {
        SurfaceActivity screen = drinkScreen();
        RecyclerView backgrounds = openList(screen, R.id.bg_expand, R.id.bg_spinner);
        // Background 2 sets the view's icon id and loads its bitmap.
        item(backgrounds, 2, R.id.ibtn_ornament).performClick();
        assertEquals(R.drawable.bg_icon_2_bg, screen.waterSurface.bgIconId);
        assertNotNull(screen.waterSurface.bgBitmap);
        screen.menuDialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)); // closes the open list
        assertFalse(screen.isFinishing());
        // With the list already closed, a second back finishes the screen.
        screen.menuDialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void cameraBackgroundNeedsThePermissionAndThenShowsTheCameraWhenUnlocked() {
        Robolectric.buildActivity(SplashActivity.class).setup(); // seeds: the camera is unlocked
        SurfaceActivity screen = drinkScreen();
        RecyclerView backgrounds = openList(screen, R.id.bg_expand, R.id.bg_spinner);
        // Background 0 asks for the camera permission with request code 10086.
        item(backgrounds, 0, R.id.ibtn_ornament).performClick();
        assertEquals(10086, shadowOf(screen).getLastRequestedPermission().requestCode);
        String[] camera = {Manifest.permission.CAMERA};
        // A denial keeps the camera container hidden, and a grant shows it with a
        // CameraPreviewView as its first child.
        screen.onRequestPermissionsResult(10086, camera, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(View.GONE, screen.cameraContainer.getVisibility());
        screen.onRequestPermissionsResult(10086, camera, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(View.VISIBLE, screen.cameraContainer.getVisibility());
        assertTrue(screen.cameraContainer.getChildAt(0) instanceof CameraPreviewView);
        CameraPreviewView preview = (CameraPreviewView) screen.cameraContainer.getChildAt(0);
        preview.cameraReady = true; // the camera opened
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        // With the camera marked ready and READ_PHONE_STATE denied, a pause followed by a resume
        // leaves a different preview instance in the container.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        assertNotSame(preview, screen.cameraContainer.getChildAt(0));
    }

    @Test
    public void spillAngleShrinksAsTheLevelRises() {
        WaterSurfaceView view = drinkScreen().waterSurface;
        // At 82% of the height, 5 degrees does not spill but 30 does; at 30%, 30 degrees does not
        // spill but 95 does, so the spill angle falls as the level rises.
        view.waterLevel = view.getHeight() * 0.82f;
        assertFalse(view.isSpilling(5f));
        assertTrue(view.isSpilling(30f));
        view.waterLevel = view.getHeight() * 0.3f;
        assertFalse(view.isSpilling(30f));
        assertTrue(view.isSpilling(95f));
    }

    @Test
    public void shakingAFullDrinkDoesNothing() {
        WaterSurfaceView view = drinkScreen().waterSurface;
        frames(view, 130);
        float full = view.waterLevel;
        // Calling the shake callback directly on a full drink neither starts a fill nor changes
        // the level.
        view.tiltSensor.callback.onShake();
        assertFalse(view.filling);
        assertEquals(full, view.waterLevel, 0f);
    }
}
