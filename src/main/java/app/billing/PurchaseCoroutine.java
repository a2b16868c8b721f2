/*
 * Launches the shared BillingManager's purchase flow for one product as a two-state machine that
 * can suspend. All purchase arguments are captured in final fields at construction. create copies
 * them into a fresh instance bound to a new completion, and invoke then starts that instance with
 * Unit. The first pass hands the arguments and the listener to startPurchaseFlow and either
 * finishes or returns the suspension marker. The resume with label 1 ends with Unit and does not
 * read the flow's result.
 */
package app.billing;

import android.app.Activity;

import com.telnolor.AdHelper;
import com.telnolor.BillingManagerHolder;
import com.telnolor.BillingManager;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.telnolor.DebugMetadata;
import kotlin.jvm.functions.Function2;
import com.telnolor.PurchaseListener;
import com.telnolor.StringDecoder;
import com.telnolor.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(
   c = "",
   f = "BillingPayBadge.kt",
   l = {56},
   m = "invokeSuspend"
)
public final class PurchaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // The label is 0 before startPurchaseFlow and 1 once it has been called; any other value throws
   // IllegalStateException.
   public int label;
   public final Activity activity;
   public final String productId;
   public final String basePlanId;
   public final String purchaseToken;
   public final String orderId;
   public final int quantity;
   public final PurchaseListener listener;

   public PurchaseCoroutine(Activity activity, String productId, String basePlanId, String purchaseToken, String orderId, int quantity, PurchaseListener listener, Continuation completion) {
      super(2, completion);
      this.activity = activity;
      this.productId = productId;
      this.basePlanId = basePlanId;
      this.purchaseToken = purchaseToken;
      this.orderId = orderId;
      this.quantity = quantity;
      this.listener = listener;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Every captured field is passed along, so each instance made here starts the same purchase;
      // the value argument is unused.
      return new PurchaseCoroutine(this.activity, this.productId, this.basePlanId, this.purchaseToken, this.orderId, this.quantity, this.listener, completion);
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      return ((PurchaseCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object s) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(label) {
         case 0:
            AdHelper.throwOnFailure(s);
            BillingManager.bufferHolder.getClass();
            BillingManager bp = BillingManagerHolder.instance;
            Activity currentActivity = activity;
            String currentProductId = productId;
            String currentBasePlanId = basePlanId;
            String currentPurchaseToken = purchaseToken;
            String currentOrderId = orderId;
            int currentQuantity = quantity;
            PurchaseListener currentListener = listener;
            // The label is set before the call so that the resume, which re-enters invokeSuspend,
            // lands in case 1 instead of starting the purchase flow again.
            label = 1;
            if (bp.startPurchaseFlow(currentActivity, currentProductId, currentBasePlanId, currentPurchaseToken, currentOrderId, currentQuantity, currentListener, (Continuation)this) == suspended) {
               return suspended;
            }
            return Unit.INSTANCE;
         case 1:
            AdHelper.throwOnFailure(s);
            return Unit.INSTANCE;
         default:
            ByteStringDecoder.helper.getClass();
            throw new IllegalStateException(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
      }
   }
}
