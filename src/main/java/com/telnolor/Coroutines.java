package com.telnolor;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * kotlinx's coroutine builders with the argument order of the compiled code. mask holds Kotlin's
 * default-argument bits: 1 = context left out, 2 = start left out.
 */
public final class Coroutines {
    private Coroutines() {
    }

    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlin.jvm.functions.Function2 block, int mask) {
        // Bit 1 selects the empty context. The start is always DEFAULT whatever bit 2 holds. For
        // example, mask 3 gives the empty context with DEFAULT start.
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    public static Deferred async(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlin.jvm.functions.Function2 block, int mask) {
        // Same mask rule as launch. The kotlinx Deferred is wrapped in the app's Deferred.
        return new Deferred(BuildersKt.async(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block));
    }

    public static Object withContext(kotlin.jvm.functions.Function2 block, kotlin.coroutines.CoroutineContext context,
            kotlin.coroutines.Continuation continuation) {
        // The block comes first here, while kotlinx takes the context first.
        return BuildersKt.withContext(context, block, continuation);
    }

    public static Lock createLock() {
        return new LockImpl();
    }

    /** A legacy SkuDetails as the repository's price item: price, micros, currency and period. */
    public static PurchaseItem toProductDetailsInfo(com.android.billingclient.api.SkuDetails details) {
        PurchaseItem item = new PurchaseItem();
        // Fields are read from the SkuDetails JSON. A missing key gives an empty string, or 0 for
        // the micros.
        item.formattedPrice = details.b.optString("price");
        // Micros are millionths of the currency unit. For example, 1.99 is 1990000.
        item.priceMicros = details.b.optLong("price_amount_micros");
        item.currencyCode = details.b.optString("price_currency_code");
        item.billingPeriod = details.b.optString("subscriptionPeriod");
        item.productId = details.b.optString("productId");
        return item;
    }

    /**
     * One shape-layer content object. Building contents (ShapeGroup, ShapeFill, ...) is not done
     * here: the object is read past and null returned, which parseLayer skips.
     */
    public static ContentFill parseShape(android.util.JsonReader reader, com.airbnb.lottie.LottieComposition composition)
            throws java.io.IOException {
        // The whole value is consumed, so the reader stays at the next content object.
        reader.skipValue();
        return null;
    }
}
