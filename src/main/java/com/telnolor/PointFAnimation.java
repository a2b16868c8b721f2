/*
 * Combines two float animations into one shared PointF. update advances both to the same progress,
 * copies their values into the point, then notifies the listeners.
 */
package com.telnolor;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;

public final class PointFAnimation extends AnimatedValue {

    /**
     * The same instance is returned every time, so callers see it change on later updates rather
     * than receiving snapshots.
     */
    public final PointF point = new PointF();
    public final FloatValue xAnimation;
    public final FloatValue yAnimation;

    public PointFAnimation(FloatValue xAnimation, FloatValue yAnimation) {
        // Has no keyframes of its own; its values come only from the two component animations.
        super(Collections.emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        update(progress);
    }

    @Override public Object getValue() {
        return point;
    }

    @Override
    public Object getValueAt(Keyframe keyframe, float linearKeyframeProgress) {
        return point;
    }

    @Override public void update(float progress) {
        xAnimation.update(progress);
        yAnimation.update(progress);
        float x = (float) xAnimation.getValue();
        float y = (float) yAnimation.getValue();
        point.set(x, y);
        ArrayList listeners = this.listeners;
        for (int i = 0; i < listeners.size(); ++i) {
            ((ValueListener) listeners.get(i)).onValueChanged();
        }
    }
}
