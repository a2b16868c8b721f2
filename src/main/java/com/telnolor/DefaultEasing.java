/*
 * Bundles many small callback, factory and parser implementations in one class, and the int type
 * fixed at construction picks the behaviour in the few methods that branch on it. The JSON parse
 * method is how KeyframeParser gets keyframe values: type 2 yields a TextDocument, type 3 a
 * rounded scaled number, and any other type a PointPair. Other methods send calls into a WebView's
 * omidBridge object and decode base64 image data URLs. When a Task completes, the class records
 * the outcome in StartupHelper.state and notifies the queued PendingAction entries. Many of the
 * interface methods are empty.
 */
package com.telnolor;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonReader;
import android.util.JsonToken;
import android.webkit.WebView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DefaultEasing implements JsonValueParser, ModelLoaderFactory, LoaderFactory, ResourceEncoder, BitmapPool2, DataParser, DiskCache, ImageSource2, DecodeCallback, FileLoader, OnCompleteListener, AdEventListener, LifecycleCallback2 {

    /**
     * Shared instances for types 1 through 7, so callers choose behaviour by which constant they
     * hold rather than by constructing new objects.
     */
    public static final DefaultEasing ONE;
    public static final DefaultEasing TWO;
    public static final DefaultEasing THREE;
    public static final DefaultEasing FOUR;
    public static final DefaultEasing FIVE;
    public static final DefaultEasing SIX;
    public static final DefaultEasing SEVEN;

    /**
     * Read by parse, getDataClass, createDecoder and toString to choose a branch; the String
     * constructor sets it to 22.
     */
    public final int type;

    static {
        ONE = new DefaultEasing(1);
        TWO = new DefaultEasing(2);
        THREE = new DefaultEasing(3);
        FOUR = new DefaultEasing(4);
        FIVE = new DefaultEasing(5);
        SIX = new DefaultEasing(6);
        SEVEN = new DefaultEasing(7);
    }

    public DefaultEasing(int i) {
        type = i;
    }

    /**
     * Reuses a Frame from the buffer's pool and appends it to frames; only the type argument is
     * copied onto the frame.
     */
    public static void obtainAndQueueFrame(FrameBuffer frameBuffer, int type, int offset, int length, int count, int flags, long timeUs) {
        Frame frame = (Frame) frameBuffer.pool.acquire();
        frame.type = type;
        frameBuffer.frames.add(frame);
    }

    @Override
    public Class getDataClass() {
        // Both branches return InputStream, so every instance reports the same data class whatever
        // its type.
        switch (type) {
            case 13:
                return InputStream.class;
            default:
                return InputStream.class;
        }
    }

    @Override
    public void onDataReady(DigestableKey key, ImageSource data) {
    }

    @Override
    public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void recycleBitmap(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public Object parse(JsonReader jsonReader, float scale) throws IOException {
        // Stays false for types 2 and 3; the point branch sets it when the value is wrapped in a
        // JSON array.
        boolean isArray = false;
        if (type == 2) {
            jsonReader.beginObject();
            // Defaults apply when a key is absent: justification 3, zero sizes, tracking and
            // colors, and stroke drawn over fill.
            int justification = 3;
            String text = null;
            String fontName = null;
            double strokeWidth = 0.0d;
            double lineHeight = 0.0d;
            double baselineShift = 0.0d;
            double size = 0.0d;
            int fillColor = 0;
            int strokeColor = 0;
            int tracking = 0;
            boolean strokeOverFill = true;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                switch (nextName) {
                    case "f":
                        fontName = jsonReader.nextString();
                        continue;
                    case "s":
                        size = jsonReader.nextDouble();
                        continue;
                    case "t":
                        text = jsonReader.nextString();
                        continue;
                    case "tr":
                        tracking = jsonReader.nextInt();
                        continue;
                    case "sc":
                        strokeColor = GameState.readColor(jsonReader);
                        continue;
                    case "lh":
                        lineHeight = jsonReader.nextDouble();
                        continue;
                    case "j":
                        int nextInt = jsonReader.nextInt();
                        // Only 0, 1 and 2 index the lookup table; any other value, for example 5,
                        // falls back to 3, so the index never leaves the range 0 to 2.
                        if (nextInt <= 2 && nextInt >= 0) {
                            justification = AdLogger.getLookupTable(3)[nextInt];
                        } else {
                            justification = 3;
                        }
                        continue;
                    case "ls":
                        baselineShift = jsonReader.nextDouble();
                        continue;
                    case "fc":
                        fillColor = GameState.readColor(jsonReader);
                        continue;
                    case "sw":
                        strokeWidth = jsonReader.nextDouble();
                        continue;
                    case "of":
                        strokeOverFill = jsonReader.nextBoolean();
                        continue;
                    default:
                        // skipValue consumes the whole value, nested objects included, so the next
                        // nextName call stays aligned on a key.
                        jsonReader.skipValue();
                        break;
                }
            }
            // Closing the object here leaves the reader just past this value, which the calling
            // keyframe loop needs before it reads its next key.
            jsonReader.endObject();
            return new TextDocument(text, fontName, size, justification, tracking, lineHeight, baselineShift, fillColor, strokeColor, strokeWidth, strokeOverFill);
        } else if (type != 3) {
            if (jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
                isArray = true;
            }
            if (isArray) {
                jsonReader.beginArray();
            }
            float x = (float) jsonReader.nextDouble();
            float y = (float) jsonReader.nextDouble();
            // Values after x and y, such as a third coordinate, are skipped so that endArray finds
            // the closing bracket.
            while (jsonReader.hasNext()) {
                jsonReader.skipValue();
            }
            if (isArray) {
                jsonReader.endArray();
            }
            // Coordinates are treated as percentages and then scaled: x = 50 with scale 2 gives
            // (50 / 100) * 2 = 1.0.
            return new PointPair((x / 100.0f) * scale, (y / 100.0f) * scale);
        } else {
            // Type 3 scales a single number and rounds it to a boxed int: 1.4 with scale 2 gives
            // 2.8, which rounds to 3.
            return Math.round(GameState.readFloat(jsonReader) * scale);
        }
    }

    @Override
    public Decoder createDecoder(DataSource dataSource) {
        // Type 6 returns the shared DefaultDecoder.DEFAULT, while every other type gets a new
        // DefaultDecoder(1) on each call.
        switch (type) {
            case 6:
                return DefaultDecoder.DEFAULT;
            default:
                return new DefaultDecoder(1);
        }
    }

    @Override
    public File getCacheFile(DigestableKey key) {
        return null;
    }

    @Override
    public Object get() {
        // Each call creates a new single-thread executor, so callers own it and do not share it.
        return new ExecutorPool(Executors.newSingleThreadExecutor());
    }

    @Override
    public void onResourceReleased(AdHolder5 adHolder5) {
    }

    @Override
    public boolean writeGifFrames(Object resource, File file, DecodeOptions decodeOptions) {
        // The resource must wrap a GifDrawable. Its buffer is written through a read-only view,
        // which has its own position, so the drawable's buffer position is left unchanged.
        GifDrawable gifDrawable = (GifDrawable) ((Resource) resource).get();
        boolean written = false;
        try {
            BufferIo.writeBufferToFile(gifDrawable.getBuffer().asReadOnlyBuffer(), file);
            written = true;
        } catch (IOException unused) {
        }
        // Returns true only when the write finished without an IOException.
        return written;
    }

    @Override
    public int getPriority(DecodeOptions decodeOptions) {
        return 1;
    }

    @Override
    public Object parse(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public void onLevelChanged(int level) {
    }

    @Override
    public void onReset() {
    }

    @Override
    public String toString() {
        // Only type 21 has a name of its own; the other types use Object.toString.
        switch (type) {
            case 21:
                return "EmptyAction";
            default:
                return super.toString();
        }
    }

    /**
     * Builds a guarded call and runs it in the page. For example, methodName "setState" with
     * arguments "on" and 3 produces
     * if(window.omidBridge!==undefined){omidBridge.setState("on",3)}. Nothing happens for a null
     * WebView.
     */
    public void callJavascript(WebView webView, String methodName, Object... arguments) {
        if (webView == null) {
            return;
        }
        StringBuilder sb = new StringBuilder(128);
        sb.append("if(window.omidBridge!==undefined){omidBridge.");
        sb.append(methodName);
        sb.append("(");
        if (arguments.length > 0) {
            for (Object argument : arguments) {
                // Null becomes the literal null and non-strings use their toString. Strings that
                // start with "{" are inserted raw as object literals, and all other strings are
                // wrapped in double quotes.
                if (argument == null) {
                    sb.append("null");
                } else if (!(argument instanceof String)) {
                    sb.append(argument);
                } else {
                    String text = argument.toString();
                    if (!text.startsWith("{")) {
                        sb.append('\"');
                        sb.append(text);
                        sb.append('\"');
                    } else {
                        sb.append(text);
                    }
                }
                sb.append(",");
            }
            // Drops the trailing comma left by the loop; this only runs when at least one argument
            // was appended.
            int length = sb.length() - 1;
            sb.setLength(length);
        }
        String script = sb.append(")}").toString();
        Handler handler = webView.getHandler();
        // Runs the script at once when the view has no handler or the caller is already on the
        // handler's looper. Otherwise it posts a TaskRunnable with the script to that handler.
        if (handler == null || Looper.myLooper() == handler.getLooper()) {
            evaluateScript(webView, script);
        } else {
            handler.post(new TaskRunnable(2, script, this, webView));
        }
    }

    public void checkTypeArguments(KClassRef kClass, List typeArgumentsSerializers) {
        // Only null-checks both arguments; the strings are the parameter names used in the failure
        // message.
        Intrinsics.checkNotNull(kClass, "kClass");
        Intrinsics.checkNotNull(typeArgumentsSerializers, "typeArgumentsSerializers");
    }

    /**
     * Sets type 22. On a match, group 1 is split on dots and up to three parts go through
     * parseIntOr with fallbacks 2, 0 and 0. With no match, the GameState controller is stopped
     * instead.
     */
    public DefaultEasing(String version) {
        this.type = 22;
        Matcher matcher = Pattern.compile("").matcher(version);
        if (matcher.find()) {
            String[] parts = matcher.group(1).split("\\.");
            parseIntOr(parts[0], 2);
            if (parts.length >= 2) {
                parseIntOr(parts[1], 0);
            }
            if (parts.length >= 3) {
                parseIntOr(parts[2], 0);
                return;
            }
            return;
        }
        ((AdController) GameState.controller).stop();
    }

    public static void evaluateScript(WebView webView, String script) {
        // A null view or an empty or null script ends the call without evaluating anything.
        if (webView == null || TextUtils.isEmpty(script)) {
            return;
        }
        try {
            webView.evaluateJavascript(script, null);
        } catch (IllegalStateException unused) {
            // When evaluateJavascript throws IllegalStateException, the script is loaded as a
            // javascript: URL instead.
            webView.loadUrl("javascript: " + script);
        }
    }

    /**
     * For "data:image/png;base64,AAAA", the header before the first comma ends in ";base64", so
     * the text after the comma is Base64-decoded. Each malformed case throws its own
     * IllegalArgumentException.
     */
    public static ByteArrayInputStream decodeDataUrl(String str) {
        if (str.startsWith("data:image")) {
            int indexOf = str.indexOf(44);
            if (indexOf == -1) {
                throw new IllegalArgumentException("Missing comma in data URL.");
            } else if (str.substring(0, indexOf).endsWith(";base64")) {
                return new ByteArrayInputStream(Base64.decode(str.substring(indexOf + 1), 0));
            } else {
                throw new IllegalArgumentException("Not a base64 image data URL.");
            }
        } else {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
    }

    public void onReady() {
    }

    /**
     * "7" returns 7. A non-numeric string such as "x", or null, makes Integer.parseInt throw
     * NumberFormatException; the GameState controller is then started and the fallback returned.
     */
    public static int parseIntOr(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException unused) {
            ((AdController) GameState.controller).start();
            return fallback;
        }
    }

    @Override
    public void onComplete(Task task) {
        StringDecoder.xorToString(new byte[]{}, new byte[]{});
        StringDecoder.xorToString(new byte[]{}, new byte[]{});
        // The state is written before the lock is taken: 1 on success and 2 on failure.
        if (task.isSuccessful()) {
            StartupHelper.state = 1;
        } else {
            StartupHelper.state = 2;
        }
        synchronized (StartupHelper.class) {
            // XOR-decodes the embedded bytes in place; the result is unused
            byte[] encoded = {};
            byte[] key = {};
            int position = 0;
            int keyIndex = 0;
            while (position < encoded.length) {
                // The key index wraps after 8, so byte n is combined with key[n % 8].
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                encoded[position] ^= key[keyIndex];
                position++;
                keyIndex++;
            }
            new String(encoded, StandardCharsets.UTF_8);
            // Iterates over a copy so the callbacks run against a fixed snapshot of the shared
            // list.
            ArrayList actions = new ArrayList(StartupHelper.pendingActions);
            StartupHelper.pendingActions.size();
            for (int i = 0; i < actions.size(); i++) {
                byte[] encodedEntry = {};
                byte[] entryKey = {};
                int entryPosition = 0;
                int entryKeyIndex = 0;
                while (entryPosition < encodedEntry.length) {
                    if (entryKeyIndex >= 8) {
                        entryKeyIndex = 0;
                    }
                    encodedEntry[entryPosition] ^= entryKey[entryKeyIndex];
                    entryPosition++;
                    entryKeyIndex++;
                }
                new String(encodedEntry, StandardCharsets.UTF_8);
                // Each queued action gets the callback that matches the task's outcome.
                if (task.isSuccessful()) {
                    ((PendingAction) actions.get(i)).onSuccess();
                } else {
                    ((PendingAction) actions.get(i)).onFailure();
                }
            }
            actions.clear();
            // Clearing the shared list under the same lock means the snapshotted entries are not
            // notified again on a later completion.
            StartupHelper.pendingActions.clear();
        }
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowed() {
    }

    @Override
    public void onAnimationEvent(TypedHelper typedHelper) {
    }

    /**
     * Allocates a new bitmap on each call, as createBitmap does, and recycleBitmap frees bitmaps
     * instead of pooling them.
     */
    @Override
    public Bitmap obtainBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public Object openFileStream(File file) throws FileNotFoundException {
        // The caller owns the returned stream and releases it through closeStream.
        return new FileInputStream(file);
    }

    @Override
    public void startAnimation(Animation animation) {
        // Only forwards to onStart; stopAnimation does nothing in return.
        animation.onStart();
    }

    @Override
    public void stopAnimation(Animation animation) {
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
    }

    @Override
    public void run() {
    }

    @Override
    public void closeStream(Object stream) throws IOException {
        ((InputStream) stream).close();
    }
}
