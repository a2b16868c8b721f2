/*
 * Exercises the DIY drink list, the step-by-step guide that makes a new drink, deletion, the daily
 * bonus dialog and the splash's preload, all under Robolectric. Saved drinks are a JSON array in
 * the "user" preferences under diy_choose_tag. Tests seed it with saveDrinks, read it back with
 * stored, and clear the DiyDataManager singleton first so each test loads it anew. The grid's
 * first child is the add tile, which shows saved/8, and saved drinks follow from position 1.
 * laidOut must run before children are read, because the grid has none until it is measured and
 * laid out.
 */
package com.telnolor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.drink.water.fun.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telnolor.activity.DiyChooseActivity;
import com.telnolor.activity.DiyGuideActivity;
import com.telnolor.activity.SplashActivity;
import com.telnolor.activity.SurfaceActivity;
import com.telnolor.adapter.DiyChooseAdapter;
import com.telnolor.manager.DiyDataManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class DiyJobsTest {
    /**
     * Opened afresh for each test in setUp; seed data is written and results are read through it.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE);
        DiyDataManager.instance = null; // a fresh process
        for (int sound : new int[]{R.raw.shake, R.raw.finish}) { // Robolectric plays only media it knows
            // Each sound is keyed by a resource URI built from its raw id and given a length of
            // 200 ms with no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.drink.water.fun/" + sound),
                    new ShadowMediaPlayer.MediaInfo(200, 0));
        }
    }

    /**
     * Writes count drinks with drawableName diy_choose_(27+i), drinkType 2 and layers fruit_3 and
     * fruit_5, so count 2 gives diy_choose_27 and diy_choose_28. commit() stores the array before
     * any screen reads it.
     */
    private void saveDrinks(int count) {
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < count; i++) {
            json.append(i == 0 ? "" : ",").append("{\"drawableName\":\"diy_choose_").append(27 + i)
                    .append("\",\"drinkType\":2,\"layers\":[\"fruit_3\",\"fruit_5\"]}");
        }
        prefs.edit().putString("diy_choose_tag", json.append("]").toString()).commit();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Measures the grid at exactly 1080x1920 px and lays it out so the adapter creates and binds
     * its visible children; without this, getChildAt returns null.
     */
    private static RecyclerView laidOut(android.app.Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String count(DiyChooseActivity list) {
        // Child 0 is the add tile, whose diy_count text reads saved/8.
        return ((TextView) laidOut(list, R.id.diy_choose_drink).getChildAt(0).findViewById(R.id.diy_count)).getText().toString();
    }

    private JsonArray stored() {
        // Falls back to "[]", so an empty store parses as an empty array.
        return JsonParser.parseString(prefs.getString("diy_choose_tag", "[]")).getAsJsonArray();
    }

    private DiyChooseActivity openList() {
        DiyChooseActivity list = Robolectric.buildActivity(DiyChooseActivity.class).setup().get();
        idle(100);
        return list;
    }

    @Test
    public void listShowsCountAndSavedDrinks() {
        saveDrinks(2); // no splash ran: the list is loaded on first use (a restore into this screen)
        DiyChooseActivity list = openList();
        RecyclerView grid = laidOut(list, R.id.diy_choose_drink);
        // Two saved drinks plus the add tile make 3 items; child 2 is the second saved drink, so
        // its tile image comes from diy_choose_28.
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals("2/8", count(list));
        View tile = grid.getChildAt(2).findViewById(R.id.diy_bg);
        assertEquals(R.drawable.diy_choose_28,
                shadowOf(((android.widget.ImageView) tile).getDrawable()).getCreatedFromResId());
        list.findViewById(R.id.back).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void guideCompletesSavesAndDrinksTheNewDrink() throws Exception {
        // The accelerometer is added to the guide's SensorManager after get() but before setup()
        // runs the guide's lifecycle.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        DiyChooseActivity list = openList();
        assertEquals("0/8", count(list));
        laidOut(list, R.id.diy_choose_drink).getChildAt(0).performClick();
        idle(100);
        Intent toGuide = shadowOf(list).getNextStartedActivity();
        assertEquals(DiyGuideActivity.class.getName(), toGuide.getComponent().getClassName());

        ActivityController<DiyGuideActivity> guideController = Robolectric.buildActivity(DiyGuideActivity.class, toGuide);
        // get() on an unstarted controller returns the activity before onCreate, which is enough
        // to reach its system service.
        SensorManager sensors = (SensorManager) guideController.get().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(accelerometer);
        DiyGuideActivity guide = guideController.setup().get();
        laidOut(guide, R.id.diy_choose_drink).getChildAt(0).performClick(); // first cup: diy_choose_34
        guide.findViewById(R.id.diy_choose_ok).performClick();
        assertEquals(View.VISIBLE, guide.findViewById(R.id.diy_step_2_container).getVisibility());
        View cup = guide.findViewById(R.id.surface);
        // Holding the cup means a down event, 3000 ms of looper time and then an up event, which
        // moves the guide from step 2 to step 3.
        cup.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        idle(3000);
        cup.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals(View.VISIBLE, guide.findViewById(R.id.diy_step_3_container).getVisibility());
        // The 600 ms idles let delayed step changes happen before the fruit list and step 4 are
        // checked.
        idle(600);
        RecyclerView fruits = laidOut(guide, R.id.diy_fruit_list);
        fruits.getChildAt(0).findViewById(R.id.ibtn_ornament).performClick();
        fruits.getChildAt(1).findViewById(R.id.ibtn_ornament).performClick();
        guide.findViewById(R.id.diy_fruit_ok).performClick();
        idle(600);
        assertEquals(View.VISIBLE, guide.findViewById(R.id.diy_step_4_container).getVisibility());
        // Each shake waits over a second of real time, so this loop takes more than 5 s.
        for (int i = 0; i < 5; i++) {
            Thread.sleep(1010); // the guide counts at most one shake a second
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(
                    accelerometer, new float[]{30f, 0f, 9.8f}).build());
            idle(20);
        }
        assertEquals(View.VISIBLE, guide.findViewById(R.id.diy_step_5_container).getVisibility());
        // Finishing step 5 has saved exactly one drink: the chosen cup with the two picked fruits.
        JsonArray saved = stored();
        assertEquals(1, saved.size());
        JsonObject drink = saved.get(0).getAsJsonObject();
        assertEquals("diy_choose_34", drink.get("drawableName").getAsString());
        assertEquals(2, drink.getAsJsonArray("layers").size());

        guide.findViewById(R.id.diy_guide_ok).performClick();
        Intent toDrink = shadowOf(guide).getNextStartedActivity();
        assertEquals(SurfaceActivity.class.getName(), toDrink.getComponent().getClassName());
        // The drink screen gets the background diy_bgi34, matching diy_choose_34, along with the
        // two fruit names.
        assertEquals(R.drawable.diy_bgi34, toDrink.getIntExtra("BGI_ID", 0));
        assertEquals(2, toDrink.getStringArrayListExtra("BGI_FRUIT").size());
        assertTrue(guide.isFinishing());

        // A newly opened list reads the stored drink and shows 1/8.
        assertEquals("1/8", count(openList()));
    }

    @Test
    public void longPressAndBadgeTapDeletesAndRewritesTheList() {
        saveDrinks(2);
        DiyChooseActivity list = openList();
        // Child 1 is the first saved drink, diy_choose_27, and its delete badge shows only after a
        // long press.
        View first = laidOut(list, R.id.diy_choose_drink).getChildAt(1);
        View badge = first.findViewById(R.id.diy_delete);
        assertEquals(View.GONE, badge.getVisibility());
        first.performLongClick();
        assertEquals(View.VISIBLE, badge.getVisibility());
        badge.performClick();
        assertEquals("1/8", count(list));
        JsonArray saved = stored();
        assertEquals(1, saved.size());
        // The delete rewrites the stored array, leaving only diy_choose_28.
        assertEquals("diy_choose_28", saved.get(0).getAsJsonObject().get("drawableName").getAsString());
    }

    @Test
    public void tappingASavedDrinkOpensTheDrinkScreenWithItsFruits() {
        saveDrinks(1);
        DiyChooseActivity list = openList();
        laidOut(list, R.id.diy_choose_drink).getChildAt(1).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(SurfaceActivity.class.getName(), intent.getComponent().getClassName());
        // The extras follow the stored entry: diy_choose_27 maps to diy_bgi27, drinkType 2 becomes
        // DRINK_TYPE, and the layers arrive in stored order.
        assertEquals(R.drawable.diy_bgi27, intent.getIntExtra("BGI_ID", 0));
        assertEquals(2, intent.getIntExtra("DRINK_TYPE", -1));
        ArrayList<String> fruits = intent.getStringArrayListExtra("BGI_FRUIT");
        assertEquals("fruit_3", fruits.get(0));
        assertEquals("fruit_5", fruits.get(1));
    }

    @Test
    public void splashLoadsTheSavedListAfterARestart() {
        saveDrinks(3);
        // create() alone runs the splash's onCreate, which is enough to load the three drinks into
        // the singleton that the next list then shows.
        Robolectric.buildActivity(SplashActivity.class).create();
        assertEquals(3, DiyDataManager.getInstance().diyItems.size());
        assertEquals("3/8", count(openList()));
    }

    @Test
    public void fullListShowsTheToastInsteadOfTheGuide() {
        // Eight saved drinks fill the list, so tapping the add tile shows a toast and starts
        // nothing.
        saveDrinks(8);
        DiyChooseActivity list = openList();
        assertEquals("8/8", count(list));
        laidOut(list, R.id.diy_choose_drink).getChildAt(0).performClick();
        assertEquals(list.getString(R.string.diy_full_toast), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void addTileRebindDropsAStaleLongPress() {
        saveDrinks(2);
        DiyChooseActivity list = openList();
        DiyChooseAdapter adapter = list.adapter;
        DiyChooseViewHolder holder = (DiyChooseViewHolder) laidOut(list, R.id.diy_choose_drink)
                .getChildViewHolder(laidOut(list, R.id.diy_choose_drink).getChildAt(1));
        // Rebinds a saved drink's holder at position 0, the add tile; its long press then neither
        // shows the badge nor deletes anything.
        adapter.onBindViewHolder(holder, 0);
        holder.itemView.performLongClick();
        assertEquals(View.GONE, holder.deleteView.getVisibility());
        assertEquals(2, DiyDataManager.getInstance().diyItems.size());
    }

    @Test
    public void dailyBonusClaimOnTheDiyListAddsThatDaysFruit() {
        // Claiming on day 2 from the list's sign button moves the counter to 3 and stores
        // thumb_fruit_16 among the daily fruits, and the dialog dismisses itself.
        prefs.edit().putInt("gift_daily_day", 2).commit();
        DiyChooseActivity list = openList();
        list.findViewById(R.id.iv_sign).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.daily_bonus_get).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(3, prefs.getInt("gift_daily_day", 0));
        assertTrue(prefs.getString("gift_daily_fruit", "").contains("thumb_fruit_16"));
    }

    @Test
    public void dailyBonusOnDayZeroWithNothingClaimableShowsNothing() {
        Calendar now = Calendar.getInstance();
        // The date key is year*1000 plus day of year, so day 45 of year Y is Y*1000+45. With
        // today's key stored, the claim flag set and day 0, tapping sign opens no dialog and the
        // screen stays open.
        prefs.edit().putInt("gift_daily_date", now.get(Calendar.YEAR) * 1000 + now.get(Calendar.DAY_OF_YEAR))
                .putBoolean("gift_daily_get", true).putInt("gift_daily_day", 0).commit();
        DiyChooseActivity list = openList();
        list.findViewById(R.id.iv_sign).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(list.isFinishing());
    }
}
