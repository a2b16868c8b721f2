package com.telnolor.manager;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telnolor.DiyItem;
import com.telnolor.FruitManager;
import com.telnolor.PrefsHolder;
import com.telnolor.globle.DrinkApplication;

import java.util.ArrayList;
import java.util.List;

public final class DiyDataManager {

   public List diyItems;

   public static DiyDataManager instance;

   /**
    * Lazily created and loaded from the prefs, so a process restored straight into a DIY screen
    * (where the splash never ran) still has the saved drinks before the next save.
    */
   public static DiyDataManager getInstance() {
      if (instance == null) {
         synchronized (DiyDataManager.class) {
            if (instance == null) {
               DiyDataManager manager = new DiyDataManager();
               manager.diyItems = new ArrayList<>();
               instance = manager;
               manager.loadDiyItems();
            }
         }
      }
      return instance;
   }

   /**
    * Missing prefs or a missing key yield "[]", giving an empty list; malformed JSON makes Gson
    * throw.
    */
   public final void loadDiyItems() {
      SharedPreferences userPrefs      = (SharedPreferences) PrefsHolder.getInstance().prefs;
      String            diyItemsString = "[]";
      if (userPrefs != null) {
         diyItemsString = userPrefs.getString("diy_choose_tag", "[]");
      }

      if (diyItemsString != null) {
         Gson gson = new Gson();
         diyItems = gson.fromJson(diyItemsString, new TypeToken<List<DiyItem>>() {
         }.getType());
      }
   }


   /**
    * According to drawable's name to grant drawable's index in list
    *
    * @param drawableName the drawable name
    * @return In drawable list the index
    */
   public static int indexOfDrawable(String drawableName) {
      // An unknown name resolves to id 0; -1 is returned when no drawableIds entry matches.
      int targetId = DrinkApplication.currentApp.getResources().getIdentifier(drawableName, "drawable", DrinkApplication.currentApp.getPackageName());
      for (int i = 0, length = FruitManager.drawableIds.length; i < length; i++) {
         if (FruitManager.drawableIds[i] == targetId) {
            return i;
         }
      }
      return -1;
   }
}
