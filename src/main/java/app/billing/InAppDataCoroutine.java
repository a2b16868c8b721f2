/*
 * Fetches item details from the shared BillingManager as a state machine that can be resumed. With
 * a non-empty productIds list it queries exactly those ids. With an empty list it queries the ids
 * that PurchaseUtils.diffSkus derives from the manager's stateHolder, which must already be set.
 * Each branch stores its own label before calling queryItems, so a later resume enters case 1 or
 * case 2 and takes the delivered value as the list.
 */
package app.billing;

import com.telnolor.AdHelper;
import com.telnolor.BillingManagerHolder;
import com.telnolor.BillingManager;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.telnolor.DebugMetadata;
import kotlin.jvm.functions.Function2;
import com.telnolor.Marker;
import com.telnolor.NullChecker;
import com.telnolor.StringDecoder;
import com.telnolor.SuspendLambda;
import kotlin.Unit;
import app.billing.state.PurchaseManager;
import app.billing.state.PurchaseUtils;

import java.util.List;

@DebugMetadata(
   c = "com.billing.pay.BillingPayBadge$getInAppData$1",
   f = "BillingPayBadge.kt",
   l = {34, 36},
   m = "invokeSuspend"
)
public final class InAppDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public Marker scope;
   // These are the ids to query, kept on the instance so that create and invoke can carry them
   // into each new coroutine.
   public final List<String> productIds;

   public InAppDataCoroutine(List<String> productIds, Marker scope, Continuation completion) {
      super(2, completion);
      this.productIds = productIds;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Neither the value argument nor any scope Marker is carried over; only productIds and the
      // new completion are.
      return new InAppDataCoroutine(this.productIds, (Marker)null, completion);
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      CoroutineScope scope = (CoroutineScope)p1;
      Continuation completion = (Continuation)p2;
      return new InAppDataCoroutine(this.productIds, (Marker)null, completion).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object s) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      List data;
      switch(this.label) {
         case 0:
            AdHelper.throwOnFailure(s);
            // Example: productIds of ["a", "b"] takes this branch with label 2, while an empty
            // list takes the else branch with label 1.
            if (!this.productIds.isEmpty()) {
               BillingManager.bufferHolder.getClass();
               BillingManager bp = BillingManagerHolder.instance;
               List<String> ids = this.productIds;
               this.label = 2;
               Object that = bp.queryItems(ids, (Continuation)this);
               if (that == suspended) {
                  return suspended;
               }

               data = (List)that;
            } else {
               BillingManager.bufferHolder.getClass();
               BillingManager bp = BillingManagerHolder.instance;
               this.label = 1;
               PurchaseManager statehelper = bp.stateHolder;
               // stateHolder has no fallback. When it is null the helper is asked to throw, and
               // the throw null that follows stops the branch even if the helper returns.
               if (statehelper == null) {
                  byte[] encoded = new byte[0];
                  NullChecker.throwUninitialized(ByteStringDecoder.helper, encoded, new byte[0]);
                  throw null;
               }

               Object that = bp.queryItems(PurchaseUtils.diffSkus(statehelper), (Continuation)this);
               if (that == suspended) {
                  return suspended;
               }

               data = (List)that;
            }
            break;
         case 1:
            AdHelper.throwOnFailure(s);
            data = (List)s;
            break;
         // Cases 1 and 2 differ only in which branch suspended, and both treat the resume value as
         // the queried list.
         case 2:
            AdHelper.throwOnFailure(s);
            data = (List)s;
            break;
         default:
            ByteStringDecoder.helper.getClass();
            throw new IllegalStateException(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
      }

      if (data != null) {
         data.size();
      }
      throw null;
   }
}
