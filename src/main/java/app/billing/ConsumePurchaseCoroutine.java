/*
 * Consumes one purchase through the billing client as a resumable coroutine that returns true only
 * when the consume result carries response code 0. It requires purchase.c() to be 1 and a ready
 * client, reads the purchase state on the IO dispatcher through ConsumeQueryCoroutine, and sends
 * the consume request only when that state is 2. The request goes to BillingClientImpl with a
 * ConsumeAction that completes a Deferred, and the coroutine suspends on it until the result
 * arrives.
 */
package app.billing;

import app.billing.state.PurchaseUtils;

import com.android.billingclient.api.Purchase;
import com.telnolor.AdHelper;
import com.telnolor.BillingClient;
import com.telnolor.BillingClientImpl;
import com.telnolor.BillingManager;
import com.telnolor.BillingResponse;
import com.telnolor.BillingResult;
import com.telnolor.BillingRunnable;
import com.telnolor.ConsumeAction;
import com.telnolor.ConsumeResult;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.telnolor.Coroutines;
import com.telnolor.DebugMetadata;
import com.telnolor.Deferred;
import com.telnolor.ConsumeParams;
import com.telnolor.Dispatchers;
import com.telnolor.EventFactory;
import kotlin.jvm.functions.Function2;
import com.telnolor.Jobs;
import com.telnolor.Logger;
import com.telnolor.BillingManagerHolder;
import com.telnolor.StringDecoder;
import com.telnolor.SuspendLambda;
import com.telnolor.TaskRunnable;
import kotlin.Unit;

@DebugMetadata(
   c = "com.billing.pay.BillingPayClient$consumePurchase$2",
   f = "BillingPayClient.kt",
   l = {775, 789},
   m = "invokeSuspend"
)
public final class ConsumePurchaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // Resume point: 0 before the first run, 1 while waiting for the purchase-state query, 2 while
   // waiting for the consume result; any other value throws IllegalStateException.
   public int label;
   public final Purchase purchase;
   public final BillingPayClient payClient;

   public ConsumePurchaseCoroutine(Purchase purchase, BillingPayClient payClient, Continuation continuation) {
      super(2, continuation);
      this.purchase = purchase;
      this.payClient = payClient;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ConsumePurchaseCoroutine(this.purchase, this.payClient, continuation);
   }

   @Override
   public Object invoke(Object scopeArg, Object continuationArg) {
      CoroutineScope scope = (CoroutineScope)scopeArg;
      Continuation continuation = (Continuation)continuationArg;
      return ((ConsumePurchaseCoroutine)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Starts true and is cleared only when the consume response code is non-zero.
      boolean consumed = true;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      Object awaited;
      resumed: {
         Object purchaseState;
         if (label != 0) {
            if (label != 1) {
               if (label != 2) {
                  byte[] bytes = new byte[]{};
                  ByteStringDecoder.helper.getClass();
                  String message = StringDecoder.xorToString(bytes, new byte[]{});
                  throw new IllegalStateException(message);
               }

               // Label 2: the resume value is the ConsumeResult from the deferred, so control
               // jumps straight to the result handling.
               AdHelper.throwOnFailure(result);
               awaited = result;
               break resumed;
            }

            // Label 1: the resume value is the purchase state from ConsumeQueryCoroutine.
            AdHelper.throwOnFailure(result);
            purchaseState = result;
         } else {
            AdHelper.throwOnFailure(result);
            if (this.purchase.c() != 1) {
               return Boolean.FALSE;
            }

            // A client that is not ready gives false without a query; there is no
            // "acknowledged"-style shortcut here, so every purchase passing these two checks is
            // queried.
            if (!this.payClient.billingClient.isReady()) {
               return Boolean.FALSE;
            }

            CoroutineContext context = Dispatchers.io;
            Purchase purchase = this.purchase;
            ConsumeQueryCoroutine query = new ConsumeQueryCoroutine(purchase, (Continuation)null);
            // Label is set before withContext so that a suspension resumes in the label 1 branch
            // with the state as its argument.
            this.label = 1;
            purchaseState = Coroutines.withContext(query, context, this);
            if (purchaseState == suspended) {
               return suspended;
            }
         }

         // Only state 2 continues; any other state passes the purchase to logIfNotMainProcess and
         // returns false without a consume call.
         if (((Number)purchaseState).intValue() != 2) {
            BillingManager.bufferHolder.getClass();
            BillingManagerHolder.instance.getStateHolder().logIfNotMainProcess(this.purchase);
            return Boolean.FALSE;
         }

         // A null token throws instead of returning false.
         String token = this.purchase.d();
         if (token == null) {
            throw new IllegalArgumentException("Purchase token must be set");
         }

         ConsumeParams params = new ConsumeParams();
         params.value = token;
         byte[] bytes = new byte[]{};
         ByteStringDecoder.helper.getClass();
         StringDecoder.xorToString(bytes, new byte[]{});
         BillingClient billingClient = this.payClient.billingClient;
         // Set before the request is dispatched so that a suspension in await resumes at label 2.
         this.label = 2;
         Deferred deferred = Jobs.create();
         // The action is given the deferred; completing it with the token and a BillingResult is
         // what lets await return the value read below as a ConsumeResult.
         ConsumeAction callback = new ConsumeAction(2, false);
         callback.value = deferred;
         BillingClientImpl clientImpl = (BillingClientImpl)billingClient;
         // Only two early failures exist on this path: a client that is not ready, and a
         // submitTask call that returns null; both complete the action at once with the token and
         // a fixed result.
         if (!clientImpl.isReady()) {
            BillingResult disconnected = BillingResponse.disconnected;
            clientImpl.logEvent(EventFactory.create(2, 4, disconnected));
            callback.complete((String)params.value, disconnected);
         } else if (clientImpl.submitTask(new BillingRunnable(clientImpl, params, callback, 0), 30000L,
               new TaskRunnable(clientImpl, callback, params), clientImpl.getExecutorService()) == null) {
            BillingResult defaultResult = clientImpl.getDefaultResult();
            clientImpl.logEvent(EventFactory.create(25, 4, defaultResult));
            callback.complete((String)params.value, defaultResult);
         }

         awaited = deferred.await(this);
         if (awaited == suspended) {
            return suspended;
         }
      }

      ConsumeResult consumeResult = (ConsumeResult)awaited;
      // Any non-zero code counts as failure; for example, a code of 8 sets consumed to false and
      // logs the code with debugMessage.
      if (consumeResult.result.responseCode != 0) {
         consumed = false;
      }

      if (!consumed) {
         Logger logger = PurchaseUtils.getLogger();
         byte[] bytes = new byte[]{};
         ByteStringDecoder.helper.getClass();
         String prefix = StringDecoder.xorToString(bytes, new byte[]{});
         BillingResult billingResult = consumeResult.result;
         logger.log(prefix + billingResult.responseCode + StringDecoder.xorToString(new byte[]{},
               new byte[]{}) + billingResult.debugMessage);
      }

      // Reached after every consume attempt, so the purchase is passed to logIfNotMainProcess
      // whatever the outcome.
      BillingManager.bufferHolder.getClass();
      BillingManagerHolder.instance.getStateHolder().logIfNotMainProcess(this.purchase);
      return consumed;
   }
}
