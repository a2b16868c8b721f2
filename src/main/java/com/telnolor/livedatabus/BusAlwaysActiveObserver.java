/*
 * Adds no behaviour to the base wrapper. Its constructor only forwards the observer and the live
 * data.
 */
package com.telnolor.livedatabus;

import androidx.lifecycle.BusLiveData;
import androidx.lifecycle.Observer;

public class BusAlwaysActiveObserver<T> extends BaseBusObserverWrapper<T> {
   public BusAlwaysActiveObserver(Observer observer, BusLiveData liveData) {
      super(observer, liveData);
   }
}
