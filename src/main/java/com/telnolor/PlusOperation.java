package com.telnolor;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

/** The step of context + context: each element of the right side replaces the one under its key. */
public final class PlusOperation extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final int kind;

    public PlusOperation(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object acc, Object item) {
        CoroutineContextElement element = (CoroutineContextElement) item;
        CoroutineContext2 removed = ((CoroutineContext2) acc).minusKey(element.getKey());
        // Removing the same key first makes the right side win. If nothing is left, the element
        // stands alone instead of pairing with EmptyContext.
        return removed == EmptyContext.INSTANCE ? element : new CombinedContext(removed, element);
    }
}
