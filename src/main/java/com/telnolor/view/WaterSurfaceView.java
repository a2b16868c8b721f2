/*
 * Animates a drink in a glass on a translucent SurfaceView whose canvas is rotated against the
 * device tilt. Each drawFrame call paints the background, clears the area above a water line that
 * depends on waterLevel and tiltAngle, then draws fruits, a tiled looping foam strip, rising
 * bubbles and a highlight overlay. The same call also moves the shared fill state (waterLevel,
 * totalRise, filling, drained): it raises the level while filling, lowers it while isSpilling
 * reports a spill, and plays or stops sounds. surfaceCreated must run before drawFrame or reset,
 * because it sizes the steps from the view height and creates the bubble list, bitmaps and fruit
 * manager. surfaceDestroyed joins the animation thread before it recycles those bitmaps.
 */
package com.telnolor.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import com.drink.water.fun.R;
import com.telnolor.AdController;
import com.telnolor.AdManager;
import com.telnolor.AddFruitTask;
import com.telnolor.AnimationThread;
import com.telnolor.Analytics;
import com.telnolor.BitmapCache;
import com.telnolor.Bubble;
import com.telnolor.CameraStateListener;
import com.telnolor.DensityUtil;
import com.telnolor.DispatchingCallback;
import com.telnolor.FruitManager;
import com.telnolor.GameState;
import com.telnolor.SensorListener;
import com.telnolor.SoundPlayer;
import com.telnolor.TiltSensor;
import com.telnolor.activity.SurfaceActivity;
import com.telnolor.manager.DiyDataManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.LinkedList;

public class WaterSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * 41 foam frames. surfaceCreated stores them in reverse, so foamFrames[0] holds foam_41 and
     * foamFrames[40] holds foam_1.
     */
    public static final int[] foamFrameIds = {R.drawable.foam_1, R.drawable.foam_2, R.drawable.foam_3, R.drawable.foam_4, R.drawable.foam_5, R.drawable.foam_6, R.drawable.foam_7, R.drawable.foam_8, R.drawable.foam_9, R.drawable.foam_10, R.drawable.foam_11, R.drawable.foam_12, R.drawable.foam_13, R.drawable.foam_14, R.drawable.foam_15, R.drawable.foam_16, R.drawable.foam_17, R.drawable.foam_18, R.drawable.foam_19, R.drawable.foam_20, R.drawable.foam_21, R.drawable.foam_22, R.drawable.foam_23, R.drawable.foam_24, R.drawable.foam_25, R.drawable.foam_26, R.drawable.foam_27, R.drawable.foam_28, R.drawable.foam_29, R.drawable.foam_30, R.drawable.foam_31, R.drawable.foam_32, R.drawable.foam_33, R.drawable.foam_34, R.drawable.foam_35, R.drawable.foam_36, R.drawable.foam_37, R.drawable.foam_38, R.drawable.foam_39, R.drawable.foam_40, R.drawable.foam_41};
    /**
     * Eight bubble images. Each Bubble is built with this count, and its imageIndex selects from
     * bubbleBitmaps.
     */
    public static final int[] bubbleFrameIds = {R.drawable.bubble1, R.drawable.bubble2, R.drawable.bubble3, R.drawable.bubble4, R.drawable.bubble5, R.drawable.bubble6, R.drawable.bubble7, R.drawable.bubble8};
    /**
     * 41 / 2 = 20, the turning index for every foam pass after the first.
     */
    public static final int foamMidIndex = foamFrameIds.length / 2;
    /**
     * Together with animThread, this keeps startAnimation from starting a second thread.
     */
    public boolean animating = false;
    public AnimationThread animThread;
    public Bitmap[] bubbleBitmaps;
    /**
     * Holds Bubble objects. It is created in surfaceCreated, filled and trimmed in drawFrame, and
     * emptied by reset.
     */
    public ArrayList bubbles;
    public Iterator bubbleIterator;
    public boolean drainSoundPlayed;
    public Bitmap[] foamFrames;
    /**
     * Counts foam updates. The foam index moves only on even ticks, so each foam frame is shown
     * for two draws.
     */
    public int frameTick = 0;
    public FruitManager fruitManager;
    /**
     * Indexes into FruitManager.drawableIds, taken from the intent's fruit names in the
     * constructor and added to the fruit manager in surfaceCreated.
     */
    public final LinkedList fruitIds = new LinkedList();
    /**
     * Makes sure "drinking_full" is logged once per fill. reset clears it.
     */
    public boolean fullReached;
    /**
     * 82% of the view height, in pixels (set in surfaceCreated).
     */
    public float fullLevel;
    public final SensorListener shakeDetector;
    public final int drinkType;
    /**
     * While true, each frame adds riseStep to waterLevel and totalRise.
     */
    public boolean filling;
    public float riseStep;
    /**
     * Grows only while filling and is never lowered by spilling. Filling ends when it reaches
     * fullLevel, even if water was poured out meanwhile.
     */
    public float totalRise;
    public float drainStep;
    public boolean drained;
    public CameraStateListener shakeListener;
    public final SoundPlayer soundPlayer;
    /**
     * True during the first foam pass, which climbs to the last frame. After that, passes turn
     * back at foamMidIndex.
     */
    public boolean forward;
    /**
     * +1 or -1: the step applied to foamIndex.
     */
    public int direction;
    public int foamIndex = 0;
    /**
     * Height of the water above the bottom of the view, in pixels. Spilling can push it below
     * zero.
     */
    public float waterLevel;
    public int bgIconId;
    public int maxFruits = 18;
    public int soundRes;
    public final BitmapCache bitmapCache;
    /**
     * Degrees. drawFrame rotates the canvas by its negative about the view centre.
     */
    public float tiltAngle = 0.0f;
    public final TiltSensor tiltSensor;
    public Bitmap currentFoam;
    public Bubble currentBubble;
    public final Paint paint;
    public final PaintFlagsDrawFilter drawFilter;
    public final PorterDuffXfermode clearMode;
    public final PorterDuffXfermode srcMode;
    public final PorterDuffXfermode srcOverMode;
    /**
     * Reused: drawFrame sets it to the area cleared above the water, then sets it back to the full
     * view before the highlight.
     */
    public RectF viewRect;
    public final Matrix foamMatrix;
    public Bitmap bgiBitmap;
    public Bitmap highlightBitmap;
    public Bitmap bgBitmap;
    public int bgiId;

    /**
     * Folds the absolute angle so that values in (90, 180] mirror back below 90. For example, 120
     * gives 60, 45 stays 45 and 200 stays 200. drawFrame uses the result for the sine that offsets
     * the surface line.
     */
    public static float reflectAngle(float input) {
        float deg = Math.abs(input);
        return (deg <= 90.0f || deg > 180.0f) ? deg : 180.0f - deg;
    }

    /**
     * Refuses with a toast when the glass holds too many fruits. Otherwise it posts an
     * AddFruitTask to the shared controller, and a NullPointerException from that call is only
     * printed.
     */
    public final void addFruit(int resId) {
        int fruitCount = fruitManager.fruits.size();
        // The second test means up to three existing fruits are always accepted. With maxFruits 2
        // and three fruits, 3 > 3 fails, so a fourth is still added.
        if (fruitCount >= maxFruits && fruitCount > 3) {
            Context context = getContext();
            if (context != null) {
                Toast.makeText(context, context.getString(R.string.maximum_fruit), Toast.LENGTH_SHORT).show();
            }
        } else {
            try {
                ((AdController) GameState.controller).post(new AddFruitTask(this, resId, 3));
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Records the chosen id, logs an analytics label for it, then reuses the cached bitmap or
     * decodes a scaled one and caches it under the id.
     */
    public final void loadBackground(int resId) {
        bgIconId = resId;
        Bitmap bgBm = bitmapCache.get(resId);
        String what;
        Bitmap bgBitmap;
        // Maps each known background id to an analytics label. -1 is the cream case, and any other
        // id logs "error".
        switch (resId) {
            case -1:
                what = "bg_icon_cream_bg";
                break;
            case R.drawable.bg_icon_13_bg:
                what = "bg_icon_13_bg";
                break;
            case R.drawable.bg_icon_12_bg:
                what = "bg_icon_12_bg";
                break;
            case R.drawable.bg_icon_11_bg:
                what = "bg_icon_11_bg";
                break;
            case R.drawable.bg_icon_10_bg:
                what = "bg_icon_10_bg";
                break;
            case R.drawable.bg_icon_9_bg:
                what = "bg_icon_9_bg";
                break;
            case R.drawable.bg_icon_8_bg:
                what = "bg_icon_8_bg";
                break;
            case R.drawable.bg_icon_7_bg:
                what = "bg_icon_7_bg";
                break;
            case R.drawable.bg_icon_6_bg:
                what = "bg_icon_6_bg";
                break;
            case R.drawable.bg_icon_5_bg:
                what = "bg_icon_5_bg";
                break;
            case R.drawable.bg_icon_4_bg:
                what = "bg_icon_4_bg";
                break;
            case R.drawable.bg_icon_3_bg:
                what = "bg_icon_3_bg";
                break;
            case R.drawable.bg_icon_2_bg:
                what = "bg_icon_2_bg";
                break;
            case R.drawable.bg_icon_1_bg:
                what = "bg_icon_1_bg";
                break;
            default:
                what = "error";
                break;
        }
        Analytics.logEvent("drinking_bg_click", what);
        // Ids of zero or below (such as -1) are never decoded. bgBitmap stays whatever the cache
        // returned, and drawFrame skips a null background.
        if (bgBm != null || resId <= 0) {
            bgBitmap = bgBm;
        } else {
            // Requests 360x640 dp rounded to pixels, but at least 540x960. Density 1.0 gives 360,
            // raised to 540. Density 3.0 gives 1080x1920.
            int width = (int) (360 * getContext().getResources().getDisplayMetrics().density + 0.5f);
            if (width < 540) {
                width = 540;
            }
            int height = (int) (640 * getContext().getResources().getDisplayMetrics().density + 0.5f);
            if (height < 960) {
                height = 960;
            }

            bgBitmap = AdManager.decodeSampledBitmap(getResources(), resId, width, height);
            // Later selections of the same id skip decoding.
            bitmapCache.put(bgBitmap, resId);
        }
        this.bgBitmap = bgBitmap;
    }

    /**
     * The context must be an Activity: the cast reads DRINK_TYPE (default 0) and the optional
     * BGI_FRUIT name list from its intent.
     */
    public WaterSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bgIconId = R.drawable.bg_icon_1_bg;
        // Sets flag bits 3, Paint.ANTI_ALIAS_FLAG plus Paint.FILTER_BITMAP_FLAG, for the foam
        // tiles.
        drawFilter = new PaintFlagsDrawFilter(0, 3);
        paint = new Paint();
        clearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        srcMode = new PorterDuffXfermode(PorterDuff.Mode.SRC);
        srcOverMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER);
        // The view is not laid out yet, so this rectangle is empty until surfaceCreated or
        // drawFrame resizes it.
        viewRect = new RectF(0.0f, 0.0f, getWidth(), getHeight());
        foamMatrix = new Matrix();
        // With the surface on top and a translucent format, cleared pixels let whatever lies
        // behind the window show through.
        setZOrderOnTop(true);
        getHolder().addCallback(this);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        soundPlayer = SoundPlayer.getInstance();
        Activity activity = (Activity) getContext();
        drinkType = activity.getIntent().getIntExtra("DRINK_TYPE", 0);
        ArrayList fruits = activity.getIntent().getStringArrayListExtra("BGI_FRUIT");
        if (fruits != null) {
            Iterator it = fruits.iterator();
            while (it.hasNext()) {
                String fruit = (String) it.next();
                DiyDataManager.getInstance();
                // Names that resolve to -1 are dropped, so fruitIds holds only valid indexes.
                int lastIdx = DiyDataManager.indexOfDrawable(fruit);
                if (lastIdx != -1) {
                    fruitIds.add(Integer.valueOf(lastIdx));
                }
            }
        }
        // Chooses the fill sound that reset plays. Other drink types leave soundRes at 0.
        switch (drinkType) {
            case 0:
                soundRes = R.raw.add_cocktail;
                break;
            case 1:
                soundRes = R.raw.add_cola;
                break;
            case 2:
                soundRes = R.raw.add_juice;
                break;
            default:
                break;
        }
        // Must exist before loadBackground below, which reads and writes the cache.
        bitmapCache = new BitmapCache();
        shakeDetector = new SensorListener(this, getContext(), 2);

        tiltSensor = new TiltSensor(getContext());
        tiltSensor.callback = new DispatchingCallback(14, this, activity);
        // Loads the default background at construction, which also logs a "drinking_bg_click"
        // event.
        loadBackground(bgIconId);
    }

    /**
     * Locks a hardware canvas on API 26 and above; if locking yields null the frame is skipped.
     * Any exception in the body is printed, and finally still posts the canvas, including after
     * the early returns.
     */
    public final void drawFrame() {
        Canvas canvas;
        if (Build.VERSION.SDK_INT >= 26) {
            canvas = getHolder().lockHardwareCanvas();
        } else {
            canvas = getHolder().lockCanvas();
        }
        if (canvas != null) {
            try {
                // Wipes the whole canvas to transparent so no pixels carry over from the previous
                // frame.
                this.paint.setXfermode(this.clearMode);
                canvas.drawPaint(this.paint);
                // Resizes only when both width and height differ from the view. This also undoes
                // the clearing rectangle left from the previous frame.
                if (this.viewRect.width() != ((float) getWidth()) && this.viewRect.height() != ((float) getHeight())) {
                    this.viewRect.set(0.0f, 0.0f, (float) getWidth(), (float) getHeight());
                }
                // SRC replaces the transparent pixels with the background. With no background, the
                // mode is still set to SRC for the image drawn in the layer.
                if (this.bgBitmap != null) {
                    if (!(this.bgBitmap.isRecycled())) {
                        this.paint.setXfermode(this.srcMode);
                        canvas.drawBitmap(this.bgBitmap, null, this.viewRect, this.paint);
                    }
                } else if (this.bgBitmap == null) {
                    this.paint.setXfermode(this.srcMode);
                }
                // Offscreen layer: the CLEAR rectangle below erases only what is drawn inside this
                // layer, leaving the background beneath intact until the layer is composited at
                // restoreToCount.
                int layerId = canvas.saveLayerAlpha(this.viewRect, 255);
                if (!(bgiBitmap == null || bgiBitmap.isRecycled())) {
                    canvas.drawBitmap(bgiBitmap, null, viewRect, paint);
                }
                canvas.save();
                float tildAngle = this.tiltAngle;
                canvas.rotate(-tildAngle, ((float) getWidth()) / 2.0f, ((float) getHeight()) / 2.0f);

                float ang = reflectAngle(tildAngle);
                // Surface line in rotated coordinates: height minus (waterLevel + (h - w) / 4 *
                // sin(reflectAngle(tilt))). With h 1600, w 800, tilt 30 and level 500: 200 * 0.5 =
                // 100, so y = 1600 - 600 = 1000. At tilt 0, y is just h - level.
                float y = (float) (((double) getHeight()) - (((double) waterLevel) + (((double) (((float) (getHeight() - getWidth())) / 4.0f)) * Math.sin(Math.toRadians((double) ang)))));
                // The diagonal makes the strip wide enough to cover the view at any rotation. For
                // 800x1600, l is about 1788.9, left is about -494.4 and right is about 1294.4.
                float l = (float) Math.sqrt((Math.pow((double) getHeight(), 2.0d) + Math.pow((double) getWidth(), 2.0d)));
                float left = (-(l - ((float) getWidth()))) / 2.0f;
                float right = ((l - ((float) getWidth())) / 2.0f) + ((float) getWidth());
                // Starts a quarter width above the top edge so the rotated corners are also
                // cleared.
                float top = (-((float) getWidth())) / 4.0f;
                // Clear everything above the water surface
                this.paint.setXfermode(clearMode);
                this.viewRect.set(left, top, right, y);
                canvas.drawRect(this.viewRect, this.paint);

                // Drops the rotation again. Fruits are drawn unrotated and receive the tilt and
                // the surface line instead.
                canvas.restore();


                /*===== Fruit draw START =====*/
                this.paint.setXfermode(srcOverMode);
                fruitManager.updateTilt(tildAngle, y - 30.0f);
                fruitManager.draw(getContext(), canvas, this.paint, tildAngle);
                /*===== END =====*/

                canvas.save();
                canvas.rotate(-tildAngle, ((float) getWidth()) / 2.0f, ((float) getHeight()) / 2.0f);
                float boundary;
                // foamIndex must stay within 0..40; the ping-pong logic below keeps it there.
                currentFoam = foamFrames[foamIndex];
                if (currentFoam != null && currentFoam.getWidth() > 0 && currentFoam.getHeight() > 0) {

                    // Tiles use the bitmap width scaled by AdManager.widthScale, and the first
                    // tile starts half a tile left of the strip.
                    float foamW = currentFoam.getWidth() * 1 * AdManager.widthScale;
                    float left2 = (left - (foamW / 2.0f));
                    float top2 = y - ((((float) currentFoam.getHeight()) * AdManager.widthScale) / 2.0f);
                    float bottom = y + ((((float) currentFoam.getHeight()) * AdManager.widthScale) / 2.0f);
                    // Tile the foam along the surface, mirroring every other tile
                    for (int i = 0; left2 - (foamW / 2.0f) < right; i++) {
                        if (i % 2 == 1) {
                            this.foamMatrix.reset();
                            // Mirroring: translating to the tile's right edge and then scaling x
                            // by a negative factor keeps the flipped tile in the same span.
                            this.foamMatrix.preTranslate(left2 + foamW, top2);
                            this.foamMatrix.preScale(-1.0f * AdManager.widthScale, (bottom - top2) / ((float) currentFoam.getHeight()));
                        } else {
                            this.foamMatrix.reset();
                            this.foamMatrix.preTranslate(left2, top2);
                            this.foamMatrix.preScale(1.0f * AdManager.widthScale, (bottom - top2) / ((float) currentFoam.getHeight()));
                        }
                        canvas.setDrawFilter(this.drawFilter);
                        if (!(currentFoam == null || currentFoam.isRecycled())) {
                            canvas.drawBitmap(currentFoam, this.foamMatrix, this.paint);
                        }
                        left2 += foamW - 1.0f;
                    }
                    // Bubbles are removed once their top reaches 30 px above the foam's lower
                    // edge. With no foam, the limit is the top of the canvas.
                    boundary = bottom - 30.0f;
                } else {
                    boundary = 0.0f;
                }
                // The first pass runs through all foam frames, later passes only up to the middle frame
                if (this.foamIndex == 0 && this.direction == -1) {
                    this.forward = false;
                }
                if ((this.forward && this.foamIndex == this.foamFrames.length - 1) || (!this.forward && this.foamIndex == foamMidIndex)) {
                    this.direction = -1;
                } else if (this.foamIndex == 0) {
                    this.direction = 1;
                }
                int i2 = this.frameTick;
                this.frameTick = i2 + 1;
                if (i2 % 2 == 0) {
                    this.foamIndex += this.direction;
                }

                // New bubbles appear only while some water remains and the glass has not drained.
                // Six are added whenever the list holds fewer than 100, so it can reach 105.
                if (!this.drained && this.waterLevel > 0.0f) {
                    if (this.bubbles.size() < 100) {
                        for (int i = 0; i < 3; i++) {
                            // The first batch gets the strip edges, the surface line and
                            // waterLevel + y. The second uses the three-argument constructor with
                            // a limit a quarter width further down.
                            this.bubbles.add(new Bubble(this.bubbleBitmaps.length, left, y, right, this.waterLevel + y));
                        }
                        for (int i = 0; i < 3; i++) {
                            this.bubbles.add(new Bubble(this.bubbleBitmaps.length, left, right, (y + this.waterLevel) + (((float) getWidth()) / 4.0f)));
                        }
                    }
                    // An out-of-range image index or a concurrent change stops the loop and skips
                    // the remaining bubbles for this frame only.
                    try {
                        this.bubbleIterator = this.bubbles.iterator();
                        while (this.bubbleIterator.hasNext()) {
                            this.currentBubble = (Bubble) this.bubbleIterator.next();
                            this.currentBubble.draw(canvas, this.bubbleBitmaps[this.currentBubble.imageIndex], this.paint);
                            // A bubble leaves the list once its top, y minus radius, is at or
                            // above the boundary.
                            if (this.currentBubble.y - this.currentBubble.radius <= boundary) {
                                this.bubbleIterator.remove();
                            }
                        }
                    } catch (ArrayIndexOutOfBoundsException | ConcurrentModificationException e) {
                        e.printStackTrace();
                    }
                }
                canvas.restore();

                // Pops the rotation and the layer, compositing the layer over the background.
                canvas.restoreToCount(layerId);
                // The highlight is drawn last, using the SRC_OVER mode still on the paint, over
                // the full view rectangle.
                if (!(this.highlightBitmap == null || this.highlightBitmap.isRecycled())) {
                    if (this.viewRect.width() != ((float) getWidth()) && this.viewRect.height() != ((float) getHeight())) {
                        this.viewRect.set(0.0f, 0.0f, (float) getWidth(), (float) getHeight());
                    }
                    canvas.drawBitmap(this.highlightBitmap, null, this.viewRect, this.paint);
                }
                // Shows the menu on every frame while drained, which requires the listener to be a
                // SurfaceActivity.
                if (this.drained && this.shakeListener != null) {
                    ((SurfaceActivity) this.shakeListener).showMenu();
                }
                if (this.filling) {
                    this.waterLevel += this.riseStep;
                    this.totalRise += this.riseStep;
                    // fullReached keeps this event to one per fill even though waterLevel can stay
                    // above fullLevel.
                    if (this.waterLevel >= this.fullLevel && !this.fullReached) {
                        Analytics.logEvent("drinking_full");
                        this.fullReached = true;
                    }
                    if (this.shakeListener != null) {
                        ((SurfaceActivity) this.shakeListener).hideMenu();
                    }
                }
                // Drains by drainStep times a factor. Below 90 degrees the factor is 1 + sin/2:
                // 1.0 at 0 and 1.25 at 30. At 90 and beyond it is 3 - sin: 2.0 at 90 and 2.5 at
                // 150.
                if (isSpilling(tildAngle)) {
                    float deg = Math.abs(tildAngle);
                    this.waterLevel = (float) (((double) this.waterLevel) - (((double) this.drainStep) * (deg < 90.0f ? (Math.sin(Math.toRadians((double) deg)) / 2.0d) + 1.0d : 3.0d - Math.sin(Math.toRadians((double) deg)))));
                    // Plays the pouring sound only outside a fill, before draining, when nothing
                    // is playing and before the end sound.
                    if (!(this.filling || this.drained || this.soundPlayer.isPlaying() || this.drainSoundPlayed)) {
                        this.soundPlayer.playSound(getContext(), R.raw.drink_mix);
                    }
                } else if (!this.filling) {
                    this.soundPlayer.stopPlayer();
                }
                // Draining is declared only outside a fill. The end sound and "drinking_empty"
                // happen once per reset because drainSoundPlayed stays set until reset.
                if (this.waterLevel <= 0.0f && !this.filling) {
                    this.drained = true;
                    if (!this.drainSoundPlayed) {
                        this.soundPlayer.stopPlayer();
                        this.soundPlayer.playSound(getContext(), R.raw.drink_end);
                        Analytics.logEvent("drinking_empty");
                        this.drainSoundPlayed = true;
                        return;
                    }
                    return;
                } else if (this.totalRise >= this.fullLevel) {
                    this.filling = false;
                    this.drained = false;
                    return;
                } else {
                    return;
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            } finally {
                getHolder().unlockCanvasAndPost(canvas);
            }
        }
    }

    /**
     * Starts a new fill from empty and plays the drink's fill sound. The bubble list must already
     * exist, so this works only after surfaceCreated. foamIndex and frameTick are kept.
     */
    public final void reset() {
        this.filling = true;
        this.fullReached = false;
        this.forward = true;
        this.direction = 1;
        this.drained = false;
        this.drainSoundPlayed = false;
        this.waterLevel = 0.0f;
        this.totalRise = 0.0f;
        this.bubbles.clear();
        this.soundPlayer.playSound(getContext(), this.soundRes);
    }

    /**
     * Any tilt of 90 degrees or more spills. Below that, a threshold angle is computed from the
     * waterLevel band, and the glass spills when the tilt's magnitude reaches it.
     */
    public final boolean isSpilling(float tilt) {
        float deg = Math.abs(tilt);
        if (deg >= 90.0f) {
            return true;
        }
        double waterAngle = 0.0d;
        // The top three bands use atan((h - level - k * widthScale) / (w / 2)) with k = 350, 400
        // and 500. For h 1600, w 800, scale 1 and level 1312: -62 / 400 gives about -8.8 degrees,
        // so any tilt of 8.8 or more spills.
        if (this.waterLevel >= ((float) getHeight()) * 0.65f) {
            waterAngle = Math.toDegrees(Math.atan((((double) (((float) getHeight()) - this.waterLevel)) - ((double) (350.0f * AdManager.widthScale))) / (((double) getWidth()) / 2.0d)));
        } else if (this.waterLevel >= ((float) getHeight()) * 0.6f) {
            waterAngle = Math.toDegrees(Math.atan((((double) (((float) getHeight()) - this.waterLevel)) - ((double) (400.0f * AdManager.widthScale))) / (((double) getWidth()) / 2.0d)));
        } else if (this.waterLevel >= ((float) getHeight()) * 0.5f) {
            waterAngle = Math.toDegrees(Math.atan((((double) (((float) getHeight()) - this.waterLevel)) - ((double) (500.0f * AdManager.widthScale))) / (((double) getWidth()) / 2.0d)));
        } else if (this.waterLevel >= ((float) getHeight()) * 0.4f) {
                // The lower bands use atan(h^2 / (2w(level + k * widthScale))) with k = 600, 300
                // and 0. Level 400 with k 300 gives 2560000 / 1120000, about 66.4 degrees.
                waterAngle = Math.toDegrees(Math.atan(Math.pow((double) getHeight(), 2.0d) / ((double) ((getWidth() * 2) * (this.waterLevel + (600.0f * AdManager.widthScale))))));
        } else if (this.waterLevel >= ((float) getHeight()) * 0.25f) {
                waterAngle = Math.toDegrees(Math.atan(Math.pow((double) getHeight(), 2.0d) / ((double) ((getWidth() * 2) * (this.waterLevel + (300.0f * AdManager.widthScale))))));
        } else {
            // At level 0 the float divisor is zero, the ratio is infinite and the angle is 90, so
            // only the test above can report a spill.
            waterAngle = Math.toDegrees(Math.atan(Math.pow((double) getHeight(), 2.0d) / ((double) ((getWidth() * 2) * this.waterLevel))));
        }
        if (Math.abs((float) waterAngle) <= Math.abs(tilt)) {
            return true;
        }
        return false;
    }

    /**
     * The guard keeps repeated surfaceChanged calls from creating extra threads.
     */
    public final void startAnimation() {
        if (!this.animating && this.animThread == null) {
            this.animating = true;
            this.animThread = new AnimationThread(this, 1);
            this.animThread.start();
        }
    }

    /**
     * drawFrame casts this listener to SurfaceActivity, so only that type works here.
     */
    public void setUiShakeListener(CameraStateListener shakeListener) {
        this.shakeListener = shakeListener;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        this.shakeDetector.enable();
        this.tiltSensor.register();
        if (getTag() == null) {
            startAnimation();
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        // For a 1600 px view: fullLevel 1312, riseStep 11.808 and drainStep 8.528 pixels per
        // frame.
        this.fullLevel = ((float) getHeight()) * 0.82f;
        this.riseStep = this.fullLevel * 0.009f;
        this.drainStep = this.fullLevel * 0.0065f;
        // Must be created before reset below, which clears it.
        this.bubbles = new ArrayList();

        int width = DensityUtil.dpToPx(getContext(), 360.0f);
        if (width < 540) {
            width = 540;
        }
        int height = DensityUtil.dpToPx(getContext(), 640.0f);
        if (height < 960) {
            height = 960;
        }
        // Uses bgiId as set by setBgiId before the surface appears, at the same minimum size as
        // loadBackground.
        this.bgiBitmap = AdManager.decodeSampledBitmap(getResources(), this.bgiId, width, height);
        this.highlightBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fgi);
        this.bubbleBitmaps = new Bitmap[8];
        for (int i = 0; i < 8; i++) {
            this.bubbleBitmaps[i] = BitmapFactory.decodeResource(getResources(), bubbleFrameIds[i]);
        }
        this.foamFrames = new Bitmap[41];
        Bitmap foamBmp = null;
        for (int i2 = 0; i2 < 41; i2++) {
            foamBmp = BitmapFactory.decodeResource(getResources(), foamFrameIds[i2]);
            // Reverse order, so the foam animation starts with the last resource.
            this.foamFrames[40 - i2] = foamBmp;
        }
        reset();
        // The view is laid out by now, so the fruit manager gets the real bounds.
        viewRect = new RectF(0.0f, 0.0f, (float) getWidth(), (float) getHeight());
        this.fruitManager = new FruitManager(getContext(), viewRect, Boolean.FALSE);
        for (Object index : fruitIds) {
            this.fruitManager.add(FruitManager.drawableIds[(Integer) index]);
        }

    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        this.animating = false;
        if (this.animThread != null) {
            this.animThread.running = false;
            try {
                this.animThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            this.animThread = null;
        }
        this.shakeDetector.disable();
        this.tiltSensor.sensorManager.unregisterListener(this.tiltSensor);
        this.soundPlayer.releasePlayer();
        if (bgiBitmap != null) {
            if (!bgiBitmap.isRecycled()) {
                bgiBitmap.recycle();
            }
        }
        bgiBitmap = null;
        if (this.highlightBitmap != null) {
            if (!this.highlightBitmap.isRecycled()) {
                this.highlightBitmap.recycle();
            }
        }
        this.highlightBitmap = null;
        for (Bitmap b : this.bubbleBitmaps) {
            if (b != null) {
                if (!b.isRecycled()) {
                    b.recycle();
                }
            }
        }
        // The arrays are kept but emptied. surfaceCreated allocates and fills new ones.
        Arrays.fill(this.bubbleBitmaps, null);
        for (Bitmap b2 : this.foamFrames) {
            if (b2 != null) {
                if (!b2.isRecycled()) {
                    b2.recycle();
                }
            }
        }
        Arrays.fill(this.foamFrames, null);
        System.gc();
        this.fruitManager.release();
        String what;
        // Same label mapping as loadBackground, logged here as the background in use when the
        // surface goes away.
        switch (bgIconId) {
            case -1:
                what = "bg_icon_cream_bg";
                break;
            case R.drawable.bg_icon_13_bg:
                what = "bg_icon_13_bg";
                break;
            case R.drawable.bg_icon_12_bg:
                what = "bg_icon_12_bg";
                break;
            case R.drawable.bg_icon_11_bg:
                what = "bg_icon_11_bg";
                break;
            case R.drawable.bg_icon_10_bg:
                what = "bg_icon_10_bg";
                break;
            case R.drawable.bg_icon_9_bg:
                what = "bg_icon_9_bg";
                break;
            case R.drawable.bg_icon_8_bg:
                what = "bg_icon_8_bg";
                break;
            case R.drawable.bg_icon_7_bg:
                what = "bg_icon_7_bg";
                break;
            case R.drawable.bg_icon_6_bg:
                what = "bg_icon_6_bg";
                break;
            case R.drawable.bg_icon_5_bg:
                what = "bg_icon_5_bg";
                break;
            case R.drawable.bg_icon_4_bg:
                what = "bg_icon_4_bg";
                break;
            case R.drawable.bg_icon_3_bg:
                what = "bg_icon_3_bg";
                break;
            case R.drawable.bg_icon_2_bg:
                what = "bg_icon_2_bg";
                break;
            case R.drawable.bg_icon_1_bg:
                what = "bg_icon_1_bg";
                break;
            default:
                what = "error";
                break;
        }
        Analytics.logEvent("drinking_bg_choose", what);
    }

    /**
     * Takes effect at the next surfaceCreated, which decodes this resource.
     */
    public void setBgiId(int id) {
        this.bgiId = id;
    }
}
