package com.telnolor;

import android.graphics.PointF;

import java.util.List;

public final class IntegerKeyframeAnimation extends KeyframeAnimation {
    public final int kind;

    public IntegerKeyframeAnimation(List keyframes,int index) {
        super(keyframes);
        this.kind = index;
    }

    @Override
    public final Object getValue(final AnimationContext keyframe, final float progress) {

        switch (this.kind) {
            case 0:
                return this.computeValue(keyframe, progress);
            case 1:
                return this.computeValue(keyframe, progress);
            default:
                return keyframe.startValue;
        }
    }


    public int computeValue(final AnimationContext keyframe, final float progress) {

        switch (this.kind) {
            case 0:
            Object start = keyframe.startValue;
            if (start != null) {
                if (keyframe.endValue != null) {
                    Integer startInteger = (Integer) start;
                    int startInt = startInteger;
                    Integer endInteger = (Integer) keyframe.endValue;
                    int endInt = endInteger;
                    ValueCallback callback = this.valueCallback;
                    Integer result;
                    if (callback != null) {
                        keyframe.endFrame.getClass();
                        getLinearProgress();
                        result = (Integer)callback.resolve(startInteger, endInteger);
                    } else {
                        result = Jobs.evaluate(MathUtils.clamp(progress, 0.0F, 1.0F), startInt, endInt);
                    }

                    return  result;
                }
            }

            throw new IllegalStateException("Missing values for keyframe.");
        default:
                Object startObject;
                startObject = keyframe.startValue;
                if (startObject == null || keyframe.endValue == null) {
                    throw new IllegalStateException("Missing values for keyframe.");
                }

                ValueCallback valueCallback = this.valueCallback;
                int value;
                if (valueCallback != null) {
                    keyframe.endFrame.getClass();
                    Object endObject = keyframe.endValue;
                    getLinearProgress();
                    Object computed = valueCallback.resolve(keyframe.startValue, endObject);
                    value = (Integer) computed;
                } else {
                    // 784923401 marks a cached int value that is not set yet
                    if (keyframe.startValueInt == 784923401) {
                        keyframe.startValueInt = (Integer) startObject;
                    }
                    int from = keyframe.startValueInt;

                    if (keyframe.endValueInt == 784923401) {
                        keyframe.endValueInt = (Integer) keyframe.endValue;
                    }
                    int to = keyframe.endValueInt;
                    PointF emptyPoint = MathUtils.emptyPoint;
                    value = (int) (from + progress * ((float) (to - from)));
                }
                return value;
        }
    }
}
