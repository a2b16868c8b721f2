package com.telnolor;

import kotlin.jvm.functions.Function2;

/**
 * What kotlinx is given in place of an app lambda: kotlinx calls invoke with its own scope and
 * continuation, and the continuation is handed on as the {@link Continuation2} the app's lambdas
 * cast it to.
 */
final class BlockAdapter implements Function2<Object, Object, Object> {
    private final kotlin.jvm.functions.Function2 block;

    BlockAdapter(kotlin.jvm.functions.Function2 block) {
        this.block = block;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return this.block.invoke(scope,
                Continuation2.of((kotlin.coroutines.Continuation) continuation));
    }
}
