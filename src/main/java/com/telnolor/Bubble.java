package com.telnolor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.Random;

/**
 * A bubble rising through the drink: each draw moves it up by its speed. The drink views drop it
 * once its top (y - radius) reaches the foam.
 */
public final class Bubble {
    public static final Random random = new Random();
    public final int imageIndex;
    public float x;
    public float y;
    public final float radius;
    public final float speed;
    public final RectF bounds = new RectF();

    /**
     * A bubble somewhere inside the box left..right, top..bottom.
     */
    public Bubble(int frames, float left, float top, float right, float bottom) {
        // Picks y at random within the box; when bottom is above top, y is top.
        this(frames, left, right, top + random.nextFloat() * Math.max(bottom - top, 0f));
    }

    /**
     * A bubble at height y, somewhere between left and right.
     */
    public Bubble(int frames, float left, float right, float y) {
        // frames is the number of bubble images; 0 or less always uses image 0.
        this.imageIndex = frames > 0 ? random.nextInt(frames) : 0;
        this.x = left + random.nextFloat() * Math.max(right - left, 0f);
        this.y = y;
        // Radius 3 to 12 and speed 2 to 8 per draw, in the canvas units.
        this.radius = 3f + random.nextFloat() * 9f;
        this.speed = 2f + random.nextFloat() * 6f;
    }

    public final void draw(Canvas canvas, Bitmap bitmap, Paint paint) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bounds.set(x - radius, y - radius, x + radius, y + radius);
            canvas.drawBitmap(bitmap, null, bounds, paint);
        }
        // Moves even when nothing is drawn, so a bubble without a usable bitmap still rises and
        // reaches the foam.
        y -= speed;
    }
}
