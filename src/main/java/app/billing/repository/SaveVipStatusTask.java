/*
 * Builds a VipStatus from a purchase and orderKey through VipStatusFactory and writes it as one
 * delimited string under the status record's key on the IO dispatcher. The VipStatus itself is
 * returned as the result of saveVipStatus. The seven fields are written in the positions
 * findVipStatus reads: orderId, productId, purchaseToken, packageName, expiryTime, originalJson,
 * signature.
 */
package app.billing.repository;

import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.telnolor.AdHelper;
import com.telnolor.AdManager;
import kotlin.coroutines.Continuation;
import com.telnolor.DebugMetadata;
import com.telnolor.ErrorThrower;
import kotlin.jvm.functions.Function2;
import com.telnolor.StringDecoder;
import com.telnolor.SuspendLambda;
import kotlin.Unit;
import com.telnolor.VipStatus;
import com.telnolor.VipStatusFactory;

@DebugMetadata(c = "com.billing.pay.repository.InternalBillingRepository$saveVipStatus$2", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class SaveVipStatusTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Purchase purchase;
    public final String orderKey;
    public final InternalBillingRepository repository;

    public SaveVipStatusTask(Purchase purchase, String str,
            InternalBillingRepository internalBillingRepository, Continuation continuation) {
        super(2, continuation);
        this.purchase = purchase;
        orderKey = str;
        repository = internalBillingRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveVipStatusTask(purchase, orderKey, repository, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new SaveVipStatusTask(purchase, orderKey, repository, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AdHelper.throwOnFailure(obj);
        VipStatus status = VipStatusFactory.fromPurchase(purchase, orderKey);
        // Each field is followed by a separator string. String concatenation turns a null field
        // into the text null, which findVipStatus then reads back as that text rather than as
        // null.
        String value = status.orderId + StringDecoder.xorToString(new byte[]{}, new byte[]{}) + status.productId
                + StringDecoder.xorToString(new byte[]{}, new byte[]{}) + status.purchaseToken
                + StringDecoder.xorToString(new byte[]{}, new byte[]{}) + status.packageName
                + StringDecoder.xorToString(new byte[]{}, new byte[]{}) + status.expiryTime
                + StringDecoder.xorToString(new byte[]{}, new byte[]{}) + status.originalJson
                + StringDecoder.xorToString(new byte[]{}, new byte[]{}) + status.signature
                + StringDecoder.xorToString(new byte[]{}, new byte[]{});
        Context context = repository.context;
        // A null context throws before anything is written, so no partial record is stored.
        if (context == null) {
            ErrorThrower.throwError(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
            throw null;
        }
        AdManager.put(context,
                StringDecoder.xorToString(new byte[]{},
                new byte[]{}), value);
        // The caller gets the in-memory status, not a re-read of the stored text.
        return status;
    }
}
