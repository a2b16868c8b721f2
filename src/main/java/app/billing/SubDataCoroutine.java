/*
 * Loads item details for the SKUs held by the shared BillingManager's stateHolder and delivers
 * them to an Observer stored in the ConsentTracker callback. The first pass requires stateHolder
 * to be set. If the manager is not ready it logs and continues with null data; otherwise it calls
 * fetchItemsForSkus and may suspend. Either way the list, or null, reaches onChanged, either on
 * the first pass or after the resume in case 1.
 */
package app.billing;

import com.telnolor.AdHelper;
import com.telnolor.BillingManagerHolder;
import com.telnolor.BillingManager;
import com.telnolor.ConsentTracker;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.telnolor.DebugMetadata;
import kotlin.jvm.functions.Function2;
import com.telnolor.NullChecker;
import androidx.lifecycle.Observer;
import com.telnolor.StringDecoder;
import com.telnolor.SuspendLambda;
import kotlin.Unit;
import app.billing.state.PurchaseManager;
import app.billing.state.PurchaseUtils;

import java.util.List;

@DebugMetadata(
   c = "com.billing.pay.BillingPayBadge$getSubData$1",
   f = "BillingPayBadge.kt",
   l = {22},
   m = "invokeSuspend"
)
public final class SubDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   // Its target field must hold an Observer, or the cast at the end fails with ClassCastException.
   public final ConsentTracker callback;

   public SubDataCoroutine(ConsentTracker callback, Continuation completion) {
      super(2, completion);
      this.callback = callback;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SubDataCoroutine(this.callback, completion);
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      CoroutineScope scope = (CoroutineScope)p1;
      Continuation completion = (Continuation)p2;
      return new SubDataCoroutine(this.callback, completion).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object s) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      List data;
      switch(this.label) {
         case 0:
            AdHelper.throwOnFailure(s);
            BillingManager.bufferHolder.getClass();
            BillingManager bp = BillingManagerHolder.instance;
            this.label = 1;
            PurchaseManager statehelper = bp.stateHolder;
            if (statehelper == null) {
               byte[] encoded = new byte[0];
               NullChecker.throwUninitialized(ByteStringDecoder.helper, encoded, new byte[0]);
               throw null;
            }

            List<String> banners = statehelper.skus;
            Object that;
            // Readiness is checked once here, with no retry, so a request made while isReady is
            // false ends in onChanged(null) without suspending.
            if (!bp.isReady) {
               PurchaseUtils.getLogger().i(BillingManager.notReadyMessage);
               that = null;
            } else {
               byte[] encoded = new byte[0];
               ByteStringDecoder.helper.getClass();
               that = bp.fetchItemsForSkus(banners, StringDecoder.xorToString(encoded, new byte[0]), (Continuation)this);
            }

            // A null result from the not-ready path is not the suspension marker, so it falls
            // through to delivery.
            if (that == suspended) {
               return suspended;
            }

            data = (List)that;
            break;
         case 1:
            AdHelper.throwOnFailure(s);
            // On resume, the fetched list arrives as s.
            data = (List)s;
            break;
         default:
            ByteStringDecoder.helper.getClass();
            throw new IllegalStateException(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
      }

      if (data != null) {
         data.size();
      }

      ((Observer)this.callback.target).onChanged(data);
      return Unit.INSTANCE;
   }
}
