/*
 * Rewrites one product's cached details on the IO dispatcher: it stores the details' toJson text
 * under the product id and refreshes the write time in the AdManager.timesName() file. Refreshing
 * the time restarts the cacheMillis window that querySkuDetails checks. updateAugmentedSkuDetails
 * sets isSubscription before creating this task, and ClearNonConsumeTask reaches it through that
 * method.
 */
package app.billing.repository;

import app.billing.ByteStringDecoder;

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
import com.telnolor.StringDecoder;
import com.telnolor.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "com.billing.pay.repository.InternalBillingRepository$updateAugmentedSkuDetails$2", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class UpdateAugmentedSkuDetailsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AugmentedSkuDetails details;
    public final InternalBillingRepository repository;

    public UpdateAugmentedSkuDetailsTask(AugmentedSkuDetails augmentedSkuDetails, InternalBillingRepository internalBillingRepository, Continuation continuation) {
        super(2, continuation);
        details = augmentedSkuDetails;
        repository = internalBillingRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateAugmentedSkuDetailsTask(details, repository, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new UpdateAugmentedSkuDetailsTask(details, repository, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AdHelper.throwOnFailure(obj);
        // Serializes before touching preferences, so a failing toJson leaves both the time and the
        // details unchanged.
        String json = details.toJson();
        Context context = repository.context;
        if (context == null) {
            NullChecker.reportNull(ByteStringDecoder.helper, new byte[]{}, new byte[]{});
            throw null;
        }
        // The time key is productId plus a suffix string, kept in a file separate from the details
        // text.
        String timeKey = details.productId + StringDecoder.xorToString(new byte[]{}, new byte[]{});
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences.Editor editor = context.getSharedPreferences(AdManager.timesName(), 0).edit();
        editor.putLong(timeKey, currentTimeMillis);
        // commit is synchronous, so the new time is stored before the details are put.
        editor.commit();
        Context context2 = repository.context;
        if (context2 == null) {
            ErrorThrower.throwError(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
            throw null;
        }
        AdManager.put(context2, details.productId, json);
        return Unit.INSTANCE;
    }
}
