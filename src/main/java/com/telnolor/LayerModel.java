/*
 * An immutable record of one Lottie layer. It holds the layer's identity and parent link, its
 * type, its contents (shapes, masks, transform, text), the size and color of a solid, the sizes of
 * any other kind of layer, its timing (stretch, start frame, in/out keyframes, remapping), its
 * matte type and a hidden flag. Every field is set once by the constructor.
 */
package com.telnolor;

import com.airbnb.lottie.LottieComposition;

import java.util.List;

/**
 * One Lottie layer as ThrowableUtils.parseLayer reads it.
 */
public final class LayerModel {
    public final List shapes;
    public final LottieComposition composition;
    public final String layerName;
    /**
     * id and parentId are longs; parentId holds the id value of another layer in the same
     * composition.
     */
    public final long id;
    public final int layerType;
    public final long parentId;
    public final String refId;
    public final List masks;
    public final TransformValue transform;
    public final int solidWidth;
    public final int solidHeight;
    public final int solidColor;
    public final float timeStretch;
    public final float startFrame;
    public final int width;
    public final int height;
    public final OpacityValue text;
    public final ComponentContainer textProperties;
    public final List inOutKeyframes;
    public final int matteType;
    public final AnimatableFloat timeRemapping;
    public final boolean hidden;

    /**
     * Takes the twenty-two values in field order. Lists and value objects are stored by reference,
     * not copied, so a caller that changes a list afterwards also changes this layer.
     */
    public LayerModel(List shapes, LottieComposition composition, String layerName, long id, int layerType,
            long parentId, String refId, List masks, TransformValue transform, int solidWidth, int solidHeight,
            int solidColor, float timeStretch, float startFrame, int width, int height, OpacityValue text,
            ComponentContainer textProperties, List inOutKeyframes, int matteType, AnimatableFloat timeRemapping,
            boolean hidden) {
        this.shapes = shapes;
        this.composition = composition;
        this.layerName = layerName;
        this.id = id;
        this.layerType = layerType;
        this.parentId = parentId;
        this.refId = refId;
        this.masks = masks;
        this.transform = transform;
        this.solidWidth = solidWidth;
        this.solidHeight = solidHeight;
        this.solidColor = solidColor;
        this.timeStretch = timeStretch;
        this.startFrame = startFrame;
        this.width = width;
        this.height = height;
        this.text = text;
        this.textProperties = textProperties;
        this.inOutKeyframes = inOutKeyframes;
        this.matteType = matteType;
        this.timeRemapping = timeRemapping;
        this.hidden = hidden;
    }
}
