/*
 * Packs many small behaviours into one class, selected by the int mode given at construction. The
 * static instances each fix a mode from 1 to 7, and getInstance lazily creates a mode-0 singleton.
 * The JSON parse method dispatches on mode: 1 reads an RGBA colour, 2 reads a scaled float, 4
 * reads a scaled point, and any other mode reads a shape made of cubic segments. The remaining
 * interface methods are short: they return fixed values, create a digest holder, check arguments
 * or forward to helpers. sendEventBundle is a static utility that copies a map into a Bundle and
 * logs it as an event.
 */
package com.telnolor;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.SparseArray;

import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.IOException;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EventTracker implements ResultCallback, ValueConsumer, ObjectFactory, JsonValueParser, PermissionCallback, AdEventListener, DataParser, ResultTranscoder, ModeListener, ValueAcceptor, StateListener {
    /**
     * Created on the first getInstance call. A static synchronized method locks the same class
     * object as the inner block, so the null check and the read of instance both run under that
     * lock.
     */
    public static EventTracker instance;
    public static final EventTracker COLOR_PARSER = new EventTracker(1);
    public static final EventTracker FLOAT_PARSER = new EventTracker(2);
    public static final EventTracker SHAPE_PARSER = new EventTracker(3);
    public static final EventTracker POINT_PARSER = new EventTracker(4);
    public static final EventTracker MODE_FIVE = new EventTracker(5);
    public static final EventTracker MODE_SIX = new EventTracker(6);
    public static final EventTracker MODE_SEVEN = new EventTracker(7);
    public final int mode;

    public EventTracker(int mode) {
        this.mode = mode;
    }

    public static synchronized EventTracker getInstance() {
        synchronized (EventTracker.class) {
            if (instance == null) {
                instance = new EventTracker(0);
            }
        }
        return instance;
    }

    /**
     * Does nothing when context is null or the event name is null or empty. Each value is stored
     * under its key by the first type test it passes. Because Byte, Character and Short are tested
     * before Serializable, they keep their own Bundle types, while Integer or Long fall through to
     * putSerializable. Values matching no test are dropped. Any throwable, such as a
     * ClassCastException from a non-String key or a NullPointerException from a null map, is
     * caught and printed, and the event is then not logged.
     */
    public static void sendEventBundle(Context context, String eventName, HashMap hashMap) {
        if (context != null && !TextUtils.isEmpty(eventName)) {
            try {
                Bundle bundle = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    if (value instanceof Byte) {
                        bundle.putByte(key, ((Byte) value).byteValue());
                    } else if (value instanceof String) {
                        bundle.putString(key, (String) value);
                    } else if (value instanceof Character) {
                        bundle.putChar(key, ((Character) value).charValue());
                    } else if (value instanceof Short) {
                        bundle.putShort(key, ((Short) value).shortValue());
                    } else if (value instanceof Float) {
                        bundle.putFloat(key, ((Float) value).floatValue());
                    } else if (value instanceof CharSequence) {
                        bundle.putCharSequence(key, (CharSequence) value);
                    } else if (value instanceof Parcelable) {
                        bundle.putParcelable(key, (Parcelable) value);
                    } else if (value instanceof Parcelable[]) {
                        bundle.putParcelableArray(key, (Parcelable[]) value);
                    } else if (value instanceof ArrayList) {
                        bundle.putParcelableArrayList(key, (ArrayList) value);
                    } else if (value instanceof SparseArray) {
                        bundle.putSparseParcelableArray(key, (SparseArray) value);
                    } else if (value instanceof Serializable) {
                        bundle.putSerializable(key, (Serializable) value);
                    }
                }
                PrefsStore.logEvent(context, eventName, bundle);
            } catch (Throwable error) {
                error.printStackTrace();
            }
        }
    }

    private void noOpReset() {
    }

    private void noOpAttach(AdHolder5 adHolder5) {
    }

    private void noOpDetach(AdHolder5 adHolder5) {
    }

    private void noOpToggle(boolean enabled) {
    }

    private void noOpVisibility(boolean visible) {
    }

    private void noOpStart() {
    }

    private void noOpStop() {
    }

    private void noOpPause() {
    }

    private void noOpDestroy() {
    }

    private void noOpLink(EventTracker tracker) {
    }

    private void noOpUnlink(EventTracker tracker) {
    }

    private void noOpResume() {
    }

    private void noOpClear() {
    }

    private void noOpRelease() {
    }

    @Override
    public Class getDataClass() {
        return ByteBuffer.class;
    }

    @Override
    public void accept(Object obj) {
    }

    /**
     * Each call builds a new holder around a fresh SHA-256 MessageDigest; the checked
     * NoSuchAlgorithmException is rethrown unchecked.
     */
    @Override
    public Object create() {
        try {
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void reset(Object obj) {
    }

    /**
     * Only checks that the message is non-null: checkNotNullParameter throws for a null message,
     * and a non-null one has no further effect. info and debug below behave the same way.
     */
    @Override
    public void error(String str) {
        byte[] encoded = {};
        lib.core.common.StringKeys.INSTANCE.getClass();
        Intrinsics.checkNotNullParameter(str, StringDecoder.xorToString(encoded, new byte[]{}));
    }

    @Override
    public LoaderHandle f(LoaderRegistry registry) {
        return new LoaderWrapper(new ClientFactory(13), 0);
    }

    /**
     * Only the second list, the flag and the handler reach MapBuilder; the activity and the first
     * list are ignored. onPermissionsDenied follows the same pattern with dispatchDenied.
     */
    @Override
    public void onPermissionsGranted(Activity activity, ArrayList arrayList, ArrayList arrayList2, boolean z, PermissionHandler handler) {
        MapBuilder.dispatchGranted(arrayList2, z, handler);
    }

    @Override
    public void onAdLoaded(AdHolder5 adHolder5) {
        int mode = this.mode;
    }

    @Override
    public void info(String str) {
        byte[] encoded = {};
        lib.core.common.StringKeys.INSTANCE.getClass();
        Intrinsics.checkNotNullParameter(str, StringDecoder.xorToString(encoded, new byte[]{}));
    }

    @Override
    public void onPermissionsDenied(Activity activity, ArrayList arrayList, ArrayList arrayList2, boolean z, PermissionHandler handler) {
        MapBuilder.dispatchDenied(arrayList2, z, handler);
    }

    /**
     * ByteBuffer.wrap shares the array instead of copying it, so later writes to the array show
     * through the returned buffer; this matches getDataClass reporting ByteBuffer.
     */
    @Override
    public Object parse(byte[] bArr) {
        return ByteBuffer.wrap(bArr);
    }

    @Override
    public void onAdClicked() {
        int mode = this.mode;
    }

    @Override
    public void onAdClosed() {
        int mode = this.mode;
    }

    @Override
    public void onAdImpression() {
        int mode = this.mode;
    }

    @Override
    public void onAdShowed() {
        int mode = this.mode;
    }

    @Override
    public void onStateSet(EventTracker tracker) {
        int mode = this.mode;
    }

    /**
     * Identity transcoding: the resource comes back unchanged and the options are ignored.
     */
    @Override
    public Resource transcode(Resource resource, DecodeOptions options) {
        return resource;
    }

    @Override
    public void onEnabledChanged(boolean z) {
        int mode = this.mode;
    }

    /**
     * Only mode 21 has a custom name; every other mode falls back to Object's class-and-hash form.
     */
    @Override
    public String toString() {
        switch (this.mode) {
            case 21:
                return "EmptyConsumer";
            default:
                return super.toString();
        }
    }

    @Override
    public Object parse(JsonReader jsonReader, float scale) throws IOException {
        boolean isArray = false;
        PointF origin;
        PointF startPoint;
        List segments;
        List finalSegments;
        boolean shapeClosed;
        List collected;
        // Mode 3 has no case of its own; like any mode other than 1, 2 or 4, it is parsed as shape
        // data.
        switch (this.mode) {
            case 1:
                // A colour may be wrapped in its own array or read from an enclosing context. The
                // flag records which form was used, so endArray is only consumed when beginArray
                // was.
                if (jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
                    isArray = true;
                }
                if (isArray) {
                    jsonReader.beginArray();
                }
                double red = jsonReader.nextDouble();
                double green = jsonReader.nextDouble();
                double blue = jsonReader.nextDouble();
                double alpha = jsonReader.nextDouble();
                if (isArray) {
                    jsonReader.endArray();
                }
                // Values in the 0..1 range are scaled up to 0..255.
                if (red <= 1.0d && green <= 1.0d && blue <= 1.0d && alpha <= 1.0d) {
                    red *= 255.0d;
                    green *= 255.0d;
                    blue *= 255.0d;
                    alpha *= 255.0d;
                }
                // Casting truncates, and scaling needs all four components at or below 1. Input
                // [1, 0.5, 0, 1] scales green to 127.5, which becomes 127, giving argb(255, 255,
                // 127, 0). If any component exceeds 1, none are scaled, so [255, 128, 0, 1] yields
                // an alpha of 1.
                return Integer.valueOf(Color.argb((int) alpha, (int) red, (int) green, (int) blue));

            case 2:
                // The float is multiplied by scale here, while the point reader receives scale as
                // an argument.
                return Float.valueOf(GameState.readFloat(jsonReader) * scale);
            case 4:
                return GameState.readPoint(jsonReader, scale);
            default:
                // Shape data may sit inside a one-element array. It is opened here and closed
                // after the object only if the next token is END_ARRAY.
                if (jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
                    jsonReader.beginArray();
                }
                jsonReader.beginObject();
                List vertices = null;
                boolean closed = false;
                List outTangents = null;
                List inTangents = null;
                // Keys are matched exactly: i, o and v fill the in-tangent, out-tangent and vertex
                // lists, and c sets the closed flag. Any other key has its value skipped, so extra
                // fields do not stop parsing.
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    switch (nextName) {
                        case "i":
                            inTangents = GameState.readPoints(jsonReader, scale);
                            break;
                        case "c":
                            closed = jsonReader.nextBoolean();
                            break;
                        case "o":
                            outTangents = GameState.readPoints(jsonReader, scale);
                            break;
                        case "v":
                            vertices = GameState.readPoints(jsonReader, scale);
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                if (jsonReader.peek() == JsonToken.END_ARRAY) {
                    jsonReader.endArray();
                }
                // The three point lists are required, but c is optional and leaves the shape open
                // when absent.
                if (vertices == null || inTangents == null || outTangents == null) {
                    throw new IllegalArgumentException("Shape data was missing information.");
                }
                // An empty vertex list gives an open shape starting at (0,0) with no segments,
                // even when c was true.
                if (vertices.isEmpty()) {
                    origin = new PointF();
                    startPoint = origin;
                    shapeClosed = false;
                    segments = Collections.emptyList();
                }
                else {
                    // Segment i ends at vertex i. Its first control point combines vertex i-1 with
                    // its out-tangent, and its second combines vertex i with its in-tangent. Both
                    // tangent lists are indexed by vertex position, so each needs at least as many
                    // entries as vertices. Segments are built only up to the last vertex, so n
                    // vertices give n-1 segments; for example, three vertices give two segments,
                    // or three when closed.
                    int size = vertices.size();
                    PointF firstVertex = (PointF) vertices.get(0);
                    List arrayList = new ArrayList(size);
                    int i = 1;
                    while (i < size) {
                        PointF vertex = (PointF) vertices.get(i);
                        int previous = i - 1;
                        PointF previousVertex = (PointF) vertices.get(previous);
                        PointF outTangent = (PointF) outTangents.get(previous);
                        PointF inTangent = (PointF) inTangents.get(i);
                        PointF control1 = PointMath.add(previousVertex, outTangent);
                        PointF control2 = PointMath.add(vertex, inTangent);
                        collected = arrayList;
                        collected.add(new BezierSegment(control1, control2, vertex));
                        i++;
                        arrayList = collected;
                    }
                    collected = arrayList;
                    // Closing adds one more segment from the last vertex back to the first, using
                    // the last out-tangent and the first in-tangent. A single closed vertex
                    // therefore gets one segment that returns to itself.
                    if (closed) {
                        PointF vertex = (PointF) vertices.get(0);
                        int last = size - 1;
                        PointF lastVertex = (PointF) vertices.get(last);
                        PointF outTangent = (PointF) outTangents.get(last);
                        PointF inTangent = (PointF) inTangents.get(0);
                        PointF control1 = PointMath.add(lastVertex, outTangent);
                        PointF control2 = PointMath.add(vertex, inTangent);
                        finalSegments = collected;
                        finalSegments.add(new BezierSegment(control1, control2, vertex));
                    }
                    else {
                        finalSegments = collected;
                    }
                    // The first vertex is the start point and is not the end of any segment unless
                    // the shape is closed. Segment end points are the same PointF objects held in
                    // the vertex list.
                    startPoint = firstVertex;
                    shapeClosed = closed;
                    segments = finalSegments;
                }
                return new ShapePath(startPoint, shapeClosed, segments);
        }
    }

    @Override
    public void debug(String str) {
        byte[] encoded = {};
        lib.core.common.StringKeys.INSTANCE.getClass();
        Intrinsics.checkNotNullParameter(str, StringDecoder.xorToString(encoded, new byte[]{}));
    }
}
