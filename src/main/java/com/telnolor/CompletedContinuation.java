/*
 * Immutable record of a finished continuation's result, cancel handler, cancellation mapper,
 * idempotent-resume token and cancel cause, with value equality. The five-argument constructor
 * stores everything as given. The masked constructor and copy use bit flags to pick which fields
 * are nulled or carried over. Two instances are equal exactly when all five fields match, with
 * null matching null.
 */
package com.telnolor;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.CancellationException;

public final class CompletedContinuation {
    public final Object result;
    public final CancellationCallback cancelHandler;
    public final Mapper onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    /**
     * Bit 2 nulls the handler, bit 4 nulls the mapper and bit 16 nulls the cause, while
     * idempotentResume is always null; for example i = 6 keeps the cause but drops the handler and
     * mapper.
     */
    public CompletedContinuation(Object obj, CancellationCallback handler, Mapper mapper, CancellationException cancellationException, int i) {
        this(obj, (i & 2) != 0 ? null : handler, (i & 4) != 0 ? null : mapper, null, (i & 16) != 0 ? null : cancellationException);
    }

    public CompletedContinuation(Object obj, CancellationCallback handler, Mapper mapper, Object obj2, Throwable th) {
        this.result = obj;
        this.cancelHandler = handler;
        this.onCancellation = mapper;
        this.idempotentResume = obj2;
        this.cancelCause = th;
    }

    /**
     * The mask here means keep the old value rather than clear it: bit 2 keeps the original
     * handler and bit 16 keeps the original cause; for example i = 2 keeps the handler and
     * replaces the cause with cancellationException. Result, mapper and idempotentResume always
     * come from the source.
     */
    public static CompletedContinuation copy(CompletedContinuation completedContinuation,
                                             CancellationCallback handler, CancellationException cancellationException, int i) {
        Object obj = completedContinuation.result;
        CancellationCallback handlerCopy = (i & 2) != 0 ? completedContinuation.cancelHandler : handler;
        Mapper mapper = completedContinuation.onCancellation;
        Object obj2 = completedContinuation.idempotentResume;
        Throwable th = (i & 16) != 0 ? completedContinuation.cancelCause : cancellationException;
        completedContinuation.getClass();
        return new CompletedContinuation(obj, handlerCopy, mapper, obj2, th);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedContinuation)) {
            return false;
        }
        CompletedContinuation cc = (CompletedContinuation) obj;
        Object obj2 = cc.result;
        // Intrinsics.areEqual is null-tolerant, so fields that are both null compare equal, and
        // each non-null field falls back to its own equals.
        return Intrinsics.areEqual(this.result, obj2) && Intrinsics.areEqual(this.cancelHandler, cc.cancelHandler) && Intrinsics.areEqual(this.onCancellation, cc.onCancellation) && Intrinsics.areEqual(this.idempotentResume, cc.idempotentResume) && Intrinsics.areEqual(this.cancelCause, cc.cancelCause);
    }

    @Override
    public final int hashCode() {
        Object obj = this.result;
        // Uses the usual 31-multiplier chain over the five fields in declaration order, with null
        // fields adding 0, so the result stays consistent with equals.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        CancellationCallback handler = this.cancelHandler;
        int hashCode2 = (hashCode + (handler == null ? 0 : handler.hashCode())) * 31;
        Mapper mapper = this.onCancellation;
        int hashCode3 = (hashCode2 + (mapper == null ? 0 : mapper.hashCode())) * 31;
        Object obj2 = this.idempotentResume;
        int hashCode4 = (hashCode3 + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Throwable th = this.cancelCause;
        return hashCode4 + (th != null ? th.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CompletedContinuation(result=");
        sb.append(this.result);
        sb.append(", cancelHandler=");
        sb.append(this.cancelHandler);
        sb.append(", onCancellation=");
        sb.append(this.onCancellation);
        sb.append(", idempotentResume=");
        sb.append(this.idempotentResume);
        sb.append(", cancelCause=");
        sb.append(this.cancelCause);
        sb.append(')');
        return sb.toString();
    }
}
