/*
 * Wraps an observer so that it only gets values published after the wrapper was created. The live
 * data's version is captured at construction and compared on each change, and exceptions from the
 * wrapped observer are printed, not rethrown.
 */
package com.telnolor.livedatabus;

import androidx.lifecycle.BusLiveData;
import androidx.lifecycle.Observer;

public class BaseBusObserverWrapper<T> implements Observer<T> {
   public final Observer observer;
   public final BusLiveData liveData;
   public final int startVersion;

   public BaseBusObserverWrapper(Observer observer, BusLiveData liveData) {
      this.observer = observer;
      this.liveData = liveData;
      startVersion = liveData.getVersionCode();
   }

   @Override
   public final void onChanged(Object t) {
      if(startVersion >= liveData.getVersionCode()){
         return;
      }
      try {
         observer.onChanged(t);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
