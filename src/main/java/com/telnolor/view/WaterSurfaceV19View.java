/*
 * Animates a drink in a glass on a SurfaceView: the liquid fills, then drains while the device is
 * tilted past a level-dependent angle. A foam band, rising bubbles, floating fruit and a container
 * overlay are drawn over a background. surfaceCreated sizes the fill from the view height, decodes
 * every bitmap, resets state and builds the FruitManager. surfaceChanged enables the sensors and
 * starts an AnimationThread, and surfaceDestroyed stops that thread and frees sound, sensors and
 * bitmaps under drawLock. drawFrame renders one frame, reads tiltAngle (never assigned in this
 * class) and advances liquidLevel, the phase flags and the foam index.
 */
package com.telnolor.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.drink.water.fun.R;
import com.telnolor.AdController;
import com.telnolor.AdManager;
import com.telnolor.AnimationThread;
import com.telnolor.Analytics;
import com.telnolor.Bubble;
import com.telnolor.DelayedAction;
import com.telnolor.DensityUtil;
import com.telnolor.FoamSpawnTask;
import com.telnolor.FruitManager;
import com.telnolor.GameState;
import com.telnolor.SensorListener;
import com.telnolor.SoundPlayer;
import com.telnolor.TiltSensor;
import com.telnolor.manager.DiyDataManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.LinkedList;

public class WaterSurfaceV19View extends SurfaceView implements SurfaceHolder.Callback {
    //絵素材
    public final static int[] foamFrames = {R.drawable.foam_1, R.drawable.foam_2, R.drawable.foam_3, R.drawable.foam_4, R.drawable.foam_5, R.drawable.foam_6, R.drawable.foam_7, R.drawable.foam_8, R.drawable.foam_9, R.drawable.foam_10, R.drawable.foam_11, R.drawable.foam_12, R.drawable.foam_13, R.drawable.foam_14, R.drawable.foam_15, R.drawable.foam_16, R.drawable.foam_17, R.drawable.foam_18, R.drawable.foam_19, R.drawable.foam_20, R.drawable.foam_21, R.drawable.foam_22, R.drawable.foam_23, R.drawable.foam_24, R.drawable.foam_25, R.drawable.foam_26, R.drawable.foam_27, R.drawable.foam_28, R.drawable.foam_29, R.drawable.foam_30, R.drawable.foam_31, R.drawable.foam_32, R.drawable.foam_33, R.drawable.foam_34, R.drawable.foam_35, R.drawable.foam_36, R.drawable.foam_37, R.drawable.foam_38, R.drawable.foam_39, R.drawable.foam_40, R.drawable.foam_41};
    /**
     * This is the integer half of the 41 foam frames, which is 20. After the first full sweep, the
     * foam animation only oscillates between index 0 and this index.
     */
    public final static int foamCount = foamFrames.length/2;
    public final static int[] bubbleResIds = {R.drawable.bubble1, R.drawable.bubble2, R.drawable.bubble3, R.drawable.bubble4, R.drawable.bubble5, R.drawable.bubble6, R.drawable.bubble7, R.drawable.bubble8};

    public final SensorListener sensorListener;
    public boolean drinkFull, draining, reversing, shaking, ended;
    public float tiltAngle = 0f, liquidLevel, riseStep, tiltSpeed, fullLevel, elapsed;
    public AnimationThread renderThread;

    /**
     * Recycles and nulls every decoded bitmap, including each array slot, so later draws see null
     * and skip them. Bitmaps that are already recycled are left alone, so a second call only
     * clears references. Both arrays must exist, which surfaceCreated ensures.
     */
    public final void recycleBitmaps() {
        if (background != null && !background.isRecycled()) {
            background.recycle();
        }
        background = null;
        if (foreground != null && !foreground.isRecycled()) {
            foreground.recycle();
        }
        foreground = null;
        for (Bitmap bubbleBitmap : bubbleBitmaps) {
            if (bubbleBitmap != null && !bubbleBitmap.isRecycled()) {
                bubbleBitmap.recycle();
            }
        }
        Arrays.fill(bubbleBitmaps, null);
        for (Bitmap foamBitmap : foamBitmaps) {
            if (foamBitmap != null && !foamBitmap.isRecycled()) {
                foamBitmap.recycle();
            }
        }
        Arrays.fill(foamBitmaps, null);
        System.gc();
    }

    /**
     * Starts a new pour. Here draining means the filling phase, during which drawFrame raises
     * liquidLevel. Setting reversing restarts the full first foam sweep, and the per-drink pour
     * sound plays. particles must already exist, so this needs surfaceCreated to have run.
     */
    public final void resetState() {
        this.draining = true;
        this.drinkFull = false;
        this.reversing = true;
        this.direction = 1;
        this.shaking = false;
        this.ended = false;
        this.liquidLevel = 0F;
        this.elapsed=0F;
        this.particles.clear();
        soundPlayer.playSound(getContext(), drinkSoundRes);
    }

    /**
     * Folds an angle into 0..90 for the surface offset: 135 gives 45 and -120 gives 60. Magnitudes
     * over 180 pass through unchanged, so 200 stays 200.
     */
    public static float foldAngle(float angle) {
        float absAngle = Math.abs(angle);
        if (absAngle > 90 && absAngle <= 180) {
            //90-180度を0-90度に折り返す
            return 180 - absAngle;
        }
        return absAngle;
    }

    /**
     * Any tilt of 90 degrees or more pours. Otherwise the threshold comes from one of six
     * liquid-level bands: the upper three use the atan of the remaining headroom over half the
     * width, the lower three the atan of the squared height over twice the width times an offset
     * level. At liquidLevel 0, the last branch divides by zero and atan(Infinity) gives 90, so no
     * tilt under 90 pours an empty glass.
     */
    public final boolean isTiltStable(float angle) {
        if (Math.abs(angle) >= 90) {
            return true;
        }

        float maxAngle;
        if (liquidLevel >= getHeight() * .65f) {
            maxAngle = (float) Math.toDegrees(Math.atan((getHeight()-liquidLevel- AdManager.widthScale*350)/(getWidth()/2f)));
        } else if (liquidLevel >= getHeight() * .6f) {
            maxAngle = (float) Math.toDegrees(Math.atan((getHeight()-liquidLevel- AdManager.widthScale*400)/(getWidth()/2f)));
        } else if (liquidLevel >= getHeight() * .5f) {
            maxAngle = (float) Math.toDegrees(Math.atan((getHeight()-liquidLevel- AdManager.widthScale*500)/(getWidth()/2f)));
        } else if (liquidLevel >= getHeight() * .4f) {
            maxAngle = (float) Math.toDegrees(Math.atan(Math.pow(getHeight(), 2)/(getWidth()*2*(liquidLevel+ AdManager.widthScale*600))));
        } else if (liquidLevel >= getHeight() * .25f) {
            maxAngle = (float) Math.toDegrees(Math.atan(Math.pow(getHeight(), 2)/(getWidth()*2*(liquidLevel+ AdManager.widthScale*300))));
        } else {
            maxAngle = (float) Math.toDegrees(Math.atan(Math.pow(getHeight(), 2)/(getWidth()*2*liquidLevel)));
        }
        return Math.abs(maxAngle) <= Math.abs(angle);
    }

    public void setBgiId(int bgiId) {
        this.bgiId = bgiId;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Each surface change re-enables both sensors, but a render thread is created only when
        // none is held, so repeated changes never start a second thread.
        sensorListener.enable();
        tiltSensor.register();
        if (renderThread == null) {
            renderThread = new AnimationThread(this, 0);
            renderThread.start();
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        // The fill target is 82% of the height. Each filling frame adds 0.9% of it, and a pouring
        // frame removes 0.65% of it times a tilt factor. At height 1920: fullLevel is 1574.4 and
        // riseStep is about 14.17, so elapsed passes fullLevel on the 112th frame.
        fullLevel = getHeight()*.82f;
        riseStep = fullLevel*.009f;
        tiltSpeed = fullLevel*.0065f;
        particles = new ArrayList<>();
        // The background is decoded at no less than 540x960 pixels, and larger where 360x640dp
        // exceeds that on dense screens.
        int bgiWidth = Math.max(DensityUtil.dpToPx(getContext(), 360), 540);
        int bgiHeight = Math.max(DensityUtil.dpToPx(getContext(), 640), 960);
        background = AdManager.decodeSampledBitmap(getResources(), bgiId, bgiWidth, bgiHeight);
        foreground = BitmapFactory.decodeResource(getResources(), R.drawable.fgi);
        bubbleBitmaps = new Bitmap[8];
        for (int i = 0; i < 8; i++) {
            bubbleBitmaps[i] = BitmapFactory.decodeResource(getResources(), bubbleResIds[i]);
        }
        foamBitmaps = new Bitmap[foamFrames.length];
        for (int i = 0; i < foamFrames.length; i++) {
            // Frames are stored in reverse, so foamBitmaps[0] holds foam_41 and the last slot
            // holds foam_1; the ping-pong in drawFrame runs over these reversed indices.
            foamBitmaps[foamFrames.length-i-1] = BitmapFactory.decodeResource(getResources(), foamFrames[i]);
        }
        // This must follow the list creation above, because resetState clears particles.
        resetState();
        RectF screenRect = new RectF(0, 0, getWidth(), getHeight());
        scene = new FruitManager(getContext(), screenRect, false);
        // Each stored id is an index into FruitManager.drawableIds, collected in the constructor
        // from the BGI_FRUIT names.
        for (Object index : fruitIds) {
            scene.add(FruitManager.drawableIds[(Integer) index]);
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        // The thread is only told to stop through its running flag, and the reference is dropped.
        // Release then happens under drawLock, so it cannot interleave with other code holding
        // that lock.
        if (renderThread != null) {
            renderThread.running = false;
            renderThread = null;
        }
        synchronized (drawLock) {
            sensorListener.disable();
            tiltSensor.sensorManager.unregisterListener(tiltSensor);
            soundPlayer.releasePlayer();
            recycleBitmaps();
            scene.release();
        }
    }

    public final TiltSensor tiltSensor;
    // 効果音プレイヤー
    public final SoundPlayer soundPlayer;
    //果物管理
    public final LinkedList fruitIds = new LinkedList<>();

    /**
     * The lock is static, so a single lock is shared by every instance of this view.
     */
    public final static Object drawLock = new Object();

    public FruitManager scene;
    public Bitmap background, foreground;
    public Bitmap[] bubbleBitmaps;
    public ArrayList particles;
    public Iterator particleIterator;
    public Bubble currentParticle;
    public int bgiId, drinkSoundRes;
    public Bitmap[] foamBitmaps;
    public int foamIndex = 0, direction, frameTick = 0;
    public Bitmap currentFrame;
    public int maxParticles = 18;
    public Canvas drawCanvas;

    /**
     * Skips the request once the fruit count reaches maxParticles, though the size > 3 test only
     * matters if maxParticles is set to 3 or less. Otherwise it posts a FoamSpawnTask for count
     * items to the controller.
     */
    public final void queueParticles(int count) {
        final int size = scene.fruits.size();
        if (size >= maxParticles && size > 3) {
            return;
        }
        try {
            ((AdController)GameState.controller).post(new FoamSpawnTask(this, count));
        } catch (NullPointerException e) {
            // While the controller is null this request is skipped.
            e.printStackTrace();
        }
    }

    public final void drawFrame() {
        // lockCanvas returns null when the surface is unavailable; in that case the frame is
        // skipped without advancing any state.
        drawCanvas = getHolder().lockCanvas();
        if (drawCanvas == null) {
            return;
        }

        try {
            // 前回描画をクリア
            paint.setXfermode(clearMode);
            drawCanvas.drawPaint(paint);

            //背景を描画
            if (screenRect.width() != getWidth() && screenRect.height() != getHeight()) {
                screenRect.set(0, 0, getWidth(), getHeight());
            }
            if (background != null && !background.isRecycled()) {
                paint.setXfermode(srcMode);
                drawCanvas.drawBitmap(background, null, screenRect, paint);
            }

            //キャンバスを回転
            drawCanvas.save();
            paint.setAntiAlias(true);
            paint.setColor(Color.BLACK);
            final float tilt = tiltAngle;
            // This drawing happens in a canvas rotated opposite to the tilt around the view
            // center.
            drawCanvas.rotate(-tilt, getWidth() / 2f, getHeight() / 2f);

            //液体を描画
            float angle = foldAngle(tilt);
            // The surface line moves up by a quarter of (height - width) times the sine of the
            // folded angle. The rect spans the screen diagonal horizontally, so rotation never
            // exposes its ends, and it runs from a quarter width above the top down to liquidTop.
            float liquidTop = (float) (getHeight()-liquidLevel- ((getHeight()-getWidth())/4f)* Math.sin(Math.toRadians(angle)));
            float diagonal = (float) Math.sqrt(Math.pow(getHeight(),2)+Math.pow(getWidth(),2));
            float segmentLeft = -(diagonal-getWidth())/2;
            float segmentRight = (float)getWidth()+(diagonal-getWidth())/2;
            screenRect.set(segmentLeft, -getWidth()/4f, segmentRight, liquidTop);
            drawCanvas.drawRect(screenRect, paint);
            drawCanvas.restore();

            paint.setXfermode(srcOverMode);
            //果物を描画
            scene.updateTilt(tilt, liquidTop-30);
            scene.draw(getContext(), drawCanvas, paint, tilt);
            drawCanvas.save();
            drawCanvas.rotate(-tilt, getWidth() / 2f, getHeight() / 2f);

            // 泡の帯より上に出た粒は消す（泡が描けない時は0）
            float bubbleLimit = 0f;
            // Foam tiles are laid across the full rotated width, centered vertically on liquidTop
            // and scaled by AdManager.widthScale. Each step is width-1, so neighbours overlap by
            // one pixel. Odd tiles are mirrored, using a negative x scale and a shift of one
            // width, so their edges match.
            currentFrame = foamBitmaps[foamIndex];
            if (currentFrame!=null&&currentFrame.getWidth() > 0 && currentFrame.getHeight() > 0) {
                // 泡を描画
                float top = liquidTop - (currentFrame.getHeight() * AdManager.widthScale) / 2;
                float bottom = liquidTop + (currentFrame.getHeight() * AdManager.widthScale) / 2;
                float width = currentFrame.getWidth() * 1f * AdManager.widthScale;
                float offset = width / 2;
                int i = 0;
                for (float x = segmentLeft - offset; x - offset < segmentRight; x += width - 1, i++) {
                    bitmapMatrix.reset();
                    if (i % 2 == 1) {
                        bitmapMatrix.preTranslate(x + width, top);
                        bitmapMatrix.preScale(-1 * AdManager.widthScale, (bottom - top)
                                / currentFrame.getHeight());
                    } else {
                        bitmapMatrix.preTranslate(x, top);
                        bitmapMatrix.preScale(1 * AdManager.widthScale, (bottom - top)
                                / currentFrame.getHeight());
                    }

                    drawCanvas.setDrawFilter(drawFilter);
                    if (currentFrame != null && !currentFrame.isRecycled()) {
                        drawCanvas.drawBitmap(currentFrame, bitmapMatrix, paint);
                    }
                }
                bubbleLimit = bottom - 30;
            }

            //step foam
            if (foamIndex==0&&direction==-1) {
                reversing=false;
            }
            if (reversing && foamIndex == foamBitmaps.length - 1 || !reversing && foamIndex == foamCount) {
                direction = -1;
            } else if (foamIndex == 0) {
                direction = 1;
            }
            if (frameTick++ % 2 == 0) {
                foamIndex += direction;
            }

            //粒描画
            if (!shaking && liquidLevel > 0) {
                // While the list is below 100, six bubbles are added per frame, three with each
                // Bubble constructor, so the list can briefly reach 105.
                if (particles.size() < 100) {
                    for (int i = 0; i < 3; i++) {
                        particles.add(new Bubble(bubbleBitmaps.length, segmentLeft, liquidTop, segmentRight, liquidTop + liquidLevel));
                    }
                    for (int i = 0; i < 3; i++) {
                        particles.add(new Bubble(bubbleBitmaps.length, segmentLeft, segmentRight, liquidTop + liquidLevel + getWidth() / 4f));
                    }
                }
                particleIterator = particles.iterator();
                try {

                    while(particleIterator.hasNext()){
                        currentParticle = (Bubble) particleIterator.next();
                        currentParticle.draw(drawCanvas, bubbleBitmaps[currentParticle.imageIndex], paint);
                        if (currentParticle.y - currentParticle.radius <= bubbleLimit) {
                            particleIterator.remove();
                        }
                    }
                } catch (ArrayIndexOutOfBoundsException | ConcurrentModificationException e) {
                    e.printStackTrace();
                }
            }

            drawCanvas.restore();

            //容器描画
            if (foreground != null && !foreground.isRecycled()) {
                // screenRect was reused for the liquid rect, so it is set back to the full view
                // before the overlay is drawn.
                if (screenRect.width() != getWidth() && screenRect.height() != getHeight()) {
                    screenRect.set(0, 0, getWidth(), getHeight());
                }
                drawCanvas.drawBitmap(foreground, null, screenRect, paint);
            }

            //文字描画
            if (shaking) {
                paint.setColor(Color.GRAY);
                    paint.setTextSize(DensityUtil.getTextSize(getContext()));
                paint.setTextAlign(Paint.Align.CENTER);
                float x = DensityUtil.dpToPx(getContext(), 147.5f);
                float y = DensityUtil.dpToPx(getContext(), 79f);
                drawCanvas.drawText(getContext().getString(R.string.shakephone), x, y, paint);
            }

            // In the filling phase, liquidLevel rises by riseStep each frame, and "drinking_full"
            // is logged once when it first reaches fullLevel. elapsed counts the same steps and
            // ends the phase below.
            if (draining) {
                if ((liquidLevel += riseStep) >= fullLevel && !drinkFull) {
                    //満杯を記録
                    Analytics.logEvent("drinking_full");
                    drinkFull = true;
                }
                elapsed += riseStep;
            }

            //傾いていれば液面を下げる
            if (isTiltStable(tilt)) {
                // The pour rate scales by 1 + sin/2 below 90 degrees (30 gives 1.25, near 90 about
                // 1.5) and by 3 - sin from 90 up (90 gives 2, 180 gives 3).
                float angle1 = Math.abs(tilt);
                float slowFactor;
                if (angle1 < 90) {
                    slowFactor = (float) (1 + (Math.sin(Math.toRadians(angle1)) / 2));
                } else {
                    slowFactor = (float) (3 - Math.sin(Math.toRadians(angle1)));
                }
                liquidLevel -= tiltSpeed * slowFactor;
                // The pouring sound starts only after filling, while neither shaking nor ended,
                // and never over a sound that is already playing.
                if (!draining && !shaking && !soundPlayer.isPlaying() && !ended) {
                    soundPlayer.playSound(getContext(), R.raw.drink_mix);
                }
            } else if (!draining) {
                // Holding the glass below the threshold after filling stops any pouring sound.
                soundPlayer.stopPlayer();
            }

            //終わったか？
            if (liquidLevel <= 0 && !draining) {
                shaking = true;
                if (!ended) {
                    soundPlayer.stopPlayer();
                    soundPlayer.playSound(getContext(), R.raw.drink_end);
                    // 終了ログを記録する
                    Analytics.logEvent("drinking_empty");
                    ended = true;
                }
            } else if (elapsed >= fullLevel) {
                // Once elapsed reaches fullLevel, filling stops. This branch runs on every later
                // frame too, which keeps shaking false until the glass empties.
                draining = false;
                shaking = false;
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            // The canvas is posted even after an exception, since a locked canvas must be unlocked
            // before the next lockCanvas.
            if (drawCanvas != null) {
                getHolder().unlockCanvasAndPost(drawCanvas);
            }
        }
    }

    public final int drinkType;

    public WaterSurfaceV19View(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The surface sits above the window with a translucent format, so cleared pixels let the
        // views underneath show through.
        setZOrderOnTop(true);
        setZOrderMediaOverlay(true);
        getHolder().addCallback(this);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        // SoundPlayerを取得/生成する
        soundPlayer = SoundPlayer.getInstance();
        // The context must be an Activity. DRINK_TYPE picks the pour sound, and any value outside
        // 0-2 leaves drinkSoundRes at 0.
        drinkType = ((Activity) getContext()).getIntent().getIntExtra("DRINK_TYPE", 0);
        final ArrayList<String> drawableNameList = ((Activity) getContext()).getIntent().getStringArrayListExtra("BGI_FRUIT");
        if (drawableNameList != null) {
            for (String name : drawableNameList) {
                // Names unknown to DiyDataManager come back as -1 and are dropped.
                final int id = DiyDataManager.getInstance().indexOfDrawable(name);
                if (id != -1) {
                    fruitIds.add(id);
                }
            }
        }
        switch(drinkType) {
            case 0:
                drinkSoundRes = R.raw.add_cocktail;
                break;
            case 1:
                drinkSoundRes = R.raw.add_cola;
                break;
            case 2:
                drinkSoundRes = R.raw.add_juice;
                break;
        }
        sensorListener = new SensorListener(this, getContext(), 1);
        tiltSensor = new TiltSensor(getContext());
        tiltSensor.callback = new DelayedAction(this, 15);
    }

    public final PorterDuffXfermode clearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    public final PorterDuffXfermode srcMode = new PorterDuffXfermode(PorterDuff.Mode.SRC);
    public final PorterDuffXfermode srcOverMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER);
    /**
     * Field initializers run before the constructor body and before any layout, so this starts as
     * an empty rect; drawFrame resizes it.
     */
    public final RectF screenRect = new RectF(0, 0, getWidth(), getHeight());
    public final Matrix bitmapMatrix = new Matrix();
    // ビットマップをアンチエイリアスとフィルタ付きで描画する
    public final PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final Paint paint = new Paint();
}
