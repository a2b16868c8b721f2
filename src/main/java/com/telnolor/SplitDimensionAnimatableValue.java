/*
 * Animatable point made from two separate float animatables, one for x and one for y. It counts as
 * static only when both parts are. It has no keyframes of its own, so getKeyframes throws.
 * createAnimation combines the two float animations into a single PointFAnimation.
 */
package com.telnolor;

import java.util.List;

public final class SplitDimensionAnimatableValue implements AnimatableValue {
    public final AnimatableFloat xAnimatable;
    public final AnimatableFloat yAnimatable;

    public SplitDimensionAnimatableValue(AnimatableFloat xAnimatable, AnimatableFloat yAnimatable) {
        this.xAnimatable = xAnimatable;
        this.yAnimatable = yAnimatable;
    }

    @Override
    public boolean isStatic() {
        return xAnimatable.isStatic() && yAnimatable.isStatic();
    }

    @Override
    public List getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public AnimatedValue createAnimation() {
        // Each part's animation is cast to FloatAnimation, so a part that yields any other type
        // throws a ClassCastException.
        return new PointFAnimation((FloatAnimation) xAnimatable.createAnimation(),
                (FloatAnimation) yAnimatable.createAnimation());
    }
}
