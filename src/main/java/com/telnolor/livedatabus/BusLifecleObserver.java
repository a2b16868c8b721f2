/*
 * A version-filtering wrapper that also listens to a lifecycle. On ON_DESTROY it unregisters
 * itself from the owner and removes the wrapped observer from the live data.
 */
package com.telnolor.livedatabus;

import androidx.lifecycle.BusLiveData;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

public class BusLifecleObserver<T> extends BaseBusObserverWrapper<T> implements LifecycleObserver {
   public BusLifecleObserver(Observer observer, BusLiveData liveData) {
      super(observer, liveData);
   }

   /**
    * Must be set before the owner is destroyed, because onDestory dereferences it.
    */
   public LifecycleOwner owner;

   @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
   public void onDestory(){
      owner.getLifecycle().removeObserver(this);
      liveData.removeObserver(observer);
   }
}
