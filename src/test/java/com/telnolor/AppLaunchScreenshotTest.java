/*
 * Walks the app from launch through its screens under Robolectric with native graphics, so drawing
 * a view yields real pixels. The qualifiers give a 360x640 dp screen at xhdpi (2x), which is
 * 720x1280 px, the size the manual measures below use. open() takes the intent the previous
 * activity fired and builds the next activity from it, shot() draws a decor view into a bitmap,
 * and save() writes that bitmap as a PNG. The steps must run in order, since home, reached from
 * the splash, is reused to start both the drink list and the DIY list.
 */
package com.telnolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drink.water.fun.R;
import com.telnolor.activity.ChooseDrinkActivity;
import com.telnolor.activity.DiyChooseActivity;
import com.telnolor.activity.MainActivity;
import com.telnolor.activity.SurfaceActivity;
import com.telnolor.view.WaterSurfaceView;
import com.telnolor.globle.DrinkApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as the launcher does (DrinkApplication, then the launcher activity), lets the splash
 * run out, accepts the consent dialog, visits the screens reachable from home and saves a PNG of each
 * under target/screenshots (or -Dscreenshot.dir).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLaunchScreenshotTest {

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Idles 100 ms first so pending posts run before drawing. A root that was never laid out has
     * width 0, so it is measured at exactly 720 px wide and at most 1280 px tall, which lets a
     * dialog keep its wrapped height; a root that still ends with zero width or height would make
     * createBitmap throw.
     */
    private static void shot(String name, View root) throws Exception {
        idle(100);
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        save(name, bmp);
    }

    /**
     * The directory is created if absent, and name.png is overwritten on each run; the quality of
     * 100 is ignored because PNG is lossless.
     */
    private static void save(String name, Bitmap bmp) throws Exception {
        File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }

    /**
     * Idles 500 ms so a delayed start has happened, then builds the expected activity from the
     * captured intent so its extras reach the new screen; fails with a message when nothing was
     * started.
     */
    private static <T extends Activity> T open(Activity from, Class<T> expected) {
        idle(500);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(expected.getSimpleName() + " was not started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    @Test
    public void launchAndVisitScreens() throws Exception {
        // Reports every media source as 200 ms long with no preparation delay, so the splash video
        // can prepare and finish.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof DrinkApplication);
        StartupJobsTest.hookOncePerProcess();

        // The launcher activity is looked up from the manifest rather than named, and asSubclass
        // throws ClassCastException if that class is not an Activity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        shot("01_splash", splash.getWindow().getDecorView());

        // 3500 ms of looper time lets the splash run out, and by then it must have finished
        // itself.
        idle(3500);
        assertTrue(splash.isFinishing());
        MainActivity home = open(splash, MainActivity.class);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        shot("02_consent", consent.getWindow().getDecorView());
        consent.findViewById(R.id.tv_accept).performClick();
        shot("03_home", home.getWindow().getDecorView());

        home.findViewById(R.id.btn_start).performClick();
        ChooseDrinkActivity drinks = open(home, ChooseDrinkActivity.class);
        shot("04_drink_list", drinks.getWindow().getDecorView());

        RecyclerView list = drinks.findViewById(R.id.rv_choose_drink);
        // The list is measured and laid out by hand at 720x1280 so the first holder is bound;
        // otherwise findViewHolderForAdapterPosition(0) returns null and the click throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ibtn_drink).performClick();
        idle(500);
        Intent drinkIntent = shadowOf(drinks).getNextStartedActivity();
        assertNotNull("no drink screen was started", drinkIntent);
        Class<? extends Activity> drinkScreen = Class.forName(drinkIntent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity drink = Robolectric.buildActivity(drinkScreen, drinkIntent).setup().get();
        shot("05_drink", drink.getWindow().getDecorView());
        // The liquid is drawn on the SurfaceView's own surface, which a decor snapshot leaves out.
        WaterSurfaceView surface = ((SurfaceActivity) drink).waterSurface;
        Bitmap frame = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        // Replaces the shadow's fakeSurfaceHolder field by reflection with one whose canvases draw
        // into frame. lockHardwareCanvas goes to the same bitmap, so either drawing path lands
        // there. getHolder() then returns this holder, which surfaceCreated receives.
        ReflectionHelpers.setField(Shadow.extract(surface), "fakeSurfaceHolder", new ShadowSurfaceView.FakeSurfaceHolder() {
            @Override
            public Canvas lockCanvas() {
                return new Canvas(frame);
            }

            @Override
            public Canvas lockHardwareCanvas() {
                return lockCanvas();
            }
        });
        surface.surfaceCreated(surface.getHolder());
        // Draws 60 frames in a row on the test thread into the same bitmap, so the PNG holds the
        // state after the last one.
        for (int i = 0; i < 60; i++) {
            surface.drawFrame();
        }
        save("05_drink_surface", frame);

        home.findViewById(R.id.btn_diy).performClick();
        DiyChooseActivity diy = open(home, DiyChooseActivity.class);
        shot("06_diy_list", diy.getWindow().getDecorView());
    }
}
