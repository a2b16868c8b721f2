/*
 * Stores one non-consumable purchase record as a single delimited string on the IO dispatcher,
 * under prefixedKey(repository, orderKey). The text starts with orderKey and then holds the values
 * of purchase.a() and purchase.d(), each part followed by a separator string.
 * findNoConsumePurchase reads it back by position, and ClearNonConsumeTask writes null over it.
 */
package app.billing.repository;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.telnolor.AdHelper;
import com.telnolor.AdManager;
import kotlin.coroutines.Continuation;
import com.telnolor.DebugMetadata;
import com.telnolor.ErrorThrower;
import kotlin.jvm.functions.Function2;
import com.telnolor.NullChecker;
import com.telnolor.StringDecoder;
import com.telnolor.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "com.billing.pay.repository.InternalBillingRepository$saveNonConsumePurchase$2", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class SaveNonConsumePurchaseTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Purchase purchase;
    // Used twice: as the first part of the stored text and, through prefixedKey, as the storage
    // key.
    public final String orderKey;
    public final InternalBillingRepository repository;

    public SaveNonConsumePurchaseTask(Purchase purchase, String str,
            InternalBillingRepository internalBillingRepository, Continuation continuation) {
        super(2, continuation);
        this.purchase = purchase;
        orderKey = str;
        repository = internalBillingRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveNonConsumePurchaseTask(purchase, orderKey, repository, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new SaveNonConsumePurchaseTask(purchase, orderKey, repository, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AdHelper.throwOnFailure(obj);
        Purchase purchase = this.purchase;
        String key = orderKey;
        // The purchase is checked before its accessors are called, so a null purchase fails here
        // rather than inside them.
        Intrinsics.checkNotNullParameter(purchase, StringDecoder.xorToString(new byte[]{}, new byte[]{}));
        String orderId = purchase.a();
        String purchaseToken = purchase.d();
        String value = NullChecker.startBuilder(key)
                .append(StringDecoder.xorToString(new byte[]{}, new byte[]{}))
                .append(orderId).append(StringDecoder.xorToString(new byte[]{}, new byte[]{}))
                .append(purchaseToken)
                .append(StringDecoder.xorToString(new byte[]{}, new byte[]{}))
                .toString();
        InternalBillingRepository repository = this.repository;
        Context context = repository.context;
        // The text is fully built before this check, but a null context ends the task with a throw
        // before AdManager.put runs, so nothing is written.
        if (context == null) {
            ErrorThrower.throwError(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
            throw null;
        }
        AdManager.put(context, InternalBillingRepository.prefixedKey(repository, orderKey), value);
        return Unit.INSTANCE;
    }
}
