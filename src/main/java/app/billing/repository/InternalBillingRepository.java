/*
 * Implements BillingApi as a store for product details, a subscription status record and
 * non-consumable purchase records, all kept in SharedPreferences through AdManager. initialize has
 * to run first: it keeps the Application as context, sets AdManager.prefsName from config.appId,
 * sets PrefsState.prefix and records cacheMillis. Every preference read or write after that
 * reports or throws when context is still null. Each suspending method hands its work to a task
 * run by Coroutines.withContext on Dispatchers.IO. Product details are saved as toJson text under
 * the product id, with a write time in the AdManager.timesName() file, and querySkuDetails drops
 * entries older than cacheMillis.
 */
package app.billing.repository;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.billing.ByteStringDecoder;
import app.billing.state.JsonUtils;
import app.billing.state.PrefsState;
import app.billing.state.PurchaseUtils;
import app.billing.subscription.SubscriptionInfo;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.telnolor.AdHelper;
import com.telnolor.AdManager;
import com.telnolor.AugmentedSkuDetails;
import kotlin.coroutines.Continuation;
import com.telnolor.CoroutineDispatcher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.telnolor.Coroutines;
import com.telnolor.DebugMetadata;
import com.telnolor.Defaults;
import com.telnolor.Dispatchers;
import com.telnolor.ErrorThrower;
import kotlin.jvm.functions.Function2;
import com.telnolor.InitConfig;
import com.telnolor.Logger;
import com.telnolor.MapUtil;
import com.telnolor.NullChecker;
import com.telnolor.ParseUtils;
import com.telnolor.ProductDetailsInfo;
import com.telnolor.PurchaseItem;
import com.telnolor.StringDecoder;
import com.telnolor.StringUtils;
import com.telnolor.SuspendLambda;
import kotlin.Unit;
import com.telnolor.VipStatus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class InternalBillingRepository implements BillingApi {
    /**
     * Application context set by initialize; it is null until then, and each preference access
     * checks it and reports or throws rather than continuing.
     */
    public Context context;
    /**
     * Maximum age in milliseconds of cached product details; querySkuDetails returns null once the
     * current time minus the stored write time exceeds it.
     */
    public long cacheMillis;
    /**
     * Prefix that prefixedKey joins in front of a key to name non-consumable purchase records.
     */
    public final String keyPrefix = ByteStringDecoder.decode(new byte[]{},
            new byte[]{});

    @Override
    public Object updateAugmentedSkuDetails(AugmentedSkuDetails details, boolean isSubscription, Continuation continuation) {
        // The flag is written onto the caller's object itself before the task runs, so the caller
        // sees the change as well as the task that serializes it.
        details.isSubscription = isSubscription;
        CoroutineDispatcher dispatcher = Dispatchers.IO;
        Object result = Coroutines.withContext(new UpdateAugmentedSkuDetailsTask(details, this, null), dispatcher, continuation);
        // A suspended result is passed up unchanged so the coroutine can resume later; a completed
        // one is mapped to Unit, discarding whatever the task returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object saveSkuDetails(List<? extends SkuDetails> skuDetails, Continuation continuation) {
        // An empty list skips the IO switch, logs a debug line and returns null; otherwise the
        // result is the list of AugmentedSkuDetails that SaveSkuDetailsTask built and stored, or
        // COROUTINE_SUSPENDED.
        if (!skuDetails.isEmpty()) {
            CoroutineDispatcher dispatcher = Dispatchers.IO;
            return Coroutines.withContext(new SaveSkuDetailsTask(skuDetails, this, null), dispatcher, continuation);
        }
        Logger logger = PurchaseUtils.getLogger();
        logger.d(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public Object saveProductDetails(List<ProductDetailsInfo> productDetails, Continuation continuation) {
        // Same contract as saveSkuDetails, but the input is ProductDetailsInfo and the stored
        // entries come from SaveProductDetailsTask.
        if (!productDetails.isEmpty()) {
            CoroutineDispatcher dispatcher = Dispatchers.IO;
            return Coroutines.withContext(new SaveProductDetailsTask(productDetails, this, null), dispatcher, continuation);
        }
        Logger logger = PurchaseUtils.getLogger();
        logger.d(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public void initialize(InitConfig config, Application application, long cacheMillis) {
        // Both arguments are required, and cacheMillis is taken as given. With zero, every cached
        // entry reads as missing unless it was written in the same millisecond, because the age
        // check uses a strict greater-than.
        Intrinsics.checkNotNullParameter(config, StringDecoder.xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(application, StringDecoder.xorToString(new byte[]{}, new byte[]{}));
        this.context = application;
        // The assignment inside the call sets AdManager.prefsName to config.appId, which is the
        // preferences file that ClearNonConsumeTask checks ids against. The same appId plus a
        // suffix string becomes PrefsState.prefix.
        PrefsState.prefix = NullChecker.startBuilder(AdManager.prefsName = config.appId)
                .append(StringDecoder.xorToString(new byte[]{}, new byte[]{}))
                .toString();
        this.cacheMillis = cacheMillis;
    }

    @Override
    public Object saveVipStatus(Purchase purchase, String orderKey, Continuation continuation) {
        // Returns what SaveVipStatusTask returns: the VipStatus it built and stored, or
        // COROUTINE_SUSPENDED.
        CoroutineDispatcher dispatcher = Dispatchers.IO;
        return Coroutines.withContext(new SaveVipStatusTask(purchase, orderKey, this, null), dispatcher, continuation);
    }

    @Override
    public VipStatus findVipStatus() {
        // Runs on the caller's thread; findVipStatusAsync is the variant that wraps this same read
        // on Dispatchers.IO.
        Context context = this.context;
        VipStatus status = null;
        if (context == null) {
            NullChecker.reportNull(ByteStringDecoder.helper, new byte[]{}, new byte[]{});
            throw null;
        }
        String raw = AdManager.get(context, StringDecoder.xorToString(new byte[]{}, new byte[]{}), null);
        // No stored record gives null. An empty stored string also gives null, because status is
        // only created for non-empty text.
        if (raw == null) {
            return null;
        }
        StringDecoder.xorToString(new byte[]{}, new byte[]{});
        if (raw.length() != 0) {
            // Fields are read by position in the order SaveVipStatusTask writes them, and
            // getOrNull leaves a missing position null instead of throwing. A record with three
            // parts yields orderId, productId and purchaseToken, a null packageName, expiryTime 0
            // and an empty originalJson.
            List parts = StringUtils.split(raw,
                    new String[]{});
            status = new VipStatus();
            status.orderId = (String) CollectionsKt.getOrNull(parts, 0);
            status.productId = (String) CollectionsKt.getOrNull(parts, 1);
            status.purchaseToken = (String) CollectionsKt.getOrNull(parts, 2);
            status.packageName = (String) CollectionsKt.getOrNull(parts, 3);
            String expiryText = (String) CollectionsKt.getOrNull(parts, 4);
            Long expiry;
            long expiryTime;
            // A missing or non-numeric expiry becomes 0 rather than failing the whole read.
            if (expiryText != null && (expiry = ParseUtils.toLongOrNull(expiryText)) != null) {
                expiryTime = expiry;
            } else {
                expiryTime = 0L;
            }
            status.expiryTime = expiryTime;
            String originalJson = (String) CollectionsKt.getOrNull(parts, 5);
            // originalJson falls back to an empty string and signature to a StringDecoder default
            // when their positions are absent.
            status.originalJson = originalJson == null ? "" : originalJson;
            String signature = (String) CollectionsKt.getOrNull(parts, 6);
            status.signature = signature == null ? StringDecoder.xorToString(new byte[]{}, new byte[]{}) : signature;
        }
        return status;
    }

    @Override
    public Object clearVipStatus(Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.IO;
        // Local coroutine body that reaches the repository's context through
        // InternalBillingRepository.this; create and invoke build new instances bound to the given
        // continuation.
        @DebugMetadata(c = "com.billing.pay.repository.InternalBillingRepository$clearVipStatus$2", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
        final class ClearVipStatusTask extends SuspendLambda implements Function2<Object, Object, Object> {
            public ClearVipStatusTask(Continuation continuation) {
                super(2, continuation);
            }

            @Override
            public final Continuation create(Object value, Continuation continuation) {
                return new ClearVipStatusTask(continuation);
            }

            @Override
            public Object invoke(Object scope, Object continuation) {
                return new ClearVipStatusTask((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                AdHelper.throwOnFailure(result);
                Context context = InternalBillingRepository.this.context;
                if (context == null) {
                    NullChecker.reportNull(ByteStringDecoder.helper, new byte[]{}, new byte[]{});
                    throw null;
                }
                // Writes null under the status record's key through AdManager.put, then logs at
                // info level; the wrapper below maps completion to Unit.
                AdManager.put(context, StringDecoder.xorToString(new byte[]{}, new byte[]{}), null);
                PurchaseUtils.getLogger()
                        .i(StringDecoder.xorToString(new byte[]{},
                        new byte[]{}));
                return Unit.INSTANCE;
            }
        }
        Object result = Coroutines.withContext(new ClearVipStatusTask(null), dispatcher, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object querySkuDetails(String productId, Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.IO;
        // Reads cached details on Dispatchers.IO; the local task captures productId from the
        // enclosing call.
        @DebugMetadata(c = "", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
        final class LoadAugmentedSkuDetailsTask extends SuspendLambda implements Function2<Object, Object, Object> {
            public LoadAugmentedSkuDetailsTask(Continuation continuation) {
                super(2, continuation);
            }

            @Override
            public final Continuation create(Object value, Continuation continuation) {
                return new LoadAugmentedSkuDetailsTask(continuation);
            }

            @Override
            public Object invoke(Object scope, Object continuation) {
                return new LoadAugmentedSkuDetailsTask((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                AdHelper.throwOnFailure(result);
                long currentTimeMillis = System.currentTimeMillis();
                Context context = InternalBillingRepository.this.context;
                AugmentedSkuDetails details = null;
                if (context == null) {
                    NullChecker.reportNull(ByteStringDecoder.helper, new byte[]{}, new byte[]{});
                    throw null;
                }
                // Write times are kept in the separate AdManager.timesName() file under productId
                // plus a suffix string, not alongside the details text.
                String timeKey = productId + StringDecoder.xorToString(new byte[]{}, new byte[]{});
                SharedPreferences sharedPreferences = context.getSharedPreferences(AdManager.timesName(), 0);
                boolean contains = sharedPreferences.contains(timeKey);
                long updatedAt = 0L;
                // A product with no stored time uses 0, so elapsed equals the current epoch time
                // and exceeds any smaller cacheMillis. Example: with a write at 1,000 and
                // cacheMillis 60,000, a read at 61,000 has elapsed 60,000 and the entry is used;
                // at 61,001 the method returns null.
                long elapsed = currentTimeMillis - (contains ? sharedPreferences.getLong(timeKey, 0L) : 0L);
                InternalBillingRepository repository = InternalBillingRepository.this;
                // Cached details older than cacheMillis count as missing.
                if (elapsed > repository.cacheMillis) {
                    return null;
                }
                // Context is read again through the repository reference; a null here throws
                // through ErrorThrower instead of reporting through NullChecker.
                Context prefsContext = repository.context;
                if (prefsContext == null) {
                    ErrorThrower.throwError(StringDecoder.xorToString(new byte[]{},
                            new byte[]{}));
                    throw null;
                }
                // With an empty default, empty stored text leaves details null, and a null from
                // AdManager.get returns null directly.
                String raw = AdManager.get(prefsContext, productId, "");
                if (raw == null) {
                    return null;
                }
                StringDecoder.xorToString(new byte[]{}, new byte[]{});
                if (raw.length() != 0) {
                    // Positions follow the stored layout: 0 productId, 1 subscription flag, 2
                    // type, 3 title, 4 description, 5 displayName, 6 update time, 7 offers;
                    // getOrNull leaves absent positions null.
                    List parts = StringUtils.split(raw,
                            new String[]{});
                    details = new AugmentedSkuDetails();
                    details.productId = (String) CollectionsKt.getOrNull(parts, 0);
                    String subscriptionFlag = (String) CollectionsKt.getOrNull(parts, 1);
                    // A missing flag counts as a subscription. Present text goes through
                    // Boolean.parseBoolean, so anything other than a case-insensitive true becomes
                    // false.
                    details.isSubscription = subscriptionFlag != null ? Boolean.parseBoolean(subscriptionFlag) : true;
                    details.productType = (String) CollectionsKt.getOrNull(parts, 2);
                    details.title = (String) CollectionsKt.getOrNull(parts, 3);
                    details.description = (String) CollectionsKt.getOrNull(parts, 4);
                    details.displayName = (String) CollectionsKt.getOrNull(parts, 5);
                    String updatedAtText = (String) CollectionsKt.getOrNull(parts, 6);
                    if (updatedAtText != null) {
                        Long parsedUpdatedAt = ParseUtils.toLongOrNull(updatedAtText);
                        if (parsedUpdatedAt != null) {
                            updatedAt = parsedUpdatedAt;
                        }
                    }
                    // A missing or non-numeric update time stays 0.
                    details.updatedAt = updatedAt;
                    String offersText = (String) CollectionsKt.getOrNull(parts, 7);
                    LinkedHashMap offerMap;
                    if (offersText != null) {
                        Iterable entries = StringUtils.split(offersText,
                                new String[]{});
                        // Initial capacity comes from MapUtil.mapCapacity of the entry count, with
                        // 10 assumed when the split result is not a Collection, and is never below
                        // 16. LinkedHashMap keeps offers in stored order.
                        int capacity = MapUtil.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
                        int initialCapacity = capacity < 16 ? 16 : capacity;
                        offerMap = new LinkedHashMap<>(initialCapacity);
                        for (String entry : (Iterable<String>) entries) {
                            // Each entry is split into a key and an item list and read with get(0)
                            // and get(1), so every entry must contain the separator for both parts
                            // to exist.
                            List pair = StringUtils.split(entry,
                                    new String[]{StringDecoder.xorToString(new byte[]{}, new byte[]{})});
                            String key = (String) pair.get(0);
                            Iterable itemTexts = StringUtils.split((String) pair.get(1),
                                    new String[]{});
                            ArrayList items = new ArrayList<>();
                            for (String itemText : (Iterable<String>) itemTexts) {
                                Intrinsics.checkNotNullParameter(itemText, StringDecoder.xorToString(new byte[]{}, new byte[]{}));
                                PurchaseItem item;
                                // Empty item text produces no item, so empty segments in the list
                                // add no blank PurchaseItems.
                                if (itemText.length() == 0) {
                                    item = null;
                                } else {
                                    List fields = StringUtils.split(itemText,
                                            new String[]{});
                                    item = new PurchaseItem();
                                    item.formattedPrice = (String) CollectionsKt.getOrNull(fields, 0);
                                    String microsText = (String) CollectionsKt.getOrNull(fields, 1);
                                    Long micros;
                                    long priceMicros;
                                    // Price micros, recurrence mode and billing cycle count each
                                    // fall back to 0 on their own when missing or unparsable.
                                    if (microsText != null && (micros = ParseUtils.toLongOrNull(microsText)) != null) {
                                        priceMicros = micros;
                                    } else {
                                        priceMicros = 0L;
                                    }
                                    item.priceMicros = priceMicros;
                                    item.currencyCode = (String) CollectionsKt.getOrNull(fields, 2);
                                    item.billingPeriod = (String) CollectionsKt.getOrNull(fields, 3);
                                    String recurrenceText = (String) CollectionsKt.getOrNull(fields, 4);
                                    Integer recurrence;
                                    int recurrenceMode;
                                    if (recurrenceText != null && (recurrence = ParseUtils.toIntOrNull(recurrenceText)) != null) {
                                        recurrenceMode = recurrence;
                                    } else {
                                        recurrenceMode = 0;
                                    }
                                    item.recurrenceMode = recurrenceMode;
                                    String cycleText = (String) CollectionsKt.getOrNull(fields, 5);
                                    Integer cycles;
                                    int billingCycleCount;
                                    if (cycleText != null && (cycles = ParseUtils.toIntOrNull(cycleText)) != null) {
                                        billingCycleCount = cycles;
                                    } else {
                                        billingCycleCount = 0;
                                    }
                                    item.billingCycleCount = billingCycleCount;
                                    item.basePlanId = (String) CollectionsKt.getOrNull(fields, 6);
                                    item.productId = (String) CollectionsKt.getOrNull(fields, 7);
                                    item.offerToken = (String) CollectionsKt.getOrNull(fields, 8);
                                    item.offerId = (String) CollectionsKt.getOrNull(fields, 9);
                                    List offerTags;
                                    try {
                                        // Tags at position 10 are parsed as a JSON list by
                                        // JsonUtils, and absent text gives null tags. A parse
                                        // failure prints the stack trace and uses
                                        // Defaults.EMPTY_LIST, so one bad tag list does not lose
                                        // the rest of the item or the product.
                                        String tagsText = (String) CollectionsKt.getOrNull(fields, 10);
                                        offerTags = tagsText != null ? JsonUtils.INSTANCE.fromJsonList(tagsText, String.class) : null;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        offerTags = Defaults.EMPTY_LIST;
                                    }
                                    item.offerTags = offerTags;
                                }
                                if (item != null) {
                                    items.add(item);
                                }
                            }
                            offerMap.put(key, items);
                        }
                    } else {
                        // No offers field leaves offerMap null rather than an empty map.
                        offerMap = null;
                    }
                    details.offerMap = offerMap;
                }
                return details;
            }
        }
        return Coroutines.withContext(new LoadAugmentedSkuDetailsTask(null), dispatcher, continuation);
    }

    @Override
    public Object saveNonConsumePurchase(Purchase purchase, String orderKey, Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.IO;
        Object result = Coroutines.withContext(new SaveNonConsumePurchaseTask(purchase, orderKey, this, null), dispatcher, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object findVipStatusAsync(Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.IO;
        // Runs the synchronous findVipStatus on Dispatchers.IO and returns its VipStatus or null.
        @DebugMetadata(c = "com.billing.pay.repository.InternalBillingRepository$findVipStatusAsync$2", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
        final class FindVipStatusTask extends SuspendLambda implements Function2<Object, Object, Object> {
            public FindVipStatusTask(Continuation continuation) {
                super(2, continuation);
            }

            @Override
            public final Continuation create(Object value, Continuation continuation) {
                return new FindVipStatusTask(continuation);
            }

            @Override
            public Object invoke(Object scope, Object continuation) {
                return new FindVipStatusTask((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                AdHelper.throwOnFailure(result);
                return InternalBillingRepository.this.findVipStatus();
            }
        }
        return Coroutines.withContext(new FindVipStatusTask(null), dispatcher, continuation);
    }

    @Override
    public Object findNoConsumePurchase(String productId, Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.IO;
        // Looks up the record under prefixedKey(productId), so it finds what
        // SaveNonConsumePurchaseTask stored when that task's orderKey equals productId.
        @DebugMetadata(c = "com.billing.pay.repository.InternalBillingRepository$findNoConsumePurchase$2", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
        final class FindNoConsumePurchaseTask extends SuspendLambda implements Function2<Object, Object, Object> {
            public FindNoConsumePurchaseTask(Continuation continuation) {
                super(2, continuation);
            }

            @Override
            public final Continuation create(Object value, Continuation continuation) {
                return new FindNoConsumePurchaseTask(continuation);
            }

            @Override
            public Object invoke(Object scope, Object continuation) {
                return new FindNoConsumePurchaseTask((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                AdHelper.throwOnFailure(result);
                InternalBillingRepository repository = InternalBillingRepository.this;
                Context context = repository.context;
                SubscriptionInfo info = null;
                if (context == null) {
                    NullChecker.reportNull(ByteStringDecoder.helper, new byte[]{}, new byte[]{});
                    throw null;
                }
                String raw = AdManager.get(context, InternalBillingRepository.prefixedKey(repository, productId), "");
                if (raw == null) {
                    return null;
                }
                StringDecoder.xorToString(new byte[]{}, new byte[]{});
                if (raw.length() != 0) {
                    // Only the first three positions are read into SubscriptionInfo; shorter text
                    // leaves the rest null, and empty text returns null.
                    List parts = StringUtils.split(raw,
                            new String[]{});
                    info = new SubscriptionInfo();
                    info.orderId = (String) CollectionsKt.getOrNull(parts, 0);
                    info.productId = (String) CollectionsKt.getOrNull(parts, 1);
                    info.purchaseToken = (String) CollectionsKt.getOrNull(parts, 2);
                }
                return info;
            }
        }
        return Coroutines.withContext(new FindNoConsumePurchaseTask(null), dispatcher, continuation);
    }

    @Override
    public Object clearNonConsumePurchase(List<String> skuKeys, Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.IO;
        // Hands the list to ClearNonConsumeTask, which may itself suspend once per id while inside
        // the IO context.
        Object result = Coroutines.withContext(new ClearNonConsumeTask(skuKeys, this, null), dispatcher, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Static helper that takes the repository explicitly, so the task classes in this package
     * build keys the same way; the result is keyPrefix followed by key.
     */
    public static final String prefixedKey(InternalBillingRepository repository, String key) {
        return NullChecker.concat(new StringBuilder(), repository.keyPrefix, key);
    }
}
