/*
 * Keeps the app's fixed catalogue of fruit and background drawables, plus the lock state of fruits
 * and backgrounds, in static fields that every caller shares. The static block fills the fixed
 * tables: name-to-id maps and arrays that are indexed in parallel by position. loadFromFiles or
 * loadUnlockState reads the locked and unlocked id lists from JSON files with Gson, and one of
 * them must run before isBgUnlocked or unlockFruit can see any state; unlockFruit writes the
 * unlocked fruit list back. buildFruitList turns the thumb table into FruitBeans, splices in daily
 * gift fruits from preferences and rebuilds FruitImages.images to match.
 */
package com.telnolor.data;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.drink.water.fun.R;
import com.google.gson.Gson;
import com.telnolor.FileUtil;
import com.telnolor.FruitImages;
import com.telnolor.IdMap;
import com.telnolor.PrefsHolder;
import com.telnolor.activity.SurfaceActivity;
import com.telnolor.bean.FruitBean;
import com.telnolor.globle.DrinkApplication;
import com.telnolor.manager.FileManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class FruitRepository {
    /**
     * Maps a thumb drawable's entry name to the integer id used as FruitBean.serial and in the
     * fruit lock lists; thumb_fruit_n maps to 1008611 + n for n from 0 to 28.
     */
    public static final IdMap thumbNameToId = new IdMap();
    /**
     * Only thumbs 14 to 20 have an entry; buildFruitList uses this map to find a background
     * drawable for a gifted fruit.
     */
    public static final IdMap thumbToFruitName = new IdMap();
    /**
     * Holds fourteen background icon names, the same names used in bgIconIds, mapped to
     * consecutive ids starting at 1000111.
     */
    public static final IdMap bgIconNameToId = new IdMap();
    /**
     * Stays null until loadFromFiles or loadUnlockState fills it from JSON; the other three lock
     * lists follow the same rule.
     */
    public static ArrayList bgLockedIds;
    /**
     * Drink ids marked on a first open (filled by the splash); nothing reads them.
     */
    public static final ArrayList drinkIds = new ArrayList();
    /**
     * Read by isBgUnlocked, which treats a list that is still null as nothing unlocked.
     */
    public static ArrayList bgUnlockedIds;
    /**
     * bgIconIds, lockIconIds and bgIconBgIds share one index order over 14 slots, with slot 0
     * being the camera icon; -1 marks a slot with no drawable.
     */
    public static final int[] bgIconBgIds = new int[14];
    public static final int[] bgIconIds = new int[14];
    /**
     * bgDrawables, chooseDrawables and fruitSizes are three parallel 26-slot tables: one index
     * picks a background, its chooser image and a size of 1 or 2.
     */
    public static final int[] bgDrawables = new int[26];
    public static final int[] chooseDrawables = new int[26];
    public static final int[] fruitSizes = new int[26];
    /**
     * Lists the base fruit thumbs in display order; its 22 slots leave out thumb_fruit_14 to
     * thumb_fruit_20.
     */
    public static final int[] fruitThumbIds = new int[22];
    /**
     * Holds the fruit ids that are still locked, using the integer ids from thumbNameToId.
     */
    public static ArrayList fruitLockedIds;
    public static ArrayList fruitUnlockedIds;
    public static final int[] lockIconIds = new int[14];

    static {
        thumbNameToId.put("thumb_fruit_0", Integer.valueOf(1008611));
        thumbNameToId.put("thumb_fruit_1", Integer.valueOf(1008612));
        thumbNameToId.put("thumb_fruit_2", Integer.valueOf(1008613));
        thumbNameToId.put("thumb_fruit_3", Integer.valueOf(1008614));
        thumbNameToId.put("thumb_fruit_4", Integer.valueOf(1008615));
        thumbNameToId.put("thumb_fruit_5", Integer.valueOf(1008616));
        thumbNameToId.put("thumb_fruit_6", Integer.valueOf(1008617));
        thumbNameToId.put("thumb_fruit_7", Integer.valueOf(1008618));
        thumbNameToId.put("thumb_fruit_8", Integer.valueOf(1008619));
        thumbNameToId.put("thumb_fruit_9", Integer.valueOf(1008620));
        thumbNameToId.put("thumb_fruit_10", Integer.valueOf(1008621));
        thumbNameToId.put("thumb_fruit_11", Integer.valueOf(1008622));
        thumbNameToId.put("thumb_fruit_12", Integer.valueOf(1008623));
        thumbNameToId.put("thumb_fruit_13", Integer.valueOf(1008624));
        thumbNameToId.put("thumb_fruit_14", Integer.valueOf(1008625));
        thumbNameToId.put("thumb_fruit_15", Integer.valueOf(1008626));
        thumbNameToId.put("thumb_fruit_16", Integer.valueOf(1008627));
        thumbNameToId.put("thumb_fruit_17", Integer.valueOf(1008628));
        thumbNameToId.put("thumb_fruit_18", Integer.valueOf(1008629));
        thumbNameToId.put("thumb_fruit_19", Integer.valueOf(1008630));
        thumbNameToId.put("thumb_fruit_20", Integer.valueOf(1008631));
        thumbNameToId.put("thumb_fruit_21", Integer.valueOf(1008632));
        thumbNameToId.put("thumb_fruit_22", Integer.valueOf(1008633));
        thumbNameToId.put("thumb_fruit_23", Integer.valueOf(1008634));
        thumbNameToId.put("thumb_fruit_24", Integer.valueOf(1008635));
        thumbNameToId.put("thumb_fruit_25", Integer.valueOf(1008636));
        thumbNameToId.put("thumb_fruit_26", Integer.valueOf(1008637));
        thumbNameToId.put("thumb_fruit_27", Integer.valueOf(1008638));
        thumbNameToId.put("thumb_fruit_28", Integer.valueOf(1008639));
        thumbToFruitName.put("thumb_fruit_14", "fruit_14");
        thumbToFruitName.put("thumb_fruit_15", "fruit_15");
        thumbToFruitName.put("thumb_fruit_16", "fruit_16");
        thumbToFruitName.put("thumb_fruit_17", "fruit_17");
        thumbToFruitName.put("thumb_fruit_18", "fruit_18");
        thumbToFruitName.put("thumb_fruit_19", "fruit_19");
        thumbToFruitName.put("thumb_fruit_20", "fruit_20");
        bgIconNameToId.put("bg_icon_camera", Integer.valueOf(1000111));
        bgIconNameToId.put("bg_icon_1", Integer.valueOf(1000112));
        bgIconNameToId.put("bg_icon_2", Integer.valueOf(1000113));
        bgIconNameToId.put("bg_icon_3", Integer.valueOf(1000114));
        bgIconNameToId.put("bg_icon_4", Integer.valueOf(1000115));
        bgIconNameToId.put("bg_icon_5", Integer.valueOf(1000116));
        bgIconNameToId.put("bg_icon_6", Integer.valueOf(1000117));
        bgIconNameToId.put("bg_icon_7", Integer.valueOf(1000118));
        bgIconNameToId.put("bg_icon_8", Integer.valueOf(1000119));
        bgIconNameToId.put("bg_icon_9", Integer.valueOf(1000120));
        bgIconNameToId.put("bg_icon_10", Integer.valueOf(1000121));
        bgIconNameToId.put("bg_icon_11", Integer.valueOf(1000122));
        bgIconNameToId.put("bg_icon_12", Integer.valueOf(1000123));
        bgIconNameToId.put("bg_icon_13", Integer.valueOf(1000124));
        // Each index carries the same number in both names, for example index 1 holds bgi26 and
        // choose_26, so the two arrays must be edited together.
        bgDrawables[0] = R.drawable.bgi9;
        bgDrawables[1] = R.drawable.bgi26;
        bgDrawables[2] = R.drawable.bgi3;
        bgDrawables[3] = R.drawable.bgi1;
        bgDrawables[4] = R.drawable.bgi2;
        bgDrawables[5] = R.drawable.bgi23;
        bgDrawables[6] = R.drawable.bgi4;
        bgDrawables[7] = R.drawable.bgi16;
        bgDrawables[8] = R.drawable.bgi12;
        bgDrawables[9] = R.drawable.bgi25;
        bgDrawables[10] = R.drawable.bgi17;
        bgDrawables[11] = R.drawable.bgi5;
        bgDrawables[12] = R.drawable.bgi10;
        bgDrawables[13] = R.drawable.bgi8;
        bgDrawables[14] = R.drawable.bgi13;
        bgDrawables[15] = R.drawable.bgi6;
        bgDrawables[16] = R.drawable.bgi12;
        bgDrawables[17] = R.drawable.bgi5;
        bgDrawables[18] = R.drawable.bgi7;
        bgDrawables[19] = R.drawable.bgi11;
        bgDrawables[20] = R.drawable.bgi14;
        bgDrawables[21] = R.drawable.bgi20;
        bgDrawables[22] = R.drawable.bgi22;
        bgDrawables[23] = R.drawable.bgi19;
        bgDrawables[24] = R.drawable.bgi15;
        bgDrawables[25] = R.drawable.bgi18;
        chooseDrawables[0] = R.drawable.choose_9;
        chooseDrawables[1] = R.drawable.choose_26;
        chooseDrawables[2] = R.drawable.choose_3;
        chooseDrawables[3] = R.drawable.choose_1;
        chooseDrawables[4] = R.drawable.choose_2;
        chooseDrawables[5] = R.drawable.choose_23;
        chooseDrawables[6] = R.drawable.choose_4;
        chooseDrawables[7] = R.drawable.choose_16;
        chooseDrawables[8] = R.drawable.choose_12;
        chooseDrawables[9] = R.drawable.choose_25;
        chooseDrawables[10] = R.drawable.choose_17;
        chooseDrawables[11] = R.drawable.choose_5;
        chooseDrawables[12] = R.drawable.choose_10;
        chooseDrawables[13] = R.drawable.choose_8;
        chooseDrawables[14] = R.drawable.choose_13;
        chooseDrawables[15] = R.drawable.choose_6;
        chooseDrawables[16] = R.drawable.choose_12;
        chooseDrawables[17] = R.drawable.choose_5;
        chooseDrawables[18] = R.drawable.choose_7;
        chooseDrawables[19] = R.drawable.choose_11;
        chooseDrawables[20] = R.drawable.choose_14;
        chooseDrawables[21] = R.drawable.choose_20;
        chooseDrawables[22] = R.drawable.choose_22;
        chooseDrawables[23] = R.drawable.choose_19;
        chooseDrawables[24] = R.drawable.choose_15;
        chooseDrawables[25] = R.drawable.choose_18;
        fruitSizes[0] = 1;
        fruitSizes[1] = 1;
        fruitSizes[2] = 2;
        fruitSizes[3] = 1;
        fruitSizes[4] = 2;
        fruitSizes[5] = 1;
        fruitSizes[6] = 2;
        fruitSizes[7] = 1;
        fruitSizes[8] = 1;
        fruitSizes[9] = 2;
        fruitSizes[10] = 1;
        fruitSizes[11] = 1;
        fruitSizes[12] = 2;
        fruitSizes[13] = 1;
        fruitSizes[14] = 1;
        fruitSizes[15] = 1;
        fruitSizes[16] = 2;
        fruitSizes[17] = 2;
        fruitSizes[18] = 2;
        fruitSizes[19] = 2;
        fruitSizes[20] = 2;
        fruitSizes[21] = 2;
        fruitSizes[22] = 2;
        fruitSizes[23] = 1;
        fruitSizes[24] = 1;
        fruitSizes[25] = 2;
        // This order becomes the order of buildFruitList's base list; index 0, thumb_fruit_0,
        // stays first, and gifts are inserted right after it.
        fruitThumbIds[0] = R.drawable.thumb_fruit_0;
        fruitThumbIds[1] = R.drawable.thumb_fruit_7;
        fruitThumbIds[2] = R.drawable.thumb_fruit_1;
        fruitThumbIds[3] = R.drawable.thumb_fruit_6;
        fruitThumbIds[4] = R.drawable.thumb_fruit_8;
        fruitThumbIds[5] = R.drawable.thumb_fruit_5;
        fruitThumbIds[6] = R.drawable.thumb_fruit_9;
        fruitThumbIds[7] = R.drawable.thumb_fruit_11;
        fruitThumbIds[8] = R.drawable.thumb_fruit_13;
        fruitThumbIds[9] = R.drawable.thumb_fruit_2;
        fruitThumbIds[10] = R.drawable.thumb_fruit_4;
        fruitThumbIds[11] = R.drawable.thumb_fruit_3;
        fruitThumbIds[12] = R.drawable.thumb_fruit_12;
        fruitThumbIds[13] = R.drawable.thumb_fruit_10;
        fruitThumbIds[14] = R.drawable.thumb_fruit_21;
        fruitThumbIds[15] = R.drawable.thumb_fruit_22;
        fruitThumbIds[16] = R.drawable.thumb_fruit_23;
        fruitThumbIds[17] = R.drawable.thumb_fruit_24;
        fruitThumbIds[18] = R.drawable.thumb_fruit_25;
        fruitThumbIds[19] = R.drawable.thumb_fruit_26;
        fruitThumbIds[20] = R.drawable.thumb_fruit_27;
        fruitThumbIds[21] = R.drawable.thumb_fruit_28;
        bgIconIds[0] = R.drawable.bg_icon_camera;
        bgIconIds[1] = R.drawable.bg_icon_1;
        bgIconIds[2] = R.drawable.bg_icon_2;
        bgIconIds[3] = R.drawable.bg_icon_3;
        bgIconIds[4] = R.drawable.bg_icon_4;
        bgIconIds[5] = R.drawable.bg_icon_5;
        bgIconIds[6] = R.drawable.bg_icon_6;
        bgIconIds[7] = R.drawable.bg_icon_7;
        bgIconIds[8] = R.drawable.bg_icon_8;
        bgIconIds[9] = R.drawable.bg_icon_9;
        bgIconIds[10] = R.drawable.bg_icon_10;
        bgIconIds[11] = R.drawable.bg_icon_11;
        bgIconIds[12] = R.drawable.bg_icon_12;
        bgIconIds[13] = R.drawable.bg_icon_13;
        lockIconIds[0] = R.drawable.lock_icon_0;
        lockIconIds[1] = -1;
        lockIconIds[2] = -1;
        lockIconIds[3] = R.drawable.lock_icon_2;
        lockIconIds[4] = R.drawable.lock_icon_3;
        lockIconIds[5] = R.drawable.lock_icon_4;
        lockIconIds[6] = R.drawable.lock_icon_5;
        lockIconIds[7] = R.drawable.lock_icon_6;
        lockIconIds[8] = R.drawable.lock_icon_7;
        lockIconIds[9] = R.drawable.lock_icon_8;
        lockIconIds[10] = R.drawable.lock_icon_9;
        lockIconIds[11] = R.drawable.lock_icon_10;
        lockIconIds[12] = R.drawable.lock_icon_11;
        lockIconIds[13] = R.drawable.lock_icon_12;
        bgIconBgIds[0] = -1;
        bgIconBgIds[1] = R.drawable.bg_icon_1_bg;
        bgIconBgIds[2] = R.drawable.bg_icon_2_bg;
        bgIconBgIds[3] = R.drawable.bg_icon_3_bg;
        bgIconBgIds[4] = R.drawable.bg_icon_4_bg;
        bgIconBgIds[5] = R.drawable.bg_icon_5_bg;
        bgIconBgIds[6] = R.drawable.bg_icon_6_bg;
        bgIconBgIds[7] = R.drawable.bg_icon_7_bg;
        bgIconBgIds[8] = R.drawable.bg_icon_8_bg;
        bgIconBgIds[9] = R.drawable.bg_icon_9_bg;
        bgIconBgIds[10] = R.drawable.bg_icon_10_bg;
        bgIconBgIds[11] = R.drawable.bg_icon_11_bg;
        bgIconBgIds[12] = R.drawable.bg_icon_12_bg;
        bgIconBgIds[13] = R.drawable.bg_icon_13_bg;
    }

    /**
     * Returns false both when the id is absent and when the background lists have not been loaded
     * yet, so it can be called before loading.
     */
    public static boolean isBgUnlocked(int id) {
        if (bgUnlockedIds != null && bgUnlockedIds.contains(Integer.valueOf(id))) {
            return true;
        }
        return false;
    }

    /**
     * Builds a new list on each call: the 22 base fruits, with the gift fruits named in the
     * preference inserted at index 1. As a side effect it replaces FruitImages.images with the
     * default images, with the gift backgrounds inserted at index 1.
     */
    public static ArrayList buildFruitList() {
        ArrayList<FruitBean> res = new ArrayList<>();
        // Each FruitBean constructor resolves the drawable's entry name to its serial through
        // thumbNameToId.
        for (int add : fruitThumbIds) {
            res.add(new FruitBean(add));
        }
        // Without preferences the gift string falls back to an empty JSON array, which parses to
        // an empty list and leaves the base list unchanged.
        SharedPreferences sp = (SharedPreferences) PrefsHolder.getInstance().prefs;
        String fruits = sp != null ? sp.getString("gift_daily_fruit", "[]") : "[]";
        if (fruits != null) {
            // The preference holds a JSON array of thumb drawable entry names, such as
            // ["thumb_fruit_15"].
            List<String> list = (List) new Gson().fromJson(fruits, new ResourceData$4().getType());
            ArrayList<Integer> bgs = new ArrayList<>();
            ArrayList<FruitBean> giftList = new ArrayList<>();
            for (String thumbName : list) {
                // getIdentifier returns 0 for a name with no drawable, and FruitBean's constructor
                // cannot resolve resource 0, so stored names must be real thumb drawables.
                int fruitId = DrinkApplication.instance.getResources().getIdentifier(thumbName, "drawable", DrinkApplication.instance.getPackageName());
                giftList.add(new FruitBean(fruitId));
                // For example, thumb_fruit_15 maps to fruit_15, and that drawable's id is queued
                // as a background; a thumb with no entry adds a fruit but no background.
                String bgName = (String) thumbToFruitName.get(thumbName);
                if (bgName != null) {
                    bgs.add(Integer.valueOf(DrinkApplication.instance.getResources().getIdentifier(bgName, "drawable", DrinkApplication.instance.getPackageName())));
                }
            }
            // Gifted fruits are shown right after the first entry
            if (giftList.size() > 0) {
                // With one gift, thumb_fruit_15, the list starts thumb_fruit_0, thumb_fruit_15,
                // thumb_fruit_7 and so on; index 1 is valid because the base list has 22 entries.
                res.addAll(1, giftList);
            }
            bgs.size();
            // Arrays.asList gives a fixed-size view that rejects addAll, so the images are copied
            // into an ArrayList. Starting from defaultImages on every call keeps repeated calls
            // from stacking gift backgrounds, and inserting at index 1 needs at least one default
            // image.
            ArrayList<Integer> bgIds = new ArrayList<>(Arrays.asList(FruitImages.defaultImages));
            bgIds.addAll(1, bgs);
            Integer[] bgArray = new Integer[bgIds.size()];
            bgIds.toArray(bgArray);
            FruitImages.images = bgArray;
        }
        return res;
    }

    /**
     * Fills each of the four lists only while it is null, so a second call keeps the state already
     * in memory. Gson builds an ArrayList for a List type token, which the casts rely on.
     */
    public static void loadFromFiles(File lockedFile, File unlockedFile, File bgLockedFile, File bgUnlockedFile) {
        if (fruitLockedIds == null) {
            fruitLockedIds = (ArrayList) new Gson().fromJson(FileUtil.readFile(lockedFile), new ResourceData$5().getType());
            SharedPreferences prefs = (SharedPreferences) PrefsHolder.getInstance().prefs;
            // The flag reads as false when it is missing or when there are no preferences, so the
            // migration below runs until the flag has been stored.
            boolean isFirstSave = prefs != null ? prefs.getBoolean("first_save_new_data", false) : Boolean.FALSE;
            if (!isFirstSave) {
                // Older saved data lacks the newer fruits: add them as locked once
                if (!(fruitLockedIds == null || fruitLockedIds.contains(Integer.valueOf(1008639)))) {
                    fruitLockedIds.add(Integer.valueOf(1008632));
                    fruitLockedIds.add(Integer.valueOf(1008633));
                    fruitLockedIds.add(Integer.valueOf(1008634));
                    fruitLockedIds.add(Integer.valueOf(1008635));
                    fruitLockedIds.add(Integer.valueOf(1008636));
                    fruitLockedIds.add(Integer.valueOf(1008637));
                    fruitLockedIds.add(Integer.valueOf(1008638));
                    fruitLockedIds.add(Integer.valueOf(1008639));
                    FileUtil.writeFile(new File(FileManager.baseDir, "fruit_locked_new"), new Gson().toJson(fruitLockedIds));
                }
                // The flag is stored even when nothing was added, including when the file gave no
                // list, so later loads skip this block.
                SharedPreferences sharedPreferences = (SharedPreferences) PrefsHolder.getInstance().prefs;
                if (sharedPreferences != null) {
                    sharedPreferences.edit().putBoolean("first_save_new_data", true).apply();
                }
            }
        }
        if (fruitUnlockedIds == null) {
            fruitUnlockedIds = (ArrayList) new Gson().fromJson(FileUtil.readFile(unlockedFile), new ResourceData$6().getType());
            // Ids 1008612 and 1008618 (thumb_fruit_1 and thumb_fruit_7) are always added to the
            // in-memory unlocked list; that change is not written back to the file here.
            if (fruitUnlockedIds != null) {
                if (!fruitUnlockedIds.contains(Integer.valueOf(1008612))) {
                    fruitUnlockedIds.add(Integer.valueOf(1008612));
                }
                if (!fruitUnlockedIds.contains(Integer.valueOf(1008618))) {
                    fruitUnlockedIds.add(Integer.valueOf(1008618));
                }
            }
        }
        if (bgLockedIds == null) {
            bgLockedIds = (ArrayList) new Gson().fromJson(FileUtil.readFile(bgLockedFile), new ResourceData$7().getType());
        }
        if (bgUnlockedIds == null) {
            bgUnlockedIds = (ArrayList) new Gson().fromJson(FileUtil.readFile(bgUnlockedFile), new ResourceData$8().getType());
        }
    }

    /**
     * Loads the same four lists from fixed file names. When FileManager.baseDir is empty, it falls
     * back to the data folder under the activity's files directory.
     */
    public static void loadUnlockState(SurfaceActivity surfaceActivity) {
        String basePath = FileManager.baseDir;
        if (TextUtils.isEmpty(basePath)) {
            basePath = surfaceActivity.getFilesDir() + "/data";
        }
        // The locked lists are read again when null or empty, but the unlocked lists only when
        // null, so an empty unlocked list already in memory is kept.
        if (fruitLockedIds == null || fruitLockedIds.size() == 0) {
            fruitLockedIds = (ArrayList) new Gson().fromJson(FileUtil.readFile(new File(basePath, "fruit_locked_new")), new ResourceData$9().getType());
        }
        if (fruitUnlockedIds == null) {
            fruitUnlockedIds = (ArrayList) new Gson().fromJson(FileUtil.readFile(new File(basePath, "fruit_unlock_new")), new ResourceData$10().getType());
        }
        if (bgLockedIds == null || bgLockedIds.size() == 0) {
            bgLockedIds = (ArrayList) new Gson().fromJson(FileUtil.readFile(new File(basePath, "bg_locked_new")), new ResourceData$11().getType());
        }
        if (bgUnlockedIds == null) {
            bgUnlockedIds = (ArrayList) new Gson().fromJson(FileUtil.readFile(new File(basePath, "bg_unlock_new")), new ResourceData$12().getType());
        }
    }

    /**
     * Adds the id once, never duplicating it, and rewrites the whole unlocked list as JSON to
     * fruit_unlock_new under FileManager.baseDir. If the list has not been loaded, the add throws;
     * that exception, like any write failure, is swallowed and nothing is recorded.
     */
    public static void unlockFruit(int i) {
        try {
            boolean unlock = fruitUnlockedIds != null && fruitUnlockedIds.contains(Integer.valueOf(i));
            if (!unlock) {
                fruitUnlockedIds.add(Integer.valueOf(i));
                FileUtil.writeFile(new File(FileManager.baseDir, "fruit_unlock_new"), new Gson().toJson(fruitUnlockedIds));
            }
        } catch (Exception e) {
        }
    }
}
