/*
 * Prepares unlock data at startup. Bundled lock and unlock files are copied from assets into
 * baseDir when absent, all four are loaded into FruitRepository, and legacy unlock lists are
 * translated into new ids through the two static maps. baseDir is static and must be set before
 * copyAsset or migrateOldUnlocks runs. Each legacy file is deleted once processed, so its
 * conversion happens only once.
 */
package com.telnolor.manager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telnolor.FileUtil;
import com.telnolor.IdMap;
import com.telnolor.MapBuilder;
import com.telnolor.activity.SplashActivity;
import com.telnolor.data.FruitRepository;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class FileManager {
   public static final FileManager instance = new FileManager();

   /**
    * Not assigned in this class, yet every file path below is built from it.
    */
   public static String baseDir;

   /**
    * Keyed by legacy fruit numbers. migrateOldUnlocks drops any listed number that has no entry
    * here.
    */
   public final static IdMap fruitIdMap;

   static {
      //旧水果编号到新id的映射
      fruitIdMap = new IdMap();
      // Entries are added through nested putChained calls, evaluated innermost first, and finished
      // by one put on fruitIdMap.
      fruitIdMap.put(MapBuilder.putChained(1008638, fruitIdMap,
              MapBuilder.putChained(1008637, fruitIdMap,
              MapBuilder.putChained(1008636, fruitIdMap,
              MapBuilder.putChained(1008635, fruitIdMap,
              MapBuilder.putChained(1008634, fruitIdMap,
              MapBuilder.putChained(1008633, fruitIdMap,
              MapBuilder.putChained(1008632, fruitIdMap,
              MapBuilder.putChained(1008621, fruitIdMap,
              MapBuilder.putChained(1008623, fruitIdMap,
              MapBuilder.putChained(1008614, fruitIdMap,
              MapBuilder.putChained(1008615, fruitIdMap,
              MapBuilder.putChained(1008613, fruitIdMap,
              MapBuilder.putChained(1008624, fruitIdMap,
              MapBuilder.putChained(1008622, fruitIdMap,
              MapBuilder.putChained(1008620, fruitIdMap,
              MapBuilder.putChained(1008616, fruitIdMap,
              MapBuilder.putChained(1008619, fruitIdMap,
              MapBuilder.putChained(1008617, fruitIdMap, MapBuilder.putChained(1008612, fruitIdMap, MapBuilder.putChained(1008618, fruitIdMap, MapBuilder.putChained(1008611, fruitIdMap, 0, 1), 2), 3), 4), 5), 6), 7),
              8), 9), 10), 11), 12), 13), 14), 15), 16), 17), 18), 19), 20), 21), 1008639);
   }


   /**
    * Maps legacy background indexes 1 to 14 onto 1000110 + n, so for example index 5 becomes
    * 1000115.
    */
   public final static IdMap bgIdMap;

   static {
      bgIdMap = new IdMap();
      bgIdMap.put(1, 1000111);
      bgIdMap.put(2, 1000112);
      bgIdMap.put(3, 1000113);
      bgIdMap.put(4, 1000114);
      bgIdMap.put(5, 1000115);
      bgIdMap.put(6, 1000116);
      bgIdMap.put(7, 1000117);
      bgIdMap.put(8, 1000118);
      bgIdMap.put(9, 1000119);
      bgIdMap.put(10, 1000120);
      bgIdMap.put(11, 1000121);
      bgIdMap.put(12, 1000122);
      bgIdMap.put(13, 1000123);
      bgIdMap.put(14, 1000124);
   }


   /**
    * 将assets中的文件复制到baseDir
    */
   public static void copyAsset(SplashActivity activity, String fileName) {
      InputStream      inputStream  = null;
      FileOutputStream outputStream = null;
      try {
         inputStream = activity.getAssets().open(fileName);
         // FileOutputStream truncates an existing file, but migrateOldUnlocks only calls this when
         // the target is absent.
         outputStream = new FileOutputStream(baseDir + "/" + fileName);
         byte[] buffer = new byte[1024];
         int    length;
         // Writes only the bytes read on each pass, so a last partial chunk, say 300 of 1024
         // bytes, is copied without trailing data.
         while ((length = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, length);
         }
      } catch (IOException e) {
         e.printStackTrace();
      } finally {
         // Each stream closes in its own try, so a failure closing one does not stop the other
         // from closing.
         if (inputStream != null) {
            try {
               inputStream.close();
            } catch (IOException e) {
               e.printStackTrace();
            }
         }
         if (outputStream != null) {
            try {
               outputStream.close();
            } catch (IOException e) {
               e.printStackTrace();
            }
         }
      }
   }

   public final void migrateOldUnlocks(SplashActivity activity) {
      //移植旧用户数据
      File fruitLockFile = new File(baseDir, "fruit_locked_new");
      // Copying only when a file is absent keeps unlocks saved in earlier runs from being replaced
      // by the bundled defaults.
      if (!fruitLockFile.exists()) {
         copyAsset(activity, "fruit_locked_new");
      }
      File fruitUnlockFile = new File(baseDir, "fruit_unlock_new");
      if (!fruitUnlockFile.exists()) {
         copyAsset(activity, "fruit_unlock_new");
      }
      File bgLockFile = new File(baseDir, "bg_locked_new");
      if (!bgLockFile.exists()) {
         copyAsset(activity, "bg_locked_new");
      }
      File bgUnlockFile = new File(baseDir, "bg_unlock_new");
      if (!bgUnlockFile.exists()) {
         copyAsset(activity, "bg_unlock_new");
      }
      // The migration below appends to FruitRepository's unlocked lists and writes each whole list
      // back, so it runs after this load.
      FruitRepository.loadFromFiles(fruitLockFile, fruitUnlockFile, bgLockFile, bgUnlockFile);


      File oldFruitUnlock = new File(baseDir, "fruit_unlock");
      if (oldFruitUnlock.exists()) {
         String         rawContent  = FileUtil.readFile(oldFruitUnlock);//读文件
         List<Integer>  oldIndexes  = new Gson().fromJson(rawContent, new TypeToken<List<Integer>>() {}.getType());
         List<Integer>  newIndexes  = new ArrayList<>();
         Integer newIndex;
         // A null parse result or an empty list leaves newIndexes empty, and numbers missing from
         // the map are skipped.
         if (oldIndexes != null && oldIndexes.size() > 0) {
            for (Integer oldIndex : oldIndexes) {
               newIndex = (Integer) fruitIdMap.get(oldIndex);
               if (newIndex != null) {
                  newIndexes.add(newIndex);
               }
            }
         }
         // The new file is rewritten only when something mapped. The legacy file is deleted either
         // way, so unmapped entries are never retried.
         if (newIndexes.size() > 0) {
            FruitRepository.fruitUnlockedIds.addAll(newIndexes);
            // Serializes the whole repository list, so ids already there and migrated ids are
            // written together.
            String content = new Gson().toJson(FruitRepository.fruitUnlockedIds);
            FileUtil.writeFile(new File(baseDir, "fruit_unlock_new"),
                    content
            );
         }

         oldFruitUnlock.delete();
      }

      // Same flow as the fruit migration, using bgIdMap. For example, legacy [2, 99] becomes
      // [1000112], with 99 dropped as unmapped.
      File oldBgUnlock = new File(baseDir, "bg_unlock");
      if (oldBgUnlock.exists()) {
         String         rawContent  = FileUtil.readFile(oldBgUnlock);//读文件
         List<Integer>  oldIndexes  = new Gson().fromJson(rawContent, new TypeToken<List<Integer>>() {}.getType());
         List<Integer>  newIndexes  = new ArrayList<>();
         Integer newIndex;
         if (oldIndexes != null && oldIndexes.size() > 0) {
            for (Integer oldIndex : oldIndexes) {
               newIndex = (Integer) bgIdMap.get(oldIndex);
               if (newIndex != null) {
                  newIndexes.add(newIndex);
               }
            }
         }
         if (newIndexes.size() > 0) {
            FruitRepository.bgUnlockedIds.addAll(newIndexes);
            String content = new Gson().toJson(FruitRepository.bgUnlockedIds);
            FileUtil.writeFile(new File(baseDir, "bg_unlock_new"),
                    content
            );
         }

         oldBgUnlock.delete();
      }

   }
}
