/*
 * Starts the purchase screen for a product with a chosen offer and, when an old purchase token is
 * given, attaches subscription update params with the replacement mode. It fills a
 * BillingFlowParamsBuilder from SkuDetails or ProductDetailsInfo, suspends once in toPriceInfo
 * with the details and offer token, stores the result as the client's lastResult, and only then
 * builds the params and calls launchBillingFlow. The builder, not finished params, is kept across
 * the suspension, so build runs only after resumption. Unsupported details types return a level-6
 * result without launching.
 */
package app.billing;

import android.app.Activity;
import android.text.TextUtils;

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
import com.telnolor.SubscriptionUpdateParams;
import com.telnolor.SuspendLambda;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

@DebugMetadata(
   c = "com.billing.pay.BillingPayClient$launchBilling$4",
   f = "BillingPayClient.kt",
   l = {706},
   m = "invokeSuspend"
)
public final class LaunchBillingOfferCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // flowParamsBuilder and billingPayClient carry the builder and client across the suspension in
   // toPriceInfo; they are written just before label becomes 1 and restored in the label 1 branch.
   public Object flowParamsBuilder;
   public Object billingPayClient;
   public int label;
   public final Object details;
   public final String accountId;
   public final String profileId;
   // Required and non-empty for ProductDetailsInfo; with SkuDetails it reaches only toPriceInfo,
   // not the flow params.
   public final String offerToken;
   public final String oldPurchaseToken;
   // Used only when oldPurchaseToken is non-empty, where it becomes the replacementMode of
   // SubscriptionUpdateParams.
   public final int replacementMode;
   public final BillingPayClient client;
   public final Activity activity;

   public LaunchBillingOfferCoroutine(Object details, String accountId, String profileId, String offerToken, String oldPurchaseToken, int replacementMode, BillingPayClient client, Activity activity, Continuation continuation) {
      super(2, continuation);
      this.details = details;
      this.accountId = accountId;
      this.profileId = profileId;
      this.offerToken = offerToken;
      this.oldPurchaseToken = oldPurchaseToken;
      this.replacementMode = replacementMode;
      this.client = client;
      this.activity = activity;
   }

   // Copies all eight captured values into a new instance bound to the given continuation.
   @Override
   public final Continuation create(Object value, Continuation continuation) {
      Object details = this.details;
      String accountId = this.accountId;
      String profileId = this.profileId;
      String offerToken = this.offerToken;
      String oldPurchaseToken = this.oldPurchaseToken;
      int replacementMode = this.replacementMode;
      BillingPayClient client = this.client;
      Activity activity = this.activity;
      return new LaunchBillingOfferCoroutine(details, accountId, profileId, offerToken, oldPurchaseToken, replacementMode, client, activity, continuation);
   }

   @Override
   public Object invoke(Object scopeArg, Object continuationArg) {
      CoroutineScope scope = (CoroutineScope)scopeArg;
      Continuation continuation = (Continuation)continuationArg;
      return ((LaunchBillingOfferCoroutine)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Set to true when a non-empty old token is present; the two checks below then allow exactly
      // one of old token and external transaction id.
      boolean hasOldPurchase = false;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      BillingPayClient payClient;
      BillingFlowParamsBuilder builder;
      if (label != 0) {
         if (label != 1) {
            byte[] bytes = new byte[]{};
            ByteStringDecoder.helper.getClass();
            String message = StringDecoder.xorToString(bytes, new byte[]{});
            throw new IllegalStateException(message);
         }

         // Label 1: restores the builder and client saved before the suspension.
         payClient = (BillingPayClient)this.billingPayClient;
         builder = (BillingFlowParamsBuilder)this.flowParamsBuilder;
         AdHelper.throwOnFailure(result);
      } else {
         AdHelper.throwOnFailure(result);
         Object details = this.details;
         // The single SkuDetails goes into a one-element skuDetailsList; the offer token plays no
         // part in the params on this path.
         if (details instanceof SkuDetails) {
            builder = BillingFlowParams.newBuilder();
            builder.accountId = this.accountId;
            builder.profileId = this.profileId;
            SkuDetails skuDetails = (SkuDetails)this.details;
            ArrayList list = new ArrayList<>();
            list.add(skuDetails);
            builder.skuDetailsList = list;
         } else {
            // Neither supported type: returns the builder's payload with level 6 and no flow is
            // launched.
            if (!(details instanceof ProductDetailsInfo)) {
               ConfigSnapshot errorBuilder = BillingResult.newBuilder();
               byte[] bytes = new byte[]{};
               ByteStringDecoder.helper.getClass();
               errorBuilder.label = StringDecoder.xorToString(bytes, new byte[]{});
               errorBuilder.level = 6;
               return errorBuilder.toPayload();
            }

            builder = BillingFlowParams.newBuilder();
            builder.accountId = this.accountId;
            builder.profileId = this.profileId;
            ProductDetailsParamsBuilder unit = new ProductDetailsParamsBuilder();
            String offerToken = this.offerToken;
            // A null or empty offer token throws here, even when the details could supply their
            // own token.
            if (TextUtils.isEmpty(offerToken)) {
               throw new IllegalArgumentException("offerToken can not be empty");
            }

            unit.offerToken = offerToken;
            ProductDetailsInfo productDetails = (ProductDetailsInfo)this.details;
            unit.details = productDetails;
            // A token from getOfferDetails replaces the caller's: with a caller token "a" and a
            // details token "b", unit.offerToken ends as "b".
            if (productDetails.getOfferDetails() != null) {
               String oneTimeOfferToken = productDetails.getOfferDetails().offerToken;
               if (oneTimeOfferToken != null) {
                  unit.offerToken = oneTimeOfferToken;
               }
            }

            zzaa.zzc((ProductDetailsInfo)unit.details, "ProductDetails is required for constructing ProductDetailsParams.");
            // The offerToken check is made only when subscriptionOfferDetails is non-null.
            if (((ProductDetailsInfo)unit.details).subscriptionOfferDetails != null) {
               zzaa.zzc((String)unit.offerToken,
                     "offerToken is required for constructing ProductDetailsParams for subscriptions.");
            }

            // The single ProductDetailsParams is wrapped in a one-element list and copied into an
            // ArrayList for the builder.
            List list = Checks.listOf(new ProductDetailsParams(unit));
            builder.productDetailsParamsList = new ArrayList<>(list);
         }

         // Subscription update params are attached only for a non-empty old token; a null or empty
         // token leaves the builder without them.
         if (!TextUtils.isEmpty(this.oldPurchaseToken)) {
            String oldToken = this.oldPurchaseToken;
            Checks.checkNotEmpty(oldToken);
            int mode = this.replacementMode;
            // no original external transaction id is ever passed here
            if (!TextUtils.isEmpty(oldToken) || !TextUtils.isEmpty(null)) {
               hasOldPurchase = true;
            }

            boolean noExternalId = TextUtils.isEmpty(null);
            if (hasOldPurchase && !noExternalId) {
               throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }

            if (!hasOldPurchase && noExternalId) {
               throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
            }

            // The token and mode pass through a ConfigSnapshot's label and level before being
            // copied into SubscriptionUpdateParams.
            ConfigSnapshot snapshot = new ConfigSnapshot();
            snapshot.label = oldToken;
            snapshot.level = mode;
            SubscriptionUpdateParams updateParams = new SubscriptionUpdateParams();
            updateParams.oldPurchaseToken = snapshot.label;
            updateParams.replacementMode = snapshot.level;
            builder.subscriptionUpdateParams = updateParams;
         }

         payClient = this.client;
         Object detailsArg = this.details;
         String offerArg = this.offerToken;
         // Builder and client are stored before label is set so that the label 1 branch can
         // restore them after resumption.
         this.flowParamsBuilder = builder;
         this.billingPayClient = payClient;
         this.label = 1;
         // The offer token is passed here, so the price info is looked up for the chosen offer,
         // unlike LaunchBillingCoroutine, which passes null.
         result = payClient.toPriceInfo(detailsArg, offerArg);
         if (result == suspended) {
            return suspended;
         }
      }

      payClient.lastResult = (BillingPayClient.PriceInfo)result;
      // build runs only here, after lastResult is set, so the params reflect every field set
      // before the suspension.
      return this.client.billingClient.launchBillingFlow(this.activity, builder.build());
   }
}
