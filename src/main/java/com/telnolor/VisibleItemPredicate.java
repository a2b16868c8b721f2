/*
 * Function reference taking a SerialDescriptor and an index. It computes !descriptor.j(index) &&
 * descriptor.h(index).b(), stores the result on the bound VisibilityReceiver and returns it boxed.
 */
package com.telnolor;

import kotlin.jvm.functions.Function2;

public final class VisibleItemPredicate extends FunctionReference implements Function2<Object, Object, Object> {
    public VisibleItemPredicate(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SerialDescriptor descriptor = (SerialDescriptor) p1;
        int index = ((Number) p2).intValue();
        VisibilityReceiver target = (VisibilityReceiver) this.receiver;
        boolean result = !descriptor.j(index) && descriptor.h(index).b();
        // Overwritten on each call, so it holds only the answer for the most recent index.
        target.lastResult = result;
        return Boolean.valueOf(result);
    }
}
