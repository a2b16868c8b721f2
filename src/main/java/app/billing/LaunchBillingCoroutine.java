/*
 * Starts the purchase screen for one product as a coroutine with a single suspension point. From
 * either SkuDetails or ProductDetailsInfo it builds BillingFlowParams carrying the account and
 * profile ids, then suspends in toPriceInfo, stores the price info on the client as lastResult,
 * and calls launchBillingFlow on the activity with those params. Any other details type returns a
 * result built by BillingResult.newBuilder with level 6, and no flow is launched.
 */
package app.billing;

import android.app.Activity;

import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.zzaa;
import com.telnolor.AdHelper;
import com.telnolor.ProductDetailsParamsBuilder;
import com.telnolor.BillingFlowParams;
import com.telnolor.BillingFlowParamsBuilder;
import com.telnolor.BillingResult;
import com.telnolor.Checks;
import com.telnolor.ConfigSnapshot;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.telnolor.DebugMetadata;
import kotlin.jvm.functions.Function2;
import com.telnolor.ProductDetailsInfo;
import com.telnolor.ProductDetailsParams;
import com.telnolor.StringDecoder;
import com.telnolor.SuspendLambda;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

@DebugMetadata(
   c = "com.billing.pay.BillingPayClient$launchBilling$2",
   f = "BillingPayClient.kt",
   l = {448},
   m = "invokeSuspend"
)
public final class LaunchBillingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // flowParams and billingPayClient carry the built params and the client across the suspension
   // in toPriceInfo; they are written just before label becomes 1 and read back in the label 1
   // branch.
   public Object flowParams;
   public Object billingPayClient;
   public int label;
   // Its runtime type decides which list the builder gets: skuDetailsList for SkuDetails,
   // productDetailsParamsList for ProductDetailsInfo.
   public final Object details;
   public final String accountId;
   public final String profileId;
   public final BillingPayClient client;
   public final Activity activity;

   public LaunchBillingCoroutine(Object details, String accountId, String profileId, BillingPayClient client, Activity activity, Continuation continuation) {
      super(2, continuation);
      this.details = details;
      this.accountId = accountId;
      this.profileId = profileId;
      this.client = client;
      this.activity = activity;
   }

   // Copies all five captured values into a new instance bound to the given continuation.
   @Override
   public final Continuation create(Object value, Continuation continuation) {
      Object details = this.details;
      String accountId = this.accountId;
      String profileId = this.profileId;
      BillingPayClient client = this.client;
      Activity activity = this.activity;
      return new LaunchBillingCoroutine(details, accountId, profileId, client, activity, continuation);
   }

   @Override
   public Object invoke(Object scopeArg, Object continuationArg) {
      CoroutineScope scope = (CoroutineScope)scopeArg;
      Continuation continuation = (Continuation)continuationArg;
      return ((LaunchBillingCoroutine)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      BillingPayClient payClient;
      BillingFlowParams params;
      if (label != 0) {
         // Only labels 0 and 1 exist here; any other value throws IllegalStateException.
         if (label != 1) {
            byte[] bytes = new byte[]{};
            ByteStringDecoder.helper.getClass();
            String message = StringDecoder.xorToString(bytes, new byte[]{});
            throw new IllegalStateException(message);
         }

         // Label 1: restores the params and client saved before the suspension, since locals do
         // not survive it.
         payClient = (BillingPayClient)this.billingPayClient;
         params = (BillingFlowParams)this.flowParams;
         AdHelper.throwOnFailure(result);
      } else {
         AdHelper.throwOnFailure(result);
         Object details = this.details;
         // The single SkuDetails goes into a one-element skuDetailsList.
         if (details instanceof SkuDetails) {
            BillingFlowParamsBuilder builder = BillingFlowParams.newBuilder();
            builder.accountId = this.accountId;
            builder.profileId = this.profileId;
            SkuDetails skuDetails = (SkuDetails)this.details;
            ArrayList list = new ArrayList<>();
            list.add(skuDetails);
            builder.skuDetailsList = list;
            params = builder.build();
         } else {
            // Neither supported type: returns the builder's payload with level 6 instead of
            // launching.
            if (!(details instanceof ProductDetailsInfo)) {
               ConfigSnapshot errorBuilder = BillingResult.newBuilder();
               byte[] bytes = new byte[]{};
               ByteStringDecoder.helper.getClass();
               errorBuilder.label = StringDecoder.xorToString(bytes, new byte[]{});
               errorBuilder.level = 6;
               return errorBuilder.toPayload();
            }

            ProductDetailsParamsBuilder unit = new ProductDetailsParamsBuilder();
            ProductDetailsInfo productDetails = (ProductDetailsInfo)details;
            unit.details = productDetails;
            // The offer token comes from getOfferDetails only when both the offer details and the
            // token are non-null; otherwise unit.offerToken stays unset.
            if (productDetails.getOfferDetails() != null) {
               String offerToken = productDetails.getOfferDetails().offerToken;
               if (offerToken != null) {
                  unit.offerToken = offerToken;
               }
            }

            zzaa.zzc((ProductDetailsInfo)unit.details, "ProductDetails is required for constructing ProductDetailsParams.");
            // The offerToken check is made only when subscriptionOfferDetails is non-null, so
            // products without it go on without a token.
            if (((ProductDetailsInfo)unit.details).subscriptionOfferDetails != null) {
               zzaa.zzc((String)unit.offerToken,
                     "offerToken is required for constructing ProductDetailsParams for subscriptions.");
            }

            ProductDetailsParams productParams = new ProductDetailsParams(unit);
            byte[] bytes = new byte[]{};
            ByteStringDecoder.helper.getClass();
            StringDecoder.xorToString(bytes, new byte[]{});
            BillingFlowParamsBuilder builder = BillingFlowParams.newBuilder();
            builder.accountId = this.accountId;
            builder.profileId = this.profileId;
            // The single ProductDetailsParams is wrapped in a one-element list and copied into an
            // ArrayList for the builder.
            List list = Checks.listOf(productParams);
            builder.productDetailsParamsList = new ArrayList<>(list);
            params = builder.build();
         }

         payClient = this.client;
         Object detailsArg = this.details;
         // Params and client are stored before label is set so that the label 1 branch can restore
         // them after resumption.
         this.flowParams = params;
         this.billingPayClient = payClient;
         this.label = 1;
         // null is passed as the offer argument, unlike LaunchBillingOfferCoroutine, which passes
         // its offer token.
         result = payClient.toPriceInfo(detailsArg, null);
         if (result == suspended) {
            return suspended;
         }
      }

      // Runs on the direct path and after resumption alike; lastResult is set before
      // launchBillingFlow is called.
      payClient.lastResult = (BillingPayClient.PriceInfo)result;
      return this.client.billingClient.launchBillingFlow(this.activity, params);
   }
}
