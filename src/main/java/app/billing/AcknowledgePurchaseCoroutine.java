/*
 * Acknowledges one purchase through the billing client as a resumable coroutine that returns true
 * only when the acknowledge call reports response code 0. It returns false when purchase.c() is
 * not 1 or the client is not ready, and returns true at once when "acknowledged" is already set.
 * Otherwise it reads the purchase state on the IO dispatcher through AcknowledgeQueryCoroutine and
 * sends the acknowledge request only when that state is 2. The request goes to BillingClientImpl
 * with a listener that completes a Deferred, and the coroutine suspends on that Deferred until a
 * result arrives.
 */
package app.billing;

import android.text.TextUtils;

import app.billing.state.PurchaseUtils;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzb;
import com.telnolor.AcknowledgeParams;
import com.telnolor.AdHelper;
import com.telnolor.BillingClient;
import com.telnolor.BillingClientImpl;
import com.telnolor.BillingManager;
import com.telnolor.BillingResponse;
import com.telnolor.BillingResult;
import com.telnolor.BillingRunnable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.telnolor.Coroutines;
import com.telnolor.DebugMetadata;
import com.telnolor.Deferred;
import com.telnolor.AcknowledgeListener;
import com.telnolor.Dispatchers;
import com.telnolor.EventFactory;
import kotlin.jvm.functions.Function2;
import com.telnolor.Jobs;
import com.telnolor.Logger;
import com.telnolor.BillingManagerHolder;
import com.telnolor.StringDecoder;
import com.telnolor.SuspendLambda;
import com.telnolor.TimeoutRunnable;
import kotlin.Unit;

@DebugMetadata(
   c = "",
   f = "BillingPayClient.kt",
   l = {736, 751},
   m = "invokeSuspend"
)
public final class AcknowledgePurchaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // Resume point of the state machine: 0 before the first run, 1 while waiting for the
   // purchase-state query, 2 while waiting for the acknowledge result; invokeSuspend throws
   // IllegalStateException for any other value.
   public int label;
   public final Purchase purchase;
   public final BillingPayClient payClient;

   // create passes both captured values again, so every new instance works on the same purchase
   // and client.
   public AcknowledgePurchaseCoroutine(Purchase purchase, BillingPayClient payClient, Continuation continuation) {
      super(2, continuation);
      this.purchase = purchase;
      this.payClient = payClient;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new AcknowledgePurchaseCoroutine(this.purchase, this.payClient, continuation);
   }

   @Override
   public Object invoke(Object scopeArg, Object continuationArg) {
      CoroutineScope scope = (CoroutineScope)scopeArg;
      Continuation continuation = (Continuation)continuationArg;
      // Builds a new instance for this call and starts it with Unit as the first resume value, so
      // label is 0 and the run begins at the precondition checks.
      return ((AcknowledgePurchaseCoroutine)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Stays false unless the awaited BillingResult carries response code 0.
      boolean acknowledged = false;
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

               // Label 2: the resume value is the BillingResult from the deferred, so control
               // jumps straight to the result handling after throwOnFailure.
               AdHelper.throwOnFailure(result);
               awaited = result;
               break resumed;
            }

            // Label 1: the resume value is the purchase state produced by
            // AcknowledgeQueryCoroutine.
            AdHelper.throwOnFailure(result);
            purchaseState = result;
         } else {
            AdHelper.throwOnFailure(result);
            if (this.purchase.c() != 1) {
               return Boolean.FALSE;
            }

            // optBoolean falls back to true when the key is absent, so the purchase counts as
            // already acknowledged unless the key explicitly holds false.
            if (this.purchase.c.optBoolean("acknowledged", true)) {
               return Boolean.TRUE;
            }

            if (!this.payClient.billingClient.isReady()) {
               return Boolean.FALSE;
            }

            CoroutineContext context = Dispatchers.io;
            Purchase purchase = this.purchase;
            AcknowledgeQueryCoroutine query = new AcknowledgeQueryCoroutine(purchase, (Continuation)null);
            // Label is set before withContext so that, if the call suspends, the next
            // invokeSuspend resumes in the label 1 branch with the state as its argument.
            this.label = 1;
            purchaseState = Coroutines.withContext(query, context, this);
            // Returning the suspension marker hands control back to the caller until the query
            // finishes and invokeSuspend is called again.
            if (purchaseState == suspended) {
               return suspended;
            }
         }

         // Only state 2 continues; for any other state the purchase is passed to
         // logIfNotMainProcess and the result is false with no acknowledge call made.
         if (((Number)purchaseState).intValue() != 2) {
            BillingManager.bufferHolder.getClass();
            BillingManagerHolder.instance.getStateHolder().logIfNotMainProcess(this.purchase);
            return Boolean.FALSE;
         }

         // A null token throws instead of returning false, unlike the earlier checks.
         String token = this.purchase.d();
         if (token == null) {
            throw new IllegalArgumentException("Purchase token must be set");
         }

         AcknowledgeParams params = new AcknowledgeParams();
         params.value = token;
         byte[] bytes = new byte[]{};
         ByteStringDecoder.helper.getClass();
         StringDecoder.xorToString(bytes, new byte[]{});
         BillingClient billingClient = this.payClient.billingClient;
         // Set before the request is dispatched so that a suspension in await below resumes at
         // label 2.
         this.label = 2;
         Deferred deferred = Jobs.create();
         // The listener holds the deferred; each failure branch below, or the submitted task
         // later, completes it, and that completion is what await waits for.
         AcknowledgeListener callback = new AcknowledgeListener();
         callback.value = deferred;
         BillingClientImpl clientImpl = (BillingClientImpl)billingClient;
         // Each failure branch logs an event and completes the listener at once with a fixed
         // result: disconnected for a client that is not ready, invalidToken for an empty token,
         // notSupported when subscriptionsSupported is false.
         if (!clientImpl.isReady()) {
            BillingResult disconnected = BillingResponse.disconnected;
            clientImpl.logEvent(EventFactory.create(2, 3, disconnected));
            callback.complete(disconnected);
         } else if (TextUtils.isEmpty((String)params.value)) {
            zzb.zzk("BillingClient", "Please provide a valid purchase token.");
            BillingResult invalidToken = BillingResponse.invalidToken;
            clientImpl.logEvent(EventFactory.create(26, 3, invalidToken));
            callback.complete(invalidToken);
         } else if (!clientImpl.subscriptionsSupported) {
            BillingResult notSupported = BillingResponse.notSupported;
            clientImpl.logEvent(EventFactory.create(27, 3, notSupported));
            callback.complete(notSupported);
         } else if (clientImpl.submitTask(new BillingRunnable(clientImpl, params, callback, 4), 30000L,
               new TimeoutRunnable(19, clientImpl, callback), clientImpl.getExecutorService()) == null) {
            BillingResult defaultResult = clientImpl.getDefaultResult();
            clientImpl.logEvent(EventFactory.create(25, 3, defaultResult));
            callback.complete(defaultResult);
         }

         awaited = deferred.await(this);
         if (awaited == suspended) {
            return suspended;
         }
      }

      BillingResult billingResult = (BillingResult)awaited;
      // Response code 0 is the only success value; for example, a code of 3 leaves acknowledged
      // false and logs the code together with debugMessage.
      if (billingResult.responseCode == 0) {
         acknowledged = true;
      }

      if (!acknowledged) {
         Logger logger = PurchaseUtils.getLogger();
         byte[] bytes = new byte[]{};
         ByteStringDecoder.helper.getClass();
         logger.log(StringDecoder.xorToString(bytes, new byte[]{}) + billingResult.responseCode
               + StringDecoder.xorToString(new byte[]{}, new byte[]{})
               + billingResult.debugMessage);
      }

      // Reached after every acknowledge attempt, whatever the outcome, so the purchase is passed
      // to logIfNotMainProcess on success and on failure.
      BillingManager.bufferHolder.getClass();
      BillingManagerHolder.instance.getStateHolder().logIfNotMainProcess(this.purchase);
      return acknowledged;
   }
}
