/*
 * Builds Lottie Keyframe objects from JSON, handing value parsing to a JsonValueParser such as a
 * DefaultEasing instance. A non-animated value becomes one static keyframe. An animated object
 * supplies time, start and end values, a hold flag, easing control points and path tangents.
 * Bezier interpolators are shared through a class-wide cache of weak references, keyed by a hash
 * of the clamped control points and guarded by the class lock. Identical curves can therefore
 * reuse one instance, while the garbage collector can still reclaim the ones nothing holds.
 */
package com.telnolor;

import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.util.JsonReader;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.collection.SparseArrayCompat;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class KeyframeParser {
    /**
     * Created lazily inside parseKeyframe before cacheInterpolator first writes to it.
     */
    public static SparseArrayCompat interpolatorCache;
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();

    public static void cacheInterpolator(int key, WeakReference interpolator) {
        synchronized (KeyframeParser.class) {
            interpolatorCache.put(key, interpolator);
        }
    }

    /**
     * The reader must sit on the value. When animated is false the value is parsed directly, with
     * no surrounding object.
     */
    public static Keyframe parseKeyframe(JsonReader reader, LottieComposition composition, float scale, JsonValueParser parser, boolean animated) throws IOException {
        Interpolator interpolator;
        if (animated) {
            reader.beginObject();
        } else {
            return new Keyframe(parser.parse(reader, scale));
        }
        Object endValue = null;
        Object startValue = null;
        float time = 0.0f;
        PointF outPoint = null;
        PointF inPoint = null;
        PointF tangentOut = null;
        PointF tangentIn = null;
        boolean hold = false;
        while (reader.hasNext()) {
            String nextName = reader.nextName();
            switch (nextName) {
                case "t":
                    time = (float) reader.nextDouble();
                    continue;
                case "h":
                    hold = reader.nextInt() == 1;
                    continue;
                case "e":
                    endValue = parser.parse(reader, scale);
                    continue;
                case "o":
                    outPoint = GameState.readPoint(reader, scale);
                    continue;
                case "i":
                    inPoint = GameState.readPoint(reader, scale);
                    continue;
                case "s":
                    startValue = parser.parse(reader, scale);
                    continue;
                case "to":
                    tangentOut = GameState.readPoint(reader, scale);
                    continue;
                case "ti":
                    tangentIn = GameState.readPoint(reader, scale);
                    continue;
                default:
                    reader.skipValue();
                    continue;
            }
        }
        reader.endObject();
        // A hold keyframe copies start to end, so the value stays constant until the next
        // keyframe.
        if (hold) {
            interpolator = linearInterpolator;
            endValue = startValue;
        } else if (outPoint == null || inPoint == null) {
            interpolator = linearInterpolator;
        } else {
            // x is clamped to plus or minus scale and y to plus or minus 100 before hashing, so
            // the hash and the curve use the same numbers.
            outPoint.x = MiscUtils.clamp(outPoint.x, -scale, scale);
            outPoint.y = MiscUtils.clamp(outPoint.y, -100.0f, 100.0f);
            inPoint.x = MiscUtils.clamp(inPoint.x, -scale, scale);
            inPoint.y = MiscUtils.clamp(inPoint.y, -100.0f, 100.0f);
            PathMeasure pathMeasure = PathHelper.pathMeasure;
            // Cache key derived from the clamped control points
            int hash;
            // With out (2, 1) and in (0, 3): 527 * 2 = 1054, then 1054 * 31 * 1 = 32674, in.x is
            // zero and skipped, then 32674 * 31 * 3 = 3038682.
            if (outPoint.x != 0.0f) {
                hash = (int) (527 * outPoint.x);
            } else {
                hash = 17;
            }
            if (outPoint.y != 0.0f) {
                hash = (int) (hash * 31 * outPoint.y);
            }
            if (inPoint.x != 0.0f) {
                hash = (int) (hash * 31 * inPoint.x);
            }
            if (inPoint.y != 0.0f) {
                hash = (int) (hash * 31 * inPoint.y);
            }
            Reference reference;
            // The cache is created and read under the class lock, the same lock cacheInterpolator
            // takes for writes.
            synchronized (KeyframeParser.class) {
                if (interpolatorCache == null) {
                    interpolatorCache = new SparseArrayCompat();
                }
                reference = (WeakReference) interpolatorCache.get(hash);
            }
            if (reference != null) {
                interpolator = (Interpolator) reference.get();
            } else {
                interpolator = null;
            }
            // Builds the interpolator when there is no entry or the weak reference was cleared.
            // Dividing by scale maps each clamped x into the range -1 to 1.
            if (reference == null || interpolator == null) {
                interpolator = PathInterpolatorCompat.create(outPoint.x / scale, outPoint.y / scale, inPoint.x / scale, inPoint.y / scale);
                try {
                    // If the cache write throws ArrayIndexOutOfBoundsException, the new
                    // interpolator is still used for this keyframe.
                    cacheInterpolator(hash, new WeakReference(interpolator));
                } catch (ArrayIndexOutOfBoundsException unused) {
                }
            }
        }
        // The end frame is null here, and the tangents are attached afterwards as the keyframe's
        // path control points.
        Keyframe keyframe = new Keyframe(composition, startValue, endValue, interpolator, time, null);
        keyframe.pathCp1 = tangentOut;
        keyframe.pathCp2 = tangentIn;
        return keyframe;
    }
}
