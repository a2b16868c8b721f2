/*
 * Reads the state of one purchase from the shared state holder and returns it boxed as an Integer,
 * with no suspension point. ConsumePurchaseCoroutine runs it on the IO dispatcher and consumes
 * only when the value is 2.
 */
package app.billing;

import com.android.billingclient.api.Purchase;
import com.telnolor.AdHelper;
import com.telnolor.BillingManager;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import com.telnolor.DebugMetadata;
import kotlin.jvm.functions.Function2;
import com.telnolor.BillingManagerHolder;
import com.telnolor.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(
   c = "",
   f = "BillingPayClient.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ConsumeQueryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Purchase purchase;

   // The continuation is null when ConsumePurchaseCoroutine builds it; withContext supplies the
   // real one.
   public ConsumeQueryCoroutine(Purchase purchase, Continuation continuation) {
      super(2, continuation);
      this.purchase = purchase;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ConsumeQueryCoroutine(this.purchase, continuation);
   }

   @Override
   public Object invoke(Object scopeArg, Object continuationArg) {
      CoroutineScope scope = (CoroutineScope)scopeArg;
      Continuation continuation = (Continuation)continuationArg;
      return ((ConsumeQueryCoroutine)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      AdHelper.throwOnFailure(result);
      BillingManager.bufferHolder.getClass();
      Purchase purchase = this.purchase;
      // Boxed because invokeSuspend returns Object; the caller reads it back through
      // Number.intValue.
      return new Integer(BillingManagerHolder.instance.getStateHolder().getPurchaseState(purchase));
   }
}
