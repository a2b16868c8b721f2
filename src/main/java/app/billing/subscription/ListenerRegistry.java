/*
 * Holds at most one listener per Android Context in a HashMap. register rejects null arguments and
 * replaces any listener already stored for an equal Context.
 */
package app.billing.subscription;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.telnolor.StringDecoder;

import java.util.HashMap;

public final class ListenerRegistry<T> {
   public final HashMap<Context, T> listenersByContext;

   public ListenerRegistry() {
      this.listenersByContext = new HashMap();
   }

   public final void register(Context context, T listener) {
      Intrinsics.checkNotNullParameter(context, StringDecoder.xorToString(new byte[0], new byte[0]));
      Intrinsics.checkNotNullParameter(listener, StringDecoder.xorToString(new byte[0], new byte[0]));
      this.listenersByContext.put(context, listener);
   }
}
