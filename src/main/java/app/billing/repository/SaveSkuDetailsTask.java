/*
 * Converts SkuDetails into AugmentedSkuDetails on the IO dispatcher and caches each one in two
 * places: the write time in the AdManager.timesName() file and the toJson text under the product
 * id. Either of two accepted sku types produces a map with a single entry, productId to one item
 * converted by Coroutines.toProductDetailsInfo. Any other type is skipped and is neither stored
 * nor returned. The result is the list of stored details in input order.
 */
package app.billing.repository;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.SkuDetails;
import com.telnolor.AdHelper;
import com.telnolor.AdManager;
import com.telnolor.AugmentedSkuDetails;
import kotlin.coroutines.Continuation;
import com.telnolor.Coroutines;
import com.telnolor.DebugMetadata;
import com.telnolor.ErrorThrower;
import kotlin.jvm.functions.Function2;
import com.telnolor.StringDecoder;
import com.telnolor.SuspendLambda;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

@DebugMetadata(c = "com.billing.pay.repository.InternalBillingRepository$saveSkuDetails$2", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class SaveSkuDetailsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<SkuDetails> skuDetails;
    public final InternalBillingRepository repository;

    public SaveSkuDetailsTask(List<? extends SkuDetails> list, InternalBillingRepository internalBillingRepository, Continuation continuation) {
        super(2, continuation);
        // The wildcard list is cast to List<SkuDetails>; this class only iterates it.
        skuDetails = (List<SkuDetails>) list;
        repository = internalBillingRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveSkuDetailsTask(skuDetails, repository, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new SaveSkuDetailsTask(skuDetails, repository, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AdHelper.throwOnFailure(obj);
        ArrayList list = new ArrayList<>();
        for (SkuDetails details : skuDetails) {
            Intrinsics.checkNotNullParameter(details, StringDecoder.xorToString(new byte[]{}, new byte[]{}));
            AugmentedSkuDetails augmented = new AugmentedSkuDetails();
            String skuType = details.getType();
            Intrinsics.checkNotNullParameter(skuType, StringDecoder.xorToString(new byte[]{},
                    new byte[]{}));
            // Product id, description and title come from the JSONObject in details.b through
            // optString. optString returns an empty string for a missing key, so the not-null
            // check on productId does not fail for an absent id.
            JSONObject jo = details.b;
            String productId = jo.optString("productId");
            Intrinsics.checkNotNullParameter(productId, StringDecoder.xorToString(new byte[]{},
                    new byte[]{}));
            build: {
                // Both accepted types build the same shape; the lookup in this branch runs on a
                // new map, so it always creates the list.
                if (StringDecoder.xorToString(new byte[]{}, new byte[]{}).equals(skuType)) {
                    HashMap hashMap = new HashMap<>();
                    ArrayList items = (ArrayList) hashMap.get(productId);
                    if (items == null) {
                        items = new ArrayList<>();
                        hashMap.put(productId, items);
                    }
                    items.add(Coroutines.toProductDetailsInfo(details));
                    augmented.offerMap = hashMap;
                } else {
                    if (!StringDecoder.xorToString(new byte[]{}, new byte[]{})
                            .equals(skuType)) {
                        augmented = null;
                        break build;
                    }
                    HashMap hashMap = new HashMap<>();
                    ArrayList items = new ArrayList<>();
                    items.add(Coroutines.toProductDetailsInfo(details));
                    hashMap.put(productId, items);
                    augmented.offerMap = hashMap;
                }
                augmented.productType = skuType;
                augmented.productId = productId;
                augmented.description = jo.optString("description");
                // displayName is explicitly null in this path, whereas SaveProductDetailsTask
                // copies it from the product.
                augmented.displayName = null;
                augmented.title = jo.optString("title");
            }
            // Only built details are added to the result and persisted.
            if (augmented != null) {
                InternalBillingRepository repository = this.repository;
                list.add(augmented);
                String json = augmented.toJson();
                Context context = repository.context;
                // A null context throws through ErrorThrower at both checks in this task.
                if (context == null) {
                    ErrorThrower.throwError(StringDecoder.xorToString(new byte[]{},
                            new byte[]{}));
                    throw null;
                }
                String timeKey = augmented.productId + StringDecoder.xorToString(new byte[]{},
                        new byte[]{});
                long currentTimeMillis = System.currentTimeMillis();
                // commit writes the time synchronously, so the timestamp is in place before the
                // details are put; querySkuDetails measures cache age from it.
                SharedPreferences.Editor editor = context.getSharedPreferences(AdManager.timesName(), 0).edit();
                editor.putLong(timeKey, currentTimeMillis);
                editor.commit();
                Context context2 = repository.context;
                if (context2 == null) {
                    ErrorThrower.throwError(StringDecoder.xorToString(new byte[]{},
                            new byte[]{}));
                    throw null;
                }
                AdManager.put(context2, augmented.productId, json);
            }
        }
        return list;
    }
}
