/*
 * Stores a context as a left-nested chain, where each node pairs the earlier context with one
 * newer element. Lookups scan from newest to oldest, and folds run from oldest to newest.
 */
package com.telnolor;

import kotlin.jvm.functions.Function2;

/** A context of several elements: the left part plus one element (kotlin's CombinedContext). */
public final class CombinedContext implements CoroutineContext2 {
    public final CoroutineContext2 left;
    public final CoroutineContextElement element;

    public CombinedContext(CoroutineContext2 left, CoroutineContextElement element) {
        this.left = left;
        this.element = element;
    }

    @Override
    public CoroutineContextElement get(LayerMarker key) {
        // The first cast always holds because the walk starts at this; a match in a newer element
        // shadows older ones.
        CoroutineContext2 current = this;
        while (true) {
            CombinedContext combined = (CombinedContext) current;
            CoroutineContextElement found = combined.element.get(key);
            if (found != null) {
                return found;
            }
            current = combined.left;
            if (!(current instanceof CombinedContext)) {
                // Once the left side is no longer combined, it answers the lookup itself.
                return current.get(key);
            }
        }
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        // Folds the left part first, so the operation sees elements in the order they were added.
        return operation.invoke(this.left.fold(initial, operation), this.element);
    }

    @Override
    public CoroutineContext2 plus(CoroutineContext2 context) {
        return context == EmptyContext.INSTANCE ? this : (CoroutineContext2) context.fold(this, new PlusOperation(1));
    }

    @Override
    public CoroutineContext2 minusKey(LayerMarker key) {
        // If this element matches, removing it leaves exactly the left part.
        if (this.element.get(key) != null) {
            return this.left;
        }
        CoroutineContext2 newLeft = this.left.minusKey(key);
        if (newLeft == this.left) {
            return this;
        }
        // If only this element remains, it stands alone instead of forming a one-element chain.
        return newLeft == EmptyContext.INSTANCE ? this.element : new CombinedContext(newLeft, this.element);
    }
}
