/*
 * Observable Boolean that backs VipStatusManager's VIP flag. After each write it compares the old
 * and new values and routes the change to the manager's delegate or, when there is none, to the
 * manager's observer registry.
 */
package app.billing.subscription;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.telnolor.CallableReference;
import kotlin.reflect.KProperty;
import com.telnolor.ObservableProperty;
import com.telnolor.StringDecoder;
import kotlin.Unit;
import com.telnolor.VipStatusListener;

import java.util.Iterator;
import java.util.Map;

public final class VipStatusObserver extends ObservableProperty {
   public final VipStatusManager manager;

   public VipStatusObserver(Object initialValue, VipStatusManager manager) {
      super(initialValue);
      this.manager = manager;
   }

   @Override
   public void afterChange(KProperty property, Object oldValue, Object newValue) {
      Intrinsics.checkNotNullParameter(property, StringDecoder.xorToString(new byte[0], new byte[0]));
      Boolean newStatus = (Boolean)newValue;
      boolean isVip = newStatus;
      Boolean oldStatus = (Boolean)oldValue;
      boolean wasVip = oldStatus;
      // The delegate is read when the change happens, so setting manager.delegate later redirects
      // later notifications.
      VipStatusListener listener = this.manager.delegate;
      Unit handled;
      if (listener != null) {
         // Writing the same value again, for example false then false, does not trigger
         // vipStatusRefresh.
         if (wasVip != isVip) {
            listener.vipStatusRefresh();
         }

         handled = Unit.INSTANCE;
      } else {
         handled = null;
      }

      // The registry branch runs only when there is no delegate. It acts only when the value
      // changed and at least one Context is registered.
      if (handled == null) {
         ListenerRegistry registry = this.manager.observerRegistry;
         String key = ((CallableReference)property).getName();
         registry.getClass();
         Intrinsics.checkNotNullParameter(key, StringDecoder.xorToString(new byte[0], new byte[0]));
         if (!oldStatus.equals(newStatus)) {
            Iterator iterator = registry.listenersByContext.entrySet().iterator();
            if (iterator.hasNext()) {
               Map.Entry entry = (Map.Entry)iterator.next();
               Context context = (Context)entry.getKey();
               entry.getValue().getClass();
               // a registered listener cannot be cast to the expected type
               throw new ClassCastException();
            }
         }
      }

   }
}
