/*
 * Converts each ProductDetailsInfo into an AugmentedSkuDetails on the IO dispatcher and stores it
 * as toJson text under its product id. It also records the write time that querySkuDetails
 * compares with cacheMillis. The product type picks one of two shapes: offer details grouped into
 * a map from base plan id to one PurchaseItem per pricing phase, or a one-time offer turned into a
 * single item under the product id. Products of any other type, or without a one-time offer, are
 * skipped and are neither stored nor returned. The returned list holds the stored details in input
 * order.
 */
package app.billing.repository;

import kotlin.jvm.internal.Intrinsics;
import app.billing.ByteStringDecoder;
import app.billing.state.PurchaseUtils;

import android.content.Context;
import android.content.SharedPreferences;

import com.telnolor.AdHelper;
import com.telnolor.AdManager;
import com.telnolor.AugmentedSkuDetails;
import kotlin.coroutines.Continuation;
import com.telnolor.DebugMetadata;
import com.telnolor.ErrorThrower;
import kotlin.jvm.functions.Function2;
import com.telnolor.NullChecker;
import com.telnolor.OneTimeOffer;
import com.telnolor.PricingPhaseItem;
import com.telnolor.ProductDetailsInfo;
import com.telnolor.ProductItem;
import com.telnolor.PurchaseItem;
import com.telnolor.StringDecoder;
import com.telnolor.SuspendLambda;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@DebugMetadata(c = "com.billing.pay.repository.InternalBillingRepository$saveProductDetails$2", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class SaveProductDetailsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<ProductDetailsInfo> items;
    public final InternalBillingRepository repository;

    public SaveProductDetailsTask(List<ProductDetailsInfo> list, InternalBillingRepository internalBillingRepository, Continuation continuation) {
        super(2, continuation);
        items = list;
        repository = internalBillingRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveProductDetailsTask(items, repository, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new SaveProductDetailsTask(items, repository, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AdHelper.throwOnFailure(obj);
        // Collects only the products that were built and stored; this list is the task's result.
        ArrayList list = new ArrayList<>();
        for (ProductDetailsInfo productDetailsInfo : items) {
            // Each element, its productType and its productId must be non-null. A null throws and
            // stops the loop, leaving products handled earlier already stored.
            Intrinsics.checkNotNullParameter(productDetailsInfo, StringDecoder.xorToString(new byte[]{}, new byte[]{}));
            AugmentedSkuDetails augmentedSkuDetails = new AugmentedSkuDetails();
            String productTypeMessage = StringDecoder.xorToString(new byte[]{}, new byte[]{});
            String productType = productDetailsInfo.productType;
            Intrinsics.checkNotNullParameter(productType, productTypeMessage);
            String productIdMessage = StringDecoder.xorToString(new byte[]{},
                    new byte[]{});
            String productId = productDetailsInfo.productId;
            Intrinsics.checkNotNullParameter(productId, productIdMessage);
            build: {
                List offerDetails;
                // The offer path needs both the first type constant and non-null
                // subscriptionOfferDetails. A product of that type without offer details falls to
                // the branch below, where it is kept only if its type also equals the second
                // constant.
                if (!StringDecoder.xorToString(new byte[]{}, new byte[]{}).equals(productType)
                        || (offerDetails = productDetailsInfo.subscriptionOfferDetails) == null) {
                    if (!StringDecoder.xorToString(new byte[]{}, new byte[]{})
                            .equals(productType)) {
                        augmentedSkuDetails = null;
                        break build;
                    }
                    HashMap hashMap = new HashMap<>();
                    OneTimeOffer oneTimeOffer = productDetailsInfo.getOneTimeOffer();
                    // A missing one-time offer is logged at info level and the product is dropped.
                    if (oneTimeOffer == null) {
                        PurchaseUtils.getLogger()
                                .i(StringDecoder.xorToString(new byte[]{},
                                new byte[]{}));
                        augmentedSkuDetails = null;
                        break build;
                    }
                    ArrayList purchaseItems = new ArrayList<>();
                    StringDecoder.xorToString(new byte[]{},
                            new byte[]{});
                    PurchaseItem purchaseItem = new PurchaseItem();
                    purchaseItem.formattedPrice = oneTimeOffer.formattedPrice;
                    purchaseItem.priceMicros = oneTimeOffer.priceMicros;
                    purchaseItem.currencyCode = oneTimeOffer.currencyCode;
                    // The one-time item uses productId as its base plan id too, so the map ends up
                    // with exactly one key, productId, holding a one-element list.
                    purchaseItem.basePlanId = productId;
                    purchaseItem.productId = productId;
                    purchaseItems.add(purchaseItem);
                    hashMap.put(productId, purchaseItems);
                    augmentedSkuDetails.offerMap = hashMap;
                } else {
                    HashMap hashMap = new HashMap<>();
                    for (ProductItem item : (List<ProductItem>) offerDetails) {
                        String basePlanId = item.basePlanId;
                        Intrinsics.checkNotNullParameter(basePlanId, StringDecoder.xorToString(new byte[]{}, new byte[]{}));
                        // Offers that share a base plan id append to the same list. Example: two
                        // offers on base plan p1 with two pricing phases each give one map entry,
                        // p1, with four items in offer-then-phase order.
                        ArrayList itemPhase = (ArrayList) hashMap.get(basePlanId);
                        if (itemPhase == null) {
                            itemPhase = new ArrayList<>();
                            hashMap.put(basePlanId, itemPhase);
                        }
                        for (PricingPhaseItem pricingPhase : (ArrayList<PricingPhaseItem>) item.pricingPhases.pricingPhaseList) {
                            Intrinsics.checkNotNull(pricingPhase);
                            // Every phase item of one offer shares that offer's token, id and the
                            // same tags list object.
                            ArrayList offerTags = item.tags;
                            StringDecoder.xorToString(new byte[]{}, new byte[]{});
                            PurchaseItem purchaseItem = new PurchaseItem();
                            purchaseItem.formattedPrice = pricingPhase.formattedPrice;
                            purchaseItem.priceMicros = pricingPhase.priceMicros;
                            purchaseItem.currencyCode = pricingPhase.currencyCode;
                            purchaseItem.billingPeriod = pricingPhase.billingPeriod;
                            purchaseItem.recurrenceMode = pricingPhase.recurrenceMode;
                            purchaseItem.billingCycleCount = pricingPhase.billingCycleCount;
                            purchaseItem.basePlanId = basePlanId;
                            purchaseItem.productId = productId;
                            purchaseItem.offerToken = item.offerToken;
                            purchaseItem.offerId = item.offerId;
                            purchaseItem.offerTags = offerTags;
                            itemPhase.add(purchaseItem);
                        }
                    }
                    augmentedSkuDetails.offerMap = hashMap;
                }
                // Fields common to both shapes are copied only after a map was built; the skip
                // paths break out of the block before reaching them.
                augmentedSkuDetails.productType = productType;
                augmentedSkuDetails.productId = productId;
                augmentedSkuDetails.description = productDetailsInfo.description;
                augmentedSkuDetails.displayName = productDetailsInfo.displayName;
                augmentedSkuDetails.title = productDetailsInfo.title;
            }
            if (augmentedSkuDetails != null) {
                InternalBillingRepository repository = this.repository;
                list.add(augmentedSkuDetails);
                String json = augmentedSkuDetails.toJson();
                Context context = repository.context;
                if (context == null) {
                    NullChecker.reportNull(ByteStringDecoder.helper, new byte[]{}, new byte[]{});
                    throw null;
                }
                // The write time goes into the AdManager.timesName() file under productId plus a
                // suffix string. It is committed synchronously before the details themselves are
                // put.
                String timeKey = augmentedSkuDetails.productId + StringDecoder.xorToString(new byte[]{}, new byte[]{});
                long currentTimeMillis = System.currentTimeMillis();
                SharedPreferences.Editor editor = context.getSharedPreferences(AdManager.timesName(), 0).edit();
                editor.putLong(timeKey, currentTimeMillis);
                editor.commit();
                Context context2 = repository.context;
                if (context2 == null) {
                    ErrorThrower.throwError(StringDecoder.xorToString(new byte[]{},
                            new byte[]{}));
                    throw null;
                }
                // Product details are stored under the bare product id, whereas purchase records
                // go through prefixedKey.
                AdManager.put(context2, augmentedSkuDetails.productId, json);
            }
        }
        return list;
    }
}
