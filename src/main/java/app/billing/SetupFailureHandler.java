/*
 * A callback that SetupStateListener passes along when it resumes with a BillingResult. When
 * invoked with a throwable, it requires the throwable to be non-null, logs the attempt number at
 * info level and returns Unit.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import app.billing.state.PurchaseUtils;

public final class SetupFailureHandler extends Lambda<Object> implements Function1<Object, Object> {
    public final int $attempt;

    public SetupFailureHandler(int i) {
        super(1);
        this.$attempt = i;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, com.telnolor.StringDecoder.xorToString(new byte[]{-82, -16}, new byte[0]));
        PurchaseUtils.getLogger().info(com.telnolor.StringDecoder.xorToString(new byte[0], new byte[0]) + this.$attempt);
        return Unit.INSTANCE;
    }
}
