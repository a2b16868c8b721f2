/*
 * Renders one animation layer of two kinds, chosen by constructor. A precomposition builds, orders
 * and parents child layers, then drives them with adjusted progress. An image layer draws a bitmap
 * loaded from an asset folder or an inline base64 data URI. The generic fields paint, colorFilter,
 * contents and bounds change meaning with layerKind, so every overridden method switches on it
 * before casting them. Children are built once in the constructor, and draw, getBounds,
 * setProgress and resolveKeyPath then walk that list. loadImageBitmap caches decoded bitmaps on
 * the shared image assets.
 */
package com.telnolor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.collection.LongSparseArray;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class CompositionLayer extends Layer {
    // Kind 0 (composition) keeps its time remapping, child layers and two clip rects here;
    // kind 1 (image) keeps its paint, source/destination rects and color filter animation.
    public final int layerKind;
    /**
     * Kind 0 stores its time-remap animation here, or null; kind 1 stores the LayerPaint used to
     * draw the bitmap.
     */
    public Object paint;
    /**
     * Kind 0 reuses this RectF as its clip rect in draw; kind 1 holds the color-filter callback
     * animation, null until one is added.
     */
    public Object colorFilter;
    /**
     * Kind 0 keeps its child layers here, in the input list's order; kind 1 keeps the bitmap's
     * source Rect.
     */
    public final Object contents;
    /**
     * Kind 0 uses this as a scratch RectF for each child's bounds; kind 1 keeps the scaled
     * destination Rect.
     */
    public final Parcelable bounds;

    /**
     * Builds a precomposition layer (kind 0). list holds the child layer models, and
     * lottieComposition supplies the precomps for nested precompositions and sizes the id map.
     */
    public CompositionLayer(Context2 context, LayerModel layerModel, List list, LottieComposition lottieComposition) {
        super(context, layerModel);
        this.layerKind = 0;
        this.contents = new ArrayList();
        this.bounds = new RectF();
        this.colorFilter = new RectF();
        AnimatableFloat animatableFloat = layerModel.timeRemapping;
        // With a time remapping, its animation is registered and listened to, and setProgress then
        // takes its progress from that value instead of the one passed in.
        if (animatableFloat != null) {
            AnimatedValue timeRemap = animatableFloat.createAnimation();
            this.paint = timeRemap;
            addAnimation(timeRemap);
            ((AnimatedValue) this.paint).addUpdateListener(this);
        } else {
            this.paint = null;
        }
        // Maps layer id to built layer, so parents can be linked once every child exists.
        LongSparseArray longSparseArray = new LongSparseArray(lottieComposition.layers.size());
        Layer layer = null;
        // Walks the models from last to first. After a layer whose matte type ordinal is 1 or 2,
        // the next built layer (the one listed just before it) becomes its matte and is not added
        // as a separate child.
        for (int size = list.size() - 1; size >= 0; size--) {
            LayerModel layerModel2 = (LayerModel) list.get(size);
            // The ordinal from AdLogger.ordinalOf picks the Layer subclass: 0 recurses with the
            // referenced precomp's models, and 2 uses this class's image-layer constructor.
            int x = AdLogger.ordinalOf(layerModel2.layerType);
            Layer newLayer;
            if (x == 0) {
                newLayer = new CompositionLayer(context, layerModel2, (List) lottieComposition.precomps.get(layerModel2.refId), lottieComposition);
            } else if (x == 1) {
                newLayer = new SolidLayer(context, layerModel2);
            } else if (x == 2) {
                newLayer = new CompositionLayer(context, layerModel2);
            } else if (x == 3) {
                newLayer = new NullLayer(context, layerModel2);
            } else if (x == 4) {
                newLayer = new ShapeLayer(context, layerModel2);
            } else if (x == 5) {
                newLayer = new TextLayer(context, layerModel2);
            } else {
                // Any other ordinal logs a warning naming the raw layerType and skips the model;
                // for example, layerType 7 logs "Unknown layer type UNKNOWN".
                String typeName;
                switch (layerModel2.layerType) {
                    case 1:
                        typeName = "PRE_COMP";
                        break;
                    case 2:
                        typeName = "SOLID";
                        break;
                    case 3:
                        typeName = "IMAGE";
                        break;
                    case 4:
                        typeName = "NULL";
                        break;
                    case 5:
                        typeName = "SHAPE";
                        break;
                    case 6:
                        typeName = "TEXT";
                        break;
                    case 7:
                        typeName = "UNKNOWN";
                        break;
                    default:
                        typeName = "null";
                        break;
                }
                MessageDeduper.warn("Unknown layer type ".concat(typeName));
                newLayer = null;
            }
            if (newLayer != null) {
                // Every built layer goes into the id map, mattes included, so a matte can also
                // serve as a parent.
                longSparseArray.put(newLayer.layerModel.id, newLayer);
                if (layer != null) {
                    layer.matteLayer = newLayer;
                    layer = null;
                } else {
                    ((ArrayList) this.contents).add(0, newLayer);
                    // The new layer was inserted at the front, which keeps contents in input order
                    // because the walk runs backwards; its matte type decides whether the next
                    // built layer is taken as its matte.
                    int x2 = AdLogger.ordinalOf(layerModel2.matteType);
                    if (x2 == 1 || x2 == 2) {
                        layer = newLayer;
                    }
                }
            }
        }
        // Second pass: links each layer to the layer whose id equals its parentId, and a missing
        // parent leaves parentLayer unset.
        for (int i = 0; i < longSparseArray.size(); i++) {
            Layer layer2 = (Layer) longSparseArray.get(longSparseArray.keyAt(i));
            if (layer2 != null) {
                Layer layer3 = (Layer) longSparseArray.get(layer2.layerModel.parentId);
                if (layer3 != null) {
                    layer2.parentLayer = layer3;
                }
            }
        }
    }

    /**
     * Draws with alpha i. Kind 0 clips its children to its own size; kind 1 draws the bitmap
     * scaled by the display density.
     */
    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i) {
        Object obj = this.contents;
        switch (this.layerKind) {
            case 0:
                HashSet hashSet = MessageDeduper.seen;
                canvas.save();
                RectF rectF = (RectF) this.colorFilter;
                LayerModel layerModel = this.layerModel;
                // The layer's width×height rect is mapped through matrix into canvas space; an
                // empty result means no clipping is applied.
                rectF.set(0.0f, 0.0f, layerModel.width, layerModel.height);
                matrix.mapRect(rectF);
                ArrayList arrayList = (ArrayList) obj;
                // Renders from the end of contents to the start, so the first child in the list is
                // drawn last.
                for (int size = arrayList.size() - 1; size >= 0; size--) {
                    boolean z = true;
                    // The clip is applied again for each child within the single save; a false
                    // result (nothing left visible) skips that child.
                    if (!rectF.isEmpty()) {
                        z = canvas.clipRect(rectF);
                    }
                    if (z) {
                        ((Layer) arrayList.get(size)).render(canvas, matrix, i);
                    }
                }
                canvas.restore();
                MessageDeduper.decrementPending();
                return;
            default:
                // Kind 1 draws nothing when the bitmap is missing or recycled.
                Bitmap loadImageBitmap = loadImageBitmap();
                if (loadImageBitmap == null || loadImageBitmap.isRecycled()) {
                    return;
                }
                // The destination is the bitmap size times PathHelper.dpScale(): a 100×50 bitmap
                // at scale 2 draws into 200×100, while the source rect stays 100×50.
                float c = PathHelper.dpScale();
                LayerPaint layerPaint = (LayerPaint) this.paint;
                layerPaint.setAlpha(i);
                ValueCallbackAnimation filterAnimation = (ValueCallbackAnimation) this.colorFilter;
                // A color filter is set only once a COLOR_FILTER callback exists; otherwise the
                // paint keeps its current filter.
                if (filterAnimation != null) {
                    layerPaint.setColorFilter((ColorFilter) filterAnimation.getValue());
                }
                canvas.save();
                // The matrix is concatenated onto the canvas, so both rects are in layer space.
                canvas.concat(matrix);
                int width = loadImageBitmap.getWidth();
                int height = loadImageBitmap.getHeight();
                Rect rect = (Rect) obj;
                rect.set(0, 0, width, height);
                int width2 = (int) (loadImageBitmap.getWidth() * c);
                int height2 = (int) (loadImageBitmap.getHeight() * c);
                Rect rect2 = (Rect) this.bounds;
                rect2.set(0, 0, width2, height2);
                canvas.drawBitmap(loadImageBitmap, rect, rect2, layerPaint);
                canvas.restore();
                return;
        }
    }

    /**
     * Kind 0 starts from the base bounds and unions in each child's bounds, computed with
     * boundsMatrix. Kind 1 replaces them with the dp-scaled bitmap size mapped through
     * boundsMatrix, and keeps the base bounds when there is no bitmap.
     */
    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        switch (this.layerKind) {
            case 0:
                super.getBounds(rectF, matrix, z);
                ArrayList arrayList = (ArrayList) this.contents;
                for (int size = arrayList.size() - 1; size >= 0; size--) {
                    RectF rectF2 = (RectF) this.bounds;
                    // Reset before each child, so the union only takes what that child reports.
                    rectF2.set(0.0f, 0.0f, 0.0f, 0.0f);
                    ((Layer) arrayList.get(size)).getBounds(rectF2, this.boundsMatrix, true);
                    rectF.union(rectF2);
                }
                return;
            default:
                super.getBounds(rectF, matrix, z);
                Bitmap loadImageBitmap = loadImageBitmap();
                if (loadImageBitmap != null) {
                    float width = loadImageBitmap.getWidth();
                    float c = PathHelper.dpScale() * width;
                    float height = loadImageBitmap.getHeight();
                    rectF.set(0.0f, 0.0f, c, height * PathHelper.dpScale());
                    this.boundsMatrix.mapRect(rectF);
                    return;
                }
                return;
        }
    }

    /**
     * Returns the bitmap for this layer's refId. It returns null when the drawable has no
     * callback, when no asset exists for refId, when the base64 body is malformed or when the
     * asset can't be opened.
     */
    public Bitmap loadImageBitmap() {
        String str = this.layerModel.refId;
        Context2 context2 = this.drawable;
        ImageSource imageSource = null;
        if (context2.getCallback() != null) {
            ImageSource imageSource2 = context2.imageManager;
            if (imageSource2 != null) {
                Drawable.Callback callback = context2.getCallback();
                Context context = null;
                if (callback != null && (callback instanceof View)) {
                    context = ((View) callback).getContext();
                }
                Context context3 = (Context) imageSource2.worker;
                // The manager is kept when both contexts are null or they are equal; otherwise,
                // including when only one of them is null, it is dropped and rebuilt below.
                if ((context != null || context3 != null) && (context3 == null || !context3.equals(context))) {
                    context2.imageManager = null;
                }
            }
            if (context2.imageManager == null) {
                context2.imageManager = new ImageSource(context2.getCallback(), context2.imagesFolder, context2.composition.images);
            }
            imageSource = context2.imageManager;
        }
        Bitmap bitmap = null;
        if (imageSource != null) {
            String str2 = (String) imageSource.payload;
            ImageAsset asset = (ImageAsset) ((HashMap) imageSource.source).get(str);
            if (asset == null) {
                return null;
            }
            // A bitmap already stored on the asset is returned without decoding again.
            Bitmap bitmap2 = asset.bitmap;
            if (bitmap2 != null) {
                return bitmap2;
            }
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inScaled = true;
            options2.inDensity = 160;
            String str3 = asset.fileName;
            // Inline data URIs are decoded from the text after the first comma, and only when the
            // name starts with "data:" and contains "base64," past its start.
            if (str3.startsWith("data:") && str3.indexOf("base64,") > 0) {
                byte[] decode;
                try {
                    decode = Base64.decode(str3.substring(str3.indexOf(44) + 1), 0);
                } catch (IllegalArgumentException e) {
                    return null;
                }
                bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length, options2);
                // The decoded bitmap is stored on the asset under ImageSource.LOCK, so later calls
                // return it directly.
                synchronized (ImageSource.LOCK) {
                    ((ImageAsset) ((HashMap) imageSource.source).get(str)).bitmap = bitmap;
                }
                return bitmap;
            }
            InputStream inputStream;
            try {
                // File assets need a non-empty images folder, which is prefixed to the file name:
                // folder "images/" and file "a.png" open "images/a.png". An empty folder throws
                // IllegalStateException, which the IOException catch does not handle.
                if (TextUtils.isEmpty(str2)) {
                    throw new IllegalStateException("You must set an images folder before loading an image. Set it with LottieComposition#setImagesFolder or LottieDrawable#setImagesFolder");
                }
                inputStream = ((Context) imageSource.worker).getAssets().open(str2 + str3);
            } catch (IOException e) {
                return null;
            }
            bitmap = BitmapFactory.decodeStream(inputStream, null, options2);
            // The decoded result is handed to setCachedBitmap under refId.
            imageSource.setCachedBitmap(str, bitmap);
        }
        return bitmap;
    }

    /**
     * Passes every callback to the base class. Keys are compared by identity: kind 0 replaces its
     * time-remap animation for TIME_REMAP, and kind 1 installs a color-filter animation for
     * COLOR_FILTER, which draw then applies.
     */
    @Override
    public final void addValueCallback(ColorFilter colorFilter, ValueCallback callback) {
        switch (this.layerKind) {
            case 0:
                super.addValueCallback(colorFilter, callback);
                if (colorFilter == PropertyKeys.TIME_REMAP) {
                    ValueCallbackAnimation timeRemap = new ValueCallbackAnimation(callback, null);
                    this.paint = timeRemap;
                    addAnimation(timeRemap);
                    return;
                }
                return;
            default:
                super.addValueCallback(colorFilter, callback);
                if (colorFilter == PropertyKeys.COLOR_FILTER) {
                    this.colorFilter = new ValueCallbackAnimation(callback, null);
                }
                return;
        }
    }

    /**
     * Builds an image layer (kind 1) with a fresh paint and the two rects draw reuses; colorFilter
     * stays null until a COLOR_FILTER callback is added.
     */
    public CompositionLayer(Context2 service, LayerModel worker) {
        super(service, worker);
        this.layerKind = 1;
        this.paint = new LayerPaint(3, 0);
        this.contents = new Rect();
        this.bounds = new Rect();
    }

    /**
     * Kind 0 passes key-path matching on to every child in list order; kind 1 has no children and
     * does nothing.
     */
    @Override
    public void resolveKeyPath(KeyPath keyPath, int i, ArrayList arrayList, KeyPath keyPath2) {
        switch (this.layerKind) {
            case 0:
                for (int i2 = 0; i2 < ((ArrayList) this.contents).size(); i2++) {
                    ((Layer) ((ArrayList) this.contents).get(i2)).matchKeyPath(keyPath, i, arrayList, keyPath2);
                }
                return;
            default:
                return;
        }
    }

    /**
     * Kind 0 turns the incoming progress into its children's progress: time remap, then stretch,
     * then start offset. Kind 1 only updates itself.
     */
    @Override
    public void setProgress(float f) {
        switch (this.layerKind) {
            case 0:
                super.setProgress(f);
                if (this.paint != null) {
                    // The remap value is scaled by 1000, truncated to a whole number and divided
                    // by the composition duration: a value of 1.5 with getDuration() 3000 gives
                    // 1500/3000 = 0.5.
                    f = ((long) (((Float) ((AnimatedValue) this.paint).getValue()).floatValue() * 1000.0f)) / ((float) this.drawable.composition.getDuration());
                }
                LayerModel layerModel = this.layerModel;
                float f2 = layerModel.timeStretch;
                // A zero timeStretch is skipped to avoid dividing by zero.
                if (f2 != 0.0f) {
                    f /= f2;
                }
                LottieComposition lottieComposition = layerModel.composition;
                // Shifts by startFrame over the composition's frame span: with no remap, stretch
                // 2, startFrame 30 and frames 0 to 120, progress 0.5 becomes 0.25 − 0.25 = 0.
                float f3 = f - (layerModel.startFrame / (lottieComposition.endFrame - lottieComposition.startFrame));
                ArrayList arrayList = (ArrayList) this.contents;
                for (int size = arrayList.size() - 1; size >= 0; size--) {
                    ((Layer) arrayList.get(size)).setProgress(f3);
                }
                return;
            default:
                super.setProgress(f);
                return;
        }
    }
}
