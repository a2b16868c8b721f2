package com.telnolor;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

/**
 * Lottie repeater content: it draws the content that precedes it in a shape group several times,
 * each copy under its own transform. absorbContent moves that preceding content into a private
 * ShapeGroupContent once. After that, getPath and draw loop over the copies from last to first,
 * building each copy's matrix from the transform at index plus offset. The copies, offset and
 * transform animations are registered on the layer, and any change invalidates the drawable. Value
 * callbacks go first to the transform, then to copies or offset.
 */
public final class RepeaterContent implements DrawableContent, PathProvider, ContentInterface, ValueListener, KeyPathElement {
    public ShapeGroupContent contents;
    public final FloatValue copies;
    public final Context2 drawable;
    public final boolean hidden;
    public final Layer layer;
    public final Matrix matrix = new Matrix();
    public final String name;
    public final FloatValue offset;
    public final Path path = new Path();
    public final TransformWrapper transform;

    /**
     * Both animations and the transform are added to the layer and report back to this object, so
     * any change reaches onValueChanged.
     */
    public RepeaterContent(Context2 hackedApi21VectorDrawable, Layer layer2, RepeaterProperties repeaterProperties) {
        this.drawable = hackedApi21VectorDrawable;
        this.layer = layer2;
        this.name = repeaterProperties.name;
        this.hidden = repeaterProperties.hidden;
        this.copies = (FloatValue) repeaterProperties.copies.createAnimation();
        AnimatedValue baseKeyframeAnimation = this.copies;
        layer2.addAnimation(baseKeyframeAnimation);
        baseKeyframeAnimation.addUpdateListener(this);
        this.offset = (FloatValue) ((FloatProperty) repeaterProperties.offset).createAnimation();
        AnimatedValue baseKeyframeAnimation2 = this.offset;
        layer2.addAnimation(baseKeyframeAnimation2);
        baseKeyframeAnimation2.addUpdateListener(this);
        TransformValue transformValue = (TransformValue) repeaterProperties.transform;
        transformValue.getClass();
        this.transform = new TransformWrapper(transformValue);
        this.transform.addToLayer(layer2);
        this.transform.addListener(this);
    }

    @Override
    public final void onValueChanged() {
        this.drawable.invalidateSelf();
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix2, boolean z) {
        // contents stays null until absorbContent runs, so the calls that delegate to it must come
        // after that.
        this.contents.getBounds(rectF, matrix2, z);
    }

    @Override
    public final void setContents(List list, List list2) {
        this.contents.setContents(list, list2);
    }

    @Override
    public final Path getPath() {
        Path path2 = this.contents.getPath();
        // The shared path is reset and reused, so the returned Path is overwritten by the next
        // call.
        this.path.reset();
        float f = ((Float) this.copies.getValue()).floatValue();
        float floatValue = ((Float) this.offset.getValue()).floatValue();
        // The copy count is truncated: 3.7 copies give indices 2, 1 and 0, and a count below 1
        // gives an empty path.
        for (int i = ((int) f) - 1; i >= 0; i--) {
            // Example: with offset 0.5, index 2 uses the repeater matrix at 2.5.
            this.matrix.set(this.transform.getRepeaterMatrix(((float) i) + floatValue));
            this.path.addPath(path2, this.matrix);
        }
        return this.path;
    }

    @Override
    public final void absorbContent(ListIterator listIterator) {
        // Runs only once; later calls keep the first group.
        if (this.contents == null) {
            // Skip back to this repeater, then take every content before it
            while (listIterator.hasPrevious() && listIterator.previous() != this) {
            }
            ArrayList arrayList = new ArrayList();
            while (listIterator.hasPrevious()) {
                arrayList.add(listIterator.previous());
                // Each absorbed item is removed from the iterator's list, so it now belongs only
                // to this repeater's group.
                listIterator.remove();
            }
            // Items were collected walking backwards, so reversing the list restores their
            // original order.
            Collections.reverse(arrayList);
            this.contents = new ShapeGroupContent(this.drawable, this.layer, "Repeater", this.hidden, arrayList, null);
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int i, ArrayList arrayList, KeyPath keyPath2) {
        MathUtils.resolveKeyPath(keyPath, i, arrayList, keyPath2, this);
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix2, int i) {
        float f = ((Float) this.copies.getValue()).floatValue();
        float floatValue = ((Float) this.offset.getValue()).floatValue();
        TransformWrapper transformKeyframeAnimation = this.transform;
        // Opacities are divided by 100, so a value of 100 becomes 1.0.
        float floatValue2 = ((Float) transformKeyframeAnimation.startOpacity.getValue()).floatValue() / 100.0f;
        float floatValue3 = ((Float) transformKeyframeAnimation.endOpacity.getValue()).floatValue() / 100.0f;
        // Copy i is drawn at alpha × lerp(start, end, i / copies). With 4 copies, start 100, end 0
        // and alpha 255, copy 0 draws at 255 and copy 3 at 63.
        for (int i2 = ((int) f) - 1; i2 >= 0; i2--) {
            // Resets to the parent matrix on each iteration and pre-concatenates, so each copy's
            // transform applies inside the parent's space.
            this.matrix.set(matrix2);
            float f2 = (float) i2;
            this.matrix.preConcat(this.transform.getRepeaterMatrix(f2 + floatValue));
            this.contents.draw(canvas, this.matrix, (int) (((float) i) * MathUtils.lerp(floatValue2, floatValue3, f2 / f)));
        }
    }

    @Override
    public final void addValueCallback(ColorFilter colorFilter, LottieValueCallback lottieValueCallback) {
        // The transform gets first claim on the property. Only if it declines are copies and
        // offset checked, and any other property is ignored.
        if (!this.transform.applyValueCallback(colorFilter, lottieValueCallback)) {
            if (colorFilter == LottieProperty.REPEATER_COPIES) {
                FloatValue floatLottieAnimation = this.copies;
                floatLottieAnimation.setValueCallback(lottieValueCallback);
            } else if (colorFilter == LottieProperty.REPEATER_OFFSET) {
                FloatValue floatLottieAnimation2 = this.offset;
                floatLottieAnimation2.setValueCallback(lottieValueCallback);
            }
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
