/*
 * Static helpers for several separate jobs: one-time setup that attaches measurement scheduling,
 * activity-lifecycle and foreground tracking, display metrics and HDMI and screen broadcast
 * receivers to the application context; exception plumbing for suppressed and undelivered-element
 * errors; a lock-free walk along a chain of linked segments; single-element coroutine-context
 * operations; parsing one Lottie layer object from JSON; and reading a whole stream through
 * growing buffers that concatBuffers then joins. The only shared state is the static fields:
 * initialize fills uiModeManager and flips initGuard, and findSegmentOrCreate returns closedToken
 * when it meets a closed chain.
 */
package com.telnolor;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

import android.app.ActivityManager;
import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Handler;
import android.util.JsonReader;
import android.view.WindowManager;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ThrowableUtils {
    /**
     * Null until initialize has run; after that it holds the UI mode service of the application
     * context.
     */
    public static UiModeManager uiModeManager;
    /**
     * Sentinel stored in a segment's next pointer once the chain is closed; findSegmentOrCreate
     * compares against it by identity and returns it unchanged.
     */
    public static final SymbolToken closedToken = new SymbolToken("CLOSED");
    /**
     * Its initialized flag lets initialize do its setup only on the first call that finds the flag
     * false.
     */
    public static final InitState initGuard = new InitState();

    /**
     * Each call builds a fresh request whose helper wraps the given config; nothing is cached
     * between calls.
     */
    public static final NetworkRequest create(RequestConfig config, String url) {
        return new NetworkRequest(url, new RequestHelper(config));
    }

    /**
     * Works only with the application context taken from the argument, so receivers and callbacks
     * registered below never hold an Activity.
     */
    public static void initialize(Context context) {
        InitState initState = initGuard;
        Context appContext = context.getApplicationContext();
        AdHelper.requireNotNull(appContext, "Application Context cannot be null");
        // The null check on the application context runs before this guard, so a null context
        // fails on every call, repeats included.
        if (initState.initialized) {
            return;
        }
        // The flag is set before any setup step runs, so if a later step throws, later calls
        // return here and do not retry.
        initState.initialized = true;

        MeasurementRegistry registry = MeasurementRegistry.getInstance();
        // The scheduler is replaced while holding the registry's lock. A Handler built with no
        // arguments binds to the calling thread's Looper, so this method needs a thread that has
        // one.
        synchronized (registry.lock) {
            TaskExecutor executor = new TaskExecutor(5);
            Handler handler = new Handler();
            registry.scheduler = new DeliveryScheduler(handler, appContext, executor, registry);
        }

        ActivityTracker tracker = ActivityTracker.instance;
        // Lifecycle callbacks can only be registered on an Application; any other context type
        // leaves the tracker unregistered, and setup goes on.
        if (appContext instanceof Application) {
            ((Application) appContext).registerActivityLifecycleCallbacks(tracker);
        }
        uiModeManager = (UiModeManager) appContext.getSystemService(Context.UI_MODE_SERVICE);
        // Density and the window service are cached in static fields of DisplayInfo from the
        // application context's resources.
        DisplayInfo.density = appContext.getResources().getDisplayMetrics().density;
        DisplayInfo.windowManager = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);

        IntentFilter hdmiFilter = new IntentFilter("android.media.action.HDMI_AUDIO_PLUG");
        // The HDMI audio plug action and the screen actions further down use separate
        // BroadcastHandler instances, told apart by their constructor argument.
        appContext.registerReceiver(new BroadcastHandler(0), hdmiFilter);

        AppContextHolder.holder.context = appContext.getApplicationContext();
        ConsentTimestamp timestamp = ConsentTimestamp.INSTANCE;
        // notifyEnabled guards this block separately, so the foreground listener is wired up at
        // most once even apart from initGuard.
        if (!timestamp.notifyEnabled) {
            ForegroundListener listener = timestamp.scheduler;
            // Calling getClass() makes a null listener fail here with a NullPointerException
            // before any of its fields are written.
            listener.getClass();
            if (appContext instanceof Application) {
                ((Application) appContext).registerActivityLifecycleCallbacks(listener);
            }
            listener.monitor = timestamp;
            listener.registered = true;
            ActivityManager.RunningAppProcessInfo procInfo = new ActivityManager.RunningAppProcessInfo();
            // getMyMemoryState fills procInfo for the calling process; 100 is
            // RunningAppProcessInfo.IMPORTANCE_FOREGROUND, so the starting foreground state is
            // read once here rather than waiting for a lifecycle event.
            ActivityManager.getMyMemoryState(procInfo);
            listener.foreground = procInfo.importance == 100;
            timestamp.active = listener.foreground;
            timestamp.notifyEnabled = true;
        }

        // A weak reference lets the lock-state tracker reach the context without keeping it alive.
        LockStateTracker.INSTANCE.weakRef = new WeakReference<>(appContext);
        // Screen-off and screen-on both go to one receiver through a single filter with two
        // actions.
        IntentFilter screenFilter = new IntentFilter("android.intent.action.SCREEN_OFF");
        screenFilter.addAction("android.intent.action.SCREEN_ON");
        appContext.registerReceiver(new BroadcastHandler(2), screenFilter);
    }

    /**
     * Adding a throwable to itself is skipped because Throwable.addSuppressed rejects
     * self-suppression with IllegalArgumentException. Below SDK 19 the call goes through a cached
     * reflective Method, and nothing is added if that Method is null. A null SDK value takes the
     * direct path. Any throwable raised here, such as the NullPointerException from the parameter
     * checks, is rethrown unchanged and undeclared through rethrow.
     */
    public static void addSuppressedSafely(Throwable throwable, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(throwable, "<this>");
            Intrinsics.checkNotNullParameter(exception, "exception");
            if (throwable == exception) {
                return;
            }
            Integer sdkInt = AndroidVersion.sdkInt;
            if (sdkInt != null && sdkInt < 19) {
                Method addSuppressed = AddSuppressedReflect.addSuppressed;
                if (addSuppressed != null) {
                    addSuppressed.invoke(throwable, exception);
                }
            } else {
                throwable.addSuppressed(exception);
            }
        } catch (Throwable innerThrowable) {
            throw rethrow(innerThrowable);
        }
    }

    /**
     * Calls the handler and builds up one exception that callers can pass back in across many
     * calls. The first failure, or a failure that is already the cause of the exception passed in,
     * creates a new UndeliveredException naming the element. A later, different failure is
     * attached as suppressed to the existing one. The result is null if nothing has failed.
     */
    public static final UndeliveredException invokeOnUndelivered(UndeliveredHandler handler, Object obj, UndeliveredException caughtException) {
        try {
            handler.invoke(obj);
        } catch (Throwable throwable) {
            if (caughtException == null || caughtException.getCause() == throwable) {
                StringBuilder sb = new StringBuilder("Exception in undelivered element handler for ");
                sb.append(obj);
                caughtException = new UndeliveredException(sb.toString(), throwable, 6);
            } else {
                addSuppressedSafely(caughtException, throwable);
            }
        }
        return caughtException;
    }

    /**
     * Precondition: the deque, read front to back, holds at least totalSize bytes, or remove()
     * throws NoSuchElementException. Buffers are consumed from the deque. Example: totalSize 700
     * with buffers of 128, 512 and 2048 gives a 700-byte copy of the first, then 512 bytes at
     * offset 128 and 60 bytes at offset 640. An empty deque gives an empty array whatever
     * totalSize is.
     */
    public static byte[] concatBuffers(int totalSize, ArrayDeque buffers) {
        if (buffers.isEmpty()) {
            return new byte[0];
        }
        byte[] first = (byte[]) buffers.remove();
        if (first.length == totalSize) {
            // A first buffer of exactly totalSize is returned as is, with no copy.
            return first;
        }
        int remaining = totalSize - first.length;
        // If the first buffer is longer than totalSize (100 bytes read into a 128-byte buffer),
        // copyOf truncates it, remaining goes negative and the loop is skipped.
        byte[] result = Arrays.copyOf(first, totalSize);
        while (remaining > 0) {
            byte[] next = (byte[]) buffers.remove();
            int count = Math.min(remaining, next.length);
            System.arraycopy(next, 0, result, totalSize - remaining, count);
            remaining -= count;
        }
        return result;
    }

    /**
     * Walks forward from segment until it reaches one whose id is at least the target and that is
     * not removed, and returns it. Missing successors are built on demand with function2(currentId
     * + 1, current). If a next pointer holds closedToken, that token is returned instead of a
     * segment.
     */
    public static final Object findSegmentOrCreate(Segment segment, long id, Function2 function2) {
        while (segment.id < id || segment.isRemoved()) {
            Object obj = SegmentPointers.updater.get(segment);
            SymbolToken symbolToken = closedToken;
            if (obj == symbolToken) {
                return symbolToken;
            }
            Segment nextSegment = (Segment) (SegmentPointers) obj;
            if (nextSegment == null) {
                // The new segment may never be linked if another thread links a successor first;
                // in that case it is dropped.
                Segment created = (Segment) function2.invoke(Long.valueOf(segment.id + 1), segment);
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
                boolean linked = false;
                do {
                    atomicReferenceFieldUpdater = SegmentPointers.updater;
                    // The compare-and-set succeeds only while the next pointer is still null. Once
                    // it succeeds, a current segment already marked removed gets cleanup() now
                    // that it has a successor.
                    if (atomicReferenceFieldUpdater.compareAndSet(segment, null, created)) {
                        if (segment.isRemoved()) {
                            segment.cleanup();
                        }
                        linked = true;
                        break;
                    }
                } while (atomicReferenceFieldUpdater.get(segment) == null);
                if (!linked) {
                    // Another segment was linked in the meantime; read it on the next pass.
                    continue;
                }
                nextSegment = created;
            }
            segment = nextSegment;
        }
        return segment;
    }

    /**
     * The element is treated as a one-entry context: it returns itself when its own key equals the
     * requested key, and null otherwise.
     */
    public static CoroutineContextElement getElementOrNull(CoroutineContextElement coroutineContextElement, LayerMarker key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return Intrinsics.areEqual(coroutineContextElement.getKey(), key) ? coroutineContextElement : null;
    }

    /**
     * Uses the identity hash, so an overridden hashCode does not change the output.
     */
    public static final String identityHex(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    // Last element of the progression from start towards end with the given step.
    public static final int progressionLastElement(int start, int end, int step) {
        // Returns the last value actually reached from start by steps toward end, or end itself
        // when the range is empty or holds one value. Java's % keeps the sign of the dividend, so
        // each remainder is shifted into 0..|step|-1 before use. A zero step throws.
        if (step <= 0) {
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            // With a negative step, start at or below end means at most one element, and end is
            // returned.
            if (start <= end) {
                return end;
            }
            int absStep = -step;
            int startMod = start % absStep;
            if (startMod < 0) {
                startMod += absStep;
            }
            int endMod = end % absStep;
            if (endMod < 0) {
                endMod += absStep;
            }
            // Example: start 10, end 0, step -3 gives startMod 1 and endMod 0; the result is 0 + 1
            // = 1, matching 10, 7, 4, 1.
            int difference = startMod - endMod;
            int differenceMod = difference % absStep;
            return end + (differenceMod < 0 ? differenceMod + absStep : differenceMod);
        }
        // With a positive step, start at or above end means at most one element, and end is
        // returned.
        if (start >= end) {
            return end;
        }
        int endMod = end % step;
        if (endMod < 0) {
            endMod += step;
        }
        int startMod = start % step;
        if (startMod < 0) {
            startMod += step;
        }
        // Example: start 0, end 10, step 3 gives endMod 1 and startMod 0, so the result is 10 - 1
        // = 9, the last of 0, 3, 6, 9.
        int difference = endMod - startMod;
        int differenceMod = difference % step;
        return end - (differenceMod < 0 ? differenceMod + step : differenceMod);
    }

    /**
     * Any exception, including NameNotFoundException for an absent package, gives false, as does a
     * package the platform's visibility rules hide from this app.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * first must be as long as second or one char longer, or this throws. Example: "ace" and "bd"
     * give "abcde"; "a" and "" give "a"; two empty strings give "".
     */
    public static String interleave(String first, String second) {
        int length = first.length() - second.length();
        if (length < 0 || length > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        // The capacity is exactly the output length, so the builder never grows.
        StringBuilder sb = new StringBuilder(first.length() + second.length());
        for (int i = 0; i < first.length(); i++) {
            sb.append(first.charAt(i));
            if (second.length() > i) {
                sb.append(second.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * Removing its own key leaves the empty context; any other key leaves the element unchanged.
     */
    public static CoroutineContext2 minusKey(CoroutineContextElement coroutineContextElement, LayerMarker key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return Intrinsics.areEqual(coroutineContextElement.getKey(), key) ? EmptyContext.INSTANCE : coroutineContextElement;
    }

    /**
     * Reads one layer object key by key. Any key not handled is skipped, so the reader stays
     * aligned. Absent keys keep the defaults below, such as the name "UNSET", parent -1 and matte
     * type 1. After the object, visibility keyframes are built from the in and out frames divided
     * by the time stretch.
     */
    public static LayerModel parseLayer(JsonReader jsonReader, LottieComposition lottieComposition) throws IOException {
        ArrayList masks = new ArrayList<>();
        ArrayList shapes = new ArrayList<>();
        jsonReader.beginObject();
        // Boxed values shared by the visibility keyframes: 1 marks the layer shown and 0 marks it
        // hidden.
        Float one = 1.0f;
        Float zero = 0.0f;
        float timeStretch = 1.0f;
        float startFrame = 0.0f;
        float inFrame = 0.0f;
        float outFrame = 0.0f;
        String layerName = "UNSET";
        long layerId = 0L;
        long parentId = -1L;
        OpacityValue text = null;
        ComponentContainer componentContainer = null;
        String refId = null;
        TransformValue transformValue = null;
        AnimatableFloat animatableFloat = null;
        String className = null;
        int layerType = 0;
        int solidWidth = 0;
        int solidHeight = 0;
        int solidColor = 0;
        int width = 0;
        int height = 0;
        int matteType = 1;
        boolean hidden = false;
        while (jsonReader.hasNext()) {
            String key = jsonReader.nextName();
            switch (key) {
                case "parent":
                    parentId = jsonReader.nextInt();
                    break;
                case "shapes":
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        // Shapes the parser returns as null are dropped, so the list holds only
                        // parsed shapes.
                        ContentFill shape = Coroutines.parseShape(jsonReader, lottieComposition);
                        if (shape != null) {
                            shapes.add(shape);
                        }
                    }
                    jsonReader.endArray();
                    break;
                case "h":
                    // Pixel sizes are multiplied by the scale factor, then truncated toward zero
                    // when cast to int.
                    height = (int) (jsonReader.nextInt() * PathHelper.scale());
                    break;
                case "t":
                    // Text data: "d" becomes the document property, and from the "a" array only
                    // the first animator is read.
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        String textKey = jsonReader.nextName();
                        if (textKey.equals("d")) {
                            text = new OpacityValue(PropertyParser.parseProperty(jsonReader, lottieComposition, 1.0f, DefaultEasing.TWO), 6);
                        } else if (textKey.equals("a")) {
                            jsonReader.beginArray();
                            if (jsonReader.hasNext()) {
                                jsonReader.beginObject();
                                // Inside the first animator only "a" objects count. A second "a"
                                // key overwrites the first, and with none an all-null container is
                                // made below.
                                componentContainer = null;
                                while (jsonReader.hasNext()) {
                                    if (!jsonReader.nextName().equals("a")) {
                                        jsonReader.skipValue();
                                        continue;
                                    }
                                    jsonReader.beginObject();
                                    OpacityValue fillColor = null;
                                    OpacityValue strokeColor = null;
                                    AnimatableFloat strokeWidth = null;
                                    AnimatableFloat tracking = null;
                                    while (jsonReader.hasNext()) {
                                        String propertyKey = jsonReader.nextName();
                                        switch (propertyKey) {
                                            case "t":
                                                tracking = ErrorThrower.parseAnimatableFloat(jsonReader, lottieComposition, true);
                                                break;
                                            case "fc":
                                                fillColor = ErrorThrower.parseAnimatableColor(jsonReader, lottieComposition);
                                                break;
                                            case "sc":
                                                strokeColor = ErrorThrower.parseAnimatableColor(jsonReader, lottieComposition);
                                                break;
                                            case "sw":
                                                strokeWidth = ErrorThrower.parseAnimatableFloat(jsonReader, lottieComposition, true);
                                                break;
                                            default:
                                                jsonReader.skipValue();
                                                break;
                                        }
                                    }
                                    jsonReader.endObject();
                                    componentContainer = new ComponentContainer(fillColor, strokeColor, strokeWidth, tracking, 5);
                                }
                                jsonReader.endObject();
                                if (componentContainer == null) {
                                    componentContainer = new ComponentContainer(null, null, null, null, 5);
                                }
                            }
                            // Any later animators are skipped so that endArray finds the end of
                            // the array.
                            while (jsonReader.hasNext()) {
                                jsonReader.skipValue();
                            }
                            jsonReader.endArray();
                        } else {
                            jsonReader.skipValue();
                        }
                    }
                    jsonReader.endObject();
                    break;
                case "w":
                    width = (int) (jsonReader.nextInt() * PathHelper.scale());
                    break;
                case "cl":
                    className = jsonReader.nextString();
                    break;
                case "ef":
                    // Effects are not modeled. Only their names are collected for the warning,
                    // which is added even when the array is empty.
                    jsonReader.beginArray();
                    ArrayList effectNames = new ArrayList();
                    while (jsonReader.hasNext()) {
                        jsonReader.beginObject();
                        while (jsonReader.hasNext()) {
                            if (jsonReader.nextName().equals("nm")) {
                                effectNames.add(jsonReader.nextString());
                            } else {
                                jsonReader.skipValue();
                            }
                        }
                        jsonReader.endObject();
                    }
                    jsonReader.endArray();
                    lottieComposition.addWarning("Lottie doesn't support layer effects. If you are using them for  fills, strokes, trim paths etc. then try adding them directly as contents  in your shape. Found: " + effectNames);
                    break;
                case "hd":
                    hidden = jsonReader.nextBoolean();
                    break;
                case "ip":
                    inFrame = (float) jsonReader.nextDouble();
                    break;
                case "ks":
                    transformValue = Logger2.parseTransform(jsonReader, lottieComposition);
                    break;
                case "nm":
                    layerName = jsonReader.nextString();
                    break;
                case "op":
                    outFrame = (float) jsonReader.nextDouble();
                    break;
                case "sc":
                    // Color.parseColor throws IllegalArgumentException on a string it cannot read,
                    // which ends the whole layer parse.
                    solidColor = Color.parseColor(jsonReader.nextString());
                    break;
                case "sh":
                    solidHeight = (int) (jsonReader.nextInt() * PathHelper.scale());
                    break;
                case "sr":
                    // The time stretch divides the in and out frames once the object has been
                    // read.
                    timeStretch = (float) jsonReader.nextDouble();
                    break;
                case "st":
                    startFrame = (float) jsonReader.nextDouble();
                    break;
                case "sw":
                    solidWidth = (int) (jsonReader.nextInt() * PathHelper.scale());
                    break;
                case "tm":
                    animatableFloat = ErrorThrower.parseAnimatableFloat(jsonReader, lottieComposition, false);
                    break;
                case "tt":
                    // The matte value is an index into a lookup table, so an index out of range
                    // throws ArrayIndexOutOfBoundsException. Each matte adds one to the
                    // composition's matte and mask count.
                    matteType = AdLogger.getLookupTable(4)[jsonReader.nextInt()];
                    lottieComposition.incrementMatteOrMaskCount(1);
                    break;
                case "ty":
                    int typeIndex = jsonReader.nextInt();
                    // Type indexes 0 to 5 go through the table, and any larger value becomes 7; a
                    // negative index throws.
                    layerType = typeIndex < 6 ? AdLogger.getLookupTable(7)[typeIndex] : 7;
                    break;
                case "ind":
                    layerId = jsonReader.nextInt();
                    break;
                case "refId":
                    refId = jsonReader.nextString();
                    break;
                case "masksProperties":
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        jsonReader.beginObject();
                        OpacityValue maskPath = null;
                        OpacityValue maskOpacity = null;
                        boolean inverted = false;
                        int maskMode = 0;
                        while (jsonReader.hasNext()) {
                            String maskKey = jsonReader.nextName();
                            switch (maskKey) {
                                case "o":
                                    maskOpacity = ErrorThrower.parseAnimatableInteger(jsonReader, lottieComposition);
                                    break;
                                case "pt":
                                    maskPath = new OpacityValue(PropertyParser.parseProperty(jsonReader, lottieComposition, PathHelper.scale(), EventTracker.SHAPE_PARSER), 5);
                                    break;
                                case "inv":
                                    inverted = jsonReader.nextBoolean();
                                    break;
                                case "mode":
                                    // A mode of "i" gives 3 plus a warning, "s" gives 2 and any
                                    // other string gives 1; a mask with no mode key keeps 0.
                                    String mode = jsonReader.nextString();
                                    if (mode.equals("i")) {
                                        lottieComposition.addWarning("Animation contains intersect masks. They are not supported but will be treated like add masks.");
                                        maskMode = 3;
                                    } else {
                                        maskMode = mode.equals("s") ? 2 : 1;
                                    }
                                    break;
                                default:
                                    jsonReader.skipValue();
                                    break;
                            }
                        }
                        jsonReader.endObject();
                        masks.add(new MaskModel(maskMode, maskPath, maskOpacity, inverted));
                    }
                    // The count is added once, after all masks in this layer have been read.
                    int size = masks.size();
                    lottieComposition.incrementMatteOrMaskCount(size);
                    jsonReader.endArray();
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Example: ip 30, op 90, sr 2 give frames 15 and 45, so the keyframes are hidden over 0 to
        // 15, shown over 15 to 45 and hidden from 45 to Float.MAX_VALUE.
        float scaledInFrame = inFrame / timeStretch;
        float scaledOutFrame = outFrame / timeStretch;
        ArrayList inOutKeyframes = new ArrayList();
        // The leading hidden keyframe is added only when the layer starts after frame 0.
        if (scaledInFrame > 0.0f) {
            inOutKeyframes.add(new Keyframe(lottieComposition, zero, zero, null, 0.0f, Float.valueOf(scaledInFrame)));
        }
        // The negated test also catches a NaN result, so a missing or zero out frame falls back to
        // the composition's end frame.
        if (!(scaledOutFrame > 0.0f)) {
            scaledOutFrame = lottieComposition.getEndFrame();
        }
        inOutKeyframes.add(new Keyframe(lottieComposition, one, one, null, scaledInFrame, Float.valueOf(scaledOutFrame)));
        inOutKeyframes.add(new Keyframe(lottieComposition, zero, zero, null, scaledOutFrame, Float.valueOf(Float.MAX_VALUE)));
        // A name ending in ".ai" or a class name of "ai" only adds a warning; the layer is still
        // built.
        if (layerName.endsWith(".ai") || "ai".equals(className)) {
            lottieComposition.addWarning("Convert your Illustrator layers to shape layers.");
        }
        return new LayerModel(shapes, lottieComposition, layerName, layerId, layerType, parentId, refId, masks, transformValue, solidWidth, solidHeight, solidColor, timeStretch, startFrame, width, height, text, componentContainer, inOutKeyframes, matteType, animatableFloat, hidden);
    }

    /**
     * Adding the empty context returns this element unchanged. Otherwise the other context is
     * folded, starting from this element, and the fold's result is returned.
     */
    public static CoroutineContext2 plusContext(CoroutineContextElement coroutineContextElement, CoroutineContext2 coroutineContext2) {
        Intrinsics.checkNotNullParameter(coroutineContext2, "context");
        return coroutineContext2 == EmptyContext.INSTANCE ? coroutineContextElement : (CoroutineContext2) coroutineContext2.fold(coroutineContextElement, new PlusOperation(1));
    }

    /**
     * Reads until end of stream into a queue of buffers, filling each one fully before the next is
     * allocated. highestOneBit(0) is 0, so the first buffer is always 128 bytes; later sizes grow
     * fourfold below 4096 and then double, giving 128, 512, 2048, 8192, 16384 and so on. The total
     * is capped at Integer.MAX_VALUE - 8.
     */
    public static byte[] readAllBytes(InputStream byteSource) throws IOException {
        ArrayDeque buffers = new ArrayDeque<>(20);
        int bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int totalRead = 0;
        while (totalRead < 2147483639) {
            // The last chunk is shortened so the total never passes the cap.
            int chunkSize = Math.min(bufferSize, 2147483639 - totalRead);
            byte[] buffer = new byte[chunkSize];
            buffers.add(buffer);
            int offset = 0;
            while (offset < chunkSize) {
                int read = byteSource.read(buffer, offset, chunkSize - offset);
                if (read == -1) {
                    // On end of stream, exactly totalRead bytes are joined; the unused tail of the
                    // last buffer is dropped.
                    return concatBuffers(totalRead, buffers);
                }
                offset += read;
                totalRead += read;
            }
            // Grow the next buffer, clamped to the int range.
            long nextSize = (long) bufferSize * (bufferSize < 4096 ? 4 : 2);
            if (nextSize > 2147483647L) {
                bufferSize = Integer.MAX_VALUE;
            } else if (nextSize < -2147483648L) {
                bufferSize = Integer.MIN_VALUE;
            } else {
                bufferSize = (int) nextSize;
            }
        }
        // At the cap, one more byte read tells a stream that is exactly that size from one that is
        // larger; the larger one throws OutOfMemoryError.
        if (byteSource.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return concatBuffers(2147483639, buffers);
    }

    /**
     * LazyValue instances use their own toString. Otherwise the text is "toString@identityHex"; if
     * toString throws, describeError's result is used instead. When findOverride returns non-null
     * for that result, it falls back to the class name plus the identity hex.
     */
    public static final String toSafeString(Continuation continuation) {
        Object objDescribeError;
        if (continuation instanceof LazyValue) {
            return continuation.toString();
        }
        try {
            objDescribeError = continuation + "@" + identityHex(continuation);
        } catch (Throwable th) {
            objDescribeError = AdHelper.describeError(th);
        }
        return (String) (ReflectionHelper.findOverride(objDescribeError) != null ? continuation.getClass().getName() + "@" + identityHex(continuation) : objDescribeError);
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked ones included, leaves without
     * being declared. The RuntimeException return type lets callers write throw rethrow(e), so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T) ex;
    }
}
