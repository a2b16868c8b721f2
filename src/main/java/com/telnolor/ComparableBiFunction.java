/*
 * Lets one BiFunction class stand for six operations, chosen by the integer passed to the
 * constructor. apply casts both arguments to Comparable before choosing, so in every mode a
 * non-null argument that is not Comparable throws ClassCastException. It then returns whatever the
 * matching static method of class e returns for the pair.
 */
package com.telnolor;

import java.util.function.BiFunction;

/**
 * Applies one of several comparison operators, chosen by the constructor argument, to two comparables.
 */
public final class ComparableBiFunction implements BiFunction {
    /**
     * Picks the static method: 0 to 4 select one each, and any other value, negatives included,
     * selects the last one.
     */
    public final int apiType;

    public ComparableBiFunction(int i) {
        this.apiType = i;
    }

    @Override
    public final Object apply(Object first, Object second) {
        int i = this.apiType;
        Comparable left = (Comparable) first;
        Comparable right = (Comparable) second;
        switch (i) {
            case 0:
                return com.mbridge.msdk.config.component.common.express.operator.e.g(left, right);
            case 1:
                return com.mbridge.msdk.config.component.common.express.operator.e.l(left, right);
            case 2:
                return com.mbridge.msdk.config.component.common.express.operator.e.j(left, right);
            case 3:
                return com.mbridge.msdk.config.component.common.express.operator.e.h(left, right);
            case 4:
                return com.mbridge.msdk.config.component.common.express.operator.e.i(left, right);
            default:
                return com.mbridge.msdk.config.component.common.express.operator.e.k(left, right);
        }
    }
}
