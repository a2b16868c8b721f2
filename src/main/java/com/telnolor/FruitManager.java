package com.telnolor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.drink.water.fun.R;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The fruits floating on the drink. Fruits are added from the UI thread and drawn by the render
 * thread, so the list is thread-safe. Each fruit rides the liquid surface and slides toward the
 * lower side as the phone tilts.
 */
public final class FruitManager {
    /**
     * Every big fruit picture; DIY drinks store fruits by their index in this table.
     */
    public static final int[] drawableIds = {R.drawable.fruit_0, R.drawable.fruit_1, R.drawable.fruit_2, R.drawable.fruit_3, R.drawable.fruit_4, R.drawable.fruit_5, R.drawable.fruit_6, R.drawable.fruit_7, R.drawable.fruit_8, R.drawable.fruit_9, R.drawable.fruit_10, R.drawable.fruit_11, R.drawable.fruit_12, R.drawable.fruit_13, R.drawable.fruit_14, R.drawable.fruit_15, R.drawable.fruit_16, R.drawable.fruit_17, R.drawable.fruit_18, R.drawable.fruit_19, R.drawable.fruit_20, R.drawable.fruit_21, R.drawable.fruit_22, R.drawable.fruit_23, R.drawable.fruit_24, R.drawable.fruit_25, R.drawable.fruit_26, R.drawable.fruit_27, R.drawable.fruit_28};

    public final Context context;
    public final RectF rect;
    public final boolean diy;
    public final List<Fruit> fruits = new CopyOnWriteArrayList<>();
    public float tilt;
    public float surfaceY;

    public FruitManager(Context context, RectF rect, boolean diy) {
        this.context = context;
        this.rect = rect;
        this.diy = diy;
    }

    /**
     * Drops the fruit picture resId onto the surface at a random place.
     */
    public final void add(int resId) {
        Bitmap source = BitmapFactory.decodeResource(context.getResources(), resId);
        if (source == null) {
            return;
        }
        // Each fruit is a square a fifth of the rect's width, at least 16 px: a 300 px rect gives
        // 60.
        int size = Math.max((int) (rect.width() / 5f), 16);
        Bitmap bitmap = Bitmap.createScaledBitmap(source, size, size, true);
        // createScaledBitmap may hand back the source itself; recycling it then would leave the
        // fruit without a bitmap.
        if (bitmap != source) {
            source.recycle();
        }
        Fruit fruit = new Fruit();
        fruit.resId = resId;
        fruit.bitmap = bitmap;
        // Keeps the whole fruit inside; the 1 keeps the span positive when the rect is narrower
        // than the fruit.
        fruit.x = rect.left + (float) Math.random() * Math.max(rect.width() - size, 1f);
        // Random start phases keep the fruits from bobbing in step.
        fruit.phase = (float) (Math.random() * Math.PI * 2);
        fruits.add(fruit);
    }

    public final void updateTilt(float angle, float surfaceY) {
        this.tilt = angle;
        this.surfaceY = surfaceY;
        // Slide per update, at most 6 px: a 30 degree tilt gives sin(30°) * 6 = 3 px; the sign
        // follows the tilt.
        float slide = (float) Math.sin(Math.toRadians(angle)) * 6f;
        for (Fruit fruit : fruits) {
            // Clamped so the fruit stays between left and right minus its width.
            float max = rect.right - fruit.bitmap.getWidth();
            fruit.x = Math.max(rect.left, Math.min(max, fruit.x + slide));
            // 0.08 rad per update: one bob cycle takes about 79 updates.
            fruit.phase += 0.08f;
        }
    }

    /**
     * Draws the fruits in the same rotated frame as the liquid, centred on the surface line.
     */
    public final void draw(Context context, Canvas canvas, Paint paint, float tilt) {
        canvas.save();
        // The pivot is (width/2, height/2), which is the rect's centre only when left and top are
        // 0.
        canvas.rotate(-tilt, rect.width() / 2f, rect.height() / 2f);
        for (Fruit fruit : fruits) {
            // Skips bitmaps already recycled, for instance by release.
            if (fruit.bitmap.isRecycled()) {
                continue;
            }
            // Bobs up to 4 px above or below the surface line.
            float bob = (float) Math.sin(fruit.phase) * 4f;
            canvas.drawBitmap(fruit.bitmap, fruit.x, surfaceY - fruit.bitmap.getHeight() / 2f + bob, paint);
        }
        canvas.restore();
    }

    public final void release() {
        // Recycles every bitmap, then empties the list; add works again afterwards.
        for (Fruit fruit : fruits) {
            fruit.bitmap.recycle();
        }
        fruits.clear();
    }

    public static final class Fruit {
        public int resId;
        public Bitmap bitmap;
        public float x;
        public float phase;
    }
}
