/*
 * Several unrelated jobs share three untyped slots, payload, source and worker, whose meaning
 * changes with kind and with the constructor used. One instance may be a serial task queue, an
 * ArrayDeque drained one task at a time on a one-thread executor. Others are Glide image sources
 * that decode bitmaps and detect image types from a byte buffer, a rewindable stream or a file
 * descriptor. The rest are an encoder dispatcher, a config downloader that caches its response,
 * providers for network fetching and composed loading, or ad and UI callbacks. Each method casts
 * the slots to the types its kind expects, so a mismatched kind throws ClassCastException.
 */
package com.telnolor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.telnolor.activity.DiyGuideActivity;
import com.telnolor.adapter.DiyChooseAdapter;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipInputStream;

import javax.inject.Provider;

public final class ImageSource implements OnUserEarnedRewardListener, LoaderFactory, DiyListener, DecodeCallback, BitmapResourceTransformer {
    /**
     * Guards the bitmap assignment in setCachedBitmap; because it is static, every instance shares
     * this one lock.
     */
    public static final Object LOCK = new Object();
    // selects which of the merged roles this instance serves
    public final int kind;
    public Object payload;
    public Object source;
    public Object worker;

    private void noOp() {
    }

    private void idle() {
    }

    /**
     * Both branches do the same thing: an empty task deque, no current task, and a one-thread
     * executor fed by an unbounded queue, so tasks run strictly one after another.
     */
    public ImageSource(int i) {
        this.kind = i;
        switch (i) {
            case 18:
                this.payload = new ArrayDeque();
                this.source = null;
                LinkedBlockingQueue queue = new LinkedBlockingQueue();
                this.worker = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, queue);
                return;
            default:
                this.payload = new ArrayDeque();
                this.source = null;
                LinkedBlockingQueue queue2 = new LinkedBlockingQueue();
                this.worker = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, queue2);
                return;
        }
    }

    /**
     * Takes the next queued task, records it in source as the current one (null when the queue is
     * empty) and starts it on the one-thread executor. Kind 17 expects LoadTask entries, every
     * other kind ResultTask.
     */
    public void runNextTask() {
        switch (this.kind) {
            case 17:
                LoadTask task = (LoadTask) ((ArrayDeque) this.payload).poll();
                this.source = task;
                if (task != null) {
                    task.executeOnExecutor((ThreadPoolExecutor) this.worker);
                    return;
                }
                return;
            default:
                ResultTask task2 = (ResultTask) ((ArrayDeque) this.payload).poll();
                this.source = task2;
                if (task2 != null) {
                    task2.executeOnExecutor((ThreadPoolExecutor) this.worker);
                    return;
                }
                return;
        }
    }

    /**
     * Kind 8 moves the byte buffer back to position 0 before each decode so repeated calls read
     * from the start, and kind 9 resets its recyclable stream for the same reason. Any other kind
     * expects source to hold a ParcelFileDescriptorRewinder, as the kind 10 constructor sets, and
     * rewinds it first.
     */
    public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
        switch (this.kind) {
            case 8:
                AtomicReference cache = BufferIo.bufferCache;
                ByteBuffer buffer = (ByteBuffer) ((Buffer) (ByteBuffer) this.worker).position(0);
                return BitmapFactory.decodeStream(new ByteBufferStream(buffer), null, options);
            case 9:
                RecyclableStream stream = (RecyclableStream) ((AdCallback3) this.worker).stream;
                stream.reset();
                return BitmapFactory.decodeStream(stream, null, options);
            default:
                return BitmapFactory.decodeFileDescriptor(((ParcelFileDescriptorRewinder) this.source).rewindAndGet().getFileDescriptor(), null, options);
        }
    }

    /**
     * Looks up the encoder by the object's exact runtime class in the map held in source, so a
     * subclass does not match an entry for its superclass, and an unmatched class throws
     * EncodeException. A null object writes nothing.
     */
    public void writeEncoded(Object obj, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        Object defaultEncoder = EncodingWriter.defaultEncoder;
        HashMap extraEncoders = (HashMap) this.worker;
        HashMap encoders = (HashMap) this.source;
        AnimationPolicy fallback = (AnimationPolicy) this.payload;
        EncodingWriter encodingWriter = new EncodingWriter(byteArrayOutputStream, encoders, extraEncoders, fallback);
        if (obj != null) {
            ValueEncoder encoder = (EncoderEntry) encoders.get(obj.getClass());
            if (encoder != null) {
                encoder.encode(obj, encodingWriter);
                return;
            }
            throw new EncodeException("No encoder for " + String.valueOf(obj.getClass()));
        }
    }

    /**
     * Downloads the URL held in payload. A 200 response with no error stream is written to a temp
     * file through the AdUnit in source and parsed. Otherwise the error body is read and returned
     * inside a FetchResult wrapping an IllegalArgumentException.
     */
    public FetchResult fetchConfig() throws IOException {
        HashSet loggedMessages = MessageDeduper.seen;
        String url;
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url = (String) this.payload).openConnection();
        httpURLConnection.setRequestMethod("GET");
        httpURLConnection.connect();
        if (httpURLConnection.getErrorStream() == null && httpURLConnection.getResponseCode() == 200) {
            String contentType = httpURLConnection.getContentType();
            // A missing Content-Type is treated as JSON.
            if (contentType == null) {
                contentType = "application/json";
            }
            int hashCode = contentType.hashCode();
            AdUnit cache = (AdUnit) this.source;
            ArchiveType archiveType;
            FetchResult result;
            // anything other than a zip archive is parsed as JSON
            parse: {
                // Comparing hash codes only narrows the choice; equals still has to confirm
                // application/zip before the zip path is taken.
                if (hashCode != -1248325150) {
                    if (hashCode == -43840953) {
                        contentType.equals("application/json");
                    }
                } else if (contentType.equals("application/zip")) {
                    archiveType = ArchiveType.ZIP;
                    File file = cache.writeTempFile(httpURLConnection.getInputStream(), archiveType);
                    ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(file));
                    try {
                        result = ConfigParser.parseZip(zipInputStream, url);
                    } finally {
                        PathHelper.closeQuietly(zipInputStream);
                    }
                    break parse;
                }
                archiveType = ArchiveType.JSON;
                File file = cache.writeTempFile(httpURLConnection.getInputStream(), archiveType);
                result = ConfigParser.parseJson(new FileInputStream(new File(file.getAbsolutePath())), url);
            }
            // Only a result with a parsed composition promotes the temp file. The temp name comes
            // from cacheFileName with true, and removing every ".temp" from its path gives the
            // final file, e.g. /cache/a.json.temp becomes /cache/a.json.
            if (result.composition != null) {
                String cacheName = AdUnit.cacheFileName((String) cache.key, archiveType, true);
                File file = new File(((Context) cache.context).getCacheDir(), cacheName);
                String finalPath = file.getAbsolutePath().replace(".temp", "");
                File file2 = new File(finalPath);
                boolean renameTo = file.renameTo(file2);
                file2.toString();
                // A failed rename is reported through MessageDeduper.addUnique, not thrown, and
                // the parsed result is still returned.
                if (!renameTo) {
                    MessageDeduper.addUnique("Unable to rename cache file " + file.getAbsolutePath() + "" + file2.getAbsolutePath() + ".");
                }
            }
            return result;
        }
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getErrorStream()));
        // The error body is gathered with a newline after each line and placed after the response
        // code in the exception message.
        StringBuilder sb = new StringBuilder();
        while (true) {
            String readLine = bufferedReader.readLine();
            if (readLine == null) {
                return new FetchResult(new IllegalArgumentException(StringHelper.builder("Unable to fetch ", url, ". Failed with ")
                        .append(httpURLConnection.getResponseCode()).append("\n").append((Object) sb).toString()));
            }
            sb.append(readLine);
            sb.append('\n');
        }
    }

    /**
     * Kinds 8 and 9 rewind their buffer or stream and hand the parser list to DefaultDispatcher.
     * The default branch tries each parser in list order on a new stream over the rewound
     * descriptor. It returns the first result that is not UNKNOWN, and UNKNOWN if no parser
     * recognises the data or the list is empty.
     */
    public ImageHeaderParser.ImageType getImageType() throws IOException {
        switch (this.kind) {
            case 8:
                AtomicReference cache = BufferIo.bufferCache;
                ByteBuffer buffer = (ByteBuffer) ((Buffer) (ByteBuffer) this.worker).position(0);
                return DefaultDispatcher.parseTypeFromBuffer((ArrayList) this.payload, buffer);
            case 9:
                RecyclableStream inputStream = (RecyclableStream) ((AdCallback3) this.worker).stream;
                inputStream.reset();
                return DefaultDispatcher.parseTypeFromStream((ArrayList) this.source, inputStream, (BitmapPool) this.payload);
            default:
                ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) this.source;
                BitmapPool bitmapPool = (BitmapPool) this.worker;
                ArrayList arrayList = (ArrayList) this.payload;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ImageTypeParser parser = (ImageTypeParser) arrayList.get(i);
                    RecyclableStream stream = null;
                    ImageHeaderParser.ImageType parseType;
                    try {
                        stream = new RecyclableStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), bitmapPool);
                        parseType = parser.parseType(stream);
                    } catch (Throwable th) {
                        // Errors while closing are swallowed, so the parser's own exception is the
                        // one rethrown.
                        if (stream != null) {
                            try {
                                stream.close();
                            } catch (IOException unused) {
                            }
                        }
                        // The descriptor is rewound after every attempt, on success and on
                        // failure, so the next parser or a later decode starts at offset 0.
                        rewinder.rewindAndGet();
                        throw th;
                    }
                    try {
                        stream.close();
                    } catch (IOException unused) {
                    }
                    rewinder.rewindAndGet();
                    if (parseType != ImageHeaderParser.ImageType.UNKNOWN) {
                        return parseType;
                    }
                }
                return ImageHeaderParser.ImageType.UNKNOWN;
        }
    }

    /**
     * An entry for str must already exist in the map held in source; a missing key throws
     * NullPointerException while the lock is held.
     */
    public void setCachedBitmap(String str, Bitmap bitmap) {
        Object obj = LOCK;
        synchronized (obj) {
            ((CacheEntry) ((HashMap) this.source).get(str)).bitmap = bitmap;
        }
    }

    @Override
    public Object get() {
        // Kind 15, wired in buildDependencyGraph, returns a new NetworkFetcher built from the
        // context, the config source provider and the result cache. Any other kind builds a
        // ComposedLoader from a four-thread limiter, a one-thread limiter and objects taken from
        // its three holders. Each call creates new objects.
        switch (this.kind) {
            case 15:
                Context context = (Context) ((DelayedAction) this.worker).context;
                ConfigSource s = (ConfigSource) ((Provider) this.payload).get();
                ResultCache resultCache = (ResultCache) ((ContinuationKey) this.source).get();
                return new NetworkFetcher(context, s, resultCache);
            default:
                ThreadLimiter wideLimiter = new ThreadLimiter(4);
                ThreadLimiter singleLimiter = new ThreadLimiter(1);
                Scheduler scheduler = (Scheduler) ((ServiceLocator) this.worker).get();
                EventWriter eventWriter = (EventWriter) ((ComponentHolder) this.payload).get();
                TaskDependencies dependencies = (TaskDependencies) ((ComponentContainer) this.source).get();
                return new ComposedLoader(wideLimiter, singleLimiter, scheduler, eventWriter, dependencies);
        }
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Earning a reward reloads the ad for the item's unit and placement. If the controller
        // still tracks state for the unit cached in worker, that state's item is then marked
        // selected.
        Context context = AdsRuntime.instance.getContext();
        PairBase element = (SelectableItem) this.payload;
        AdUnit unit = (AdUnit) element.unit;
        String placement = (String) element.placement;
        RewardedAdController controller = (RewardedAdController) this.source;
        // getClass() throws NullPointerException if no controller was stored.
        controller.getClass();
        StringDecoder.xorToString(new byte[]{},
                new byte[]{});
        controller.doLoad(context, unit, placement,
                StringDecoder.xorToString(new byte[]{},
                new byte[]{}));
        byte[] bytes = {};
        byte[] mask = {};
        int i = 0;
        int i2 = 0;
        while (i < bytes.length) {
            if (i2 >= 8) {
                i2 = 0;
            }
            bytes[i] ^= mask[i2];
            i++;
            i2++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset);
        AdUnit adUnit = (AdUnit) this.worker;
        AdState adState;
        // adMap is read under its own monitor; a unit with no entry leaves nothing marked.
        synchronized (controller.adMap) {
            adState = (AdState) controller.adMap.get(adUnit);
        }
        if (adState != null) {
            controller.getAdState(adUnit).item.selected = true;
        }
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void openDiy(boolean z) {
        Analytics.logEvent("");
        // The exit helper is notified with the view's context, the guide activity is started from
        // the view holder's context, and only afterwards is the click time stored on the adapter.
        ExitHelper.instance.onLeave(((View) this.worker).getContext());
        DiyChooseViewHolder viewHolder = (DiyChooseViewHolder) this.payload;
        Context context = viewHolder.itemView.getContext();
        context.startActivity(new Intent(context, DiyGuideActivity.class));
        long currentTimeMillis = System.currentTimeMillis();
        ((DiyChooseAdapter) this.source).lastClickTime = currentTimeMillis;
    }

    @Override
    public void onStateChanged(AdHolder5 holder) {
    }

    @Override
    public void onStateSet(TypedHelper helper) {
    }

    @Override
    public void onAdShowed() {
    }

    @Override
    public Resource transformResource(Resource resource, DecodeOptions options) {
        // A bitmap drawable is rewrapped as a bitmap resource backed by the pool in worker and
        // passed to the transformer in payload. A GIF drawable goes unchanged to the transformer
        // in source. Any other drawable yields null, which callers must handle.
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            BitmapResource wrapped = BitmapResource.wrap(((BitmapDrawable) drawable).getBitmap(), (BitmapPool2) this.worker);
            return ((BitmapResourceTransformer) this.payload).transformResource(wrapped, options);
        } else if (drawable instanceof GifDrawable) {
            return ((ContinuationKey) this.source).transformResource(resource, options);
        } else {
            return null;
        }
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    public ImageSource(int i, boolean z) {
        this.kind = i;
    }

    /**
     * buildDependencyGraph uses this constructor for kinds 15 and 16. The first argument becomes
     * worker, the second payload and the third source, matching the casts in get.
     */
    public ImageSource(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.worker = obj;
        this.payload = obj2;
        this.source = obj3;
    }

    /**
     * Fills the same slots as the constructor above but in the order source, worker, payload; the
     * boolean only selects this overload.
     */
    public ImageSource(Object obj, Object obj2, Object obj3, boolean z, int i) {
        this.kind = i;
        this.source = obj;
        this.worker = obj2;
        this.payload = obj3;
    }

    /**
     * Kind 1 keeps the controller and the selected item for onUserEarnedReward, and caches the
     * item's unit in worker as the adMap key.
     */
    public ImageSource(RewardedAdController rewardedAdController, SelectableItem adInfo) {
        this.kind = 1;
        this.source = rewardedAdController;
        this.payload = adInfo;
        this.worker = (AdUnit) adInfo.unit;
    }

    /**
     * Kind 11 copies each mask's path value into worker and its opacity value into payload, so
     * both lists are index-aligned with the source list; an empty list gives two empty lists.
     */
    public ImageSource(List list) {
        this.kind = 11;
        this.source = list;
        this.worker = new ArrayList(list.size());
        this.payload = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            ((ArrayList) this.worker).add(((MaskModel) list.get(i)).maskPath.getValue());
            OpacityValue opacity = ((MaskModel) list.get(i)).opacity;
            ((ArrayList) this.payload).add(opacity.getValue());
        }
    }

    /**
     * Kind 0 makes sure the folder prefix ends in '/', e.g. images becomes images/, while a null
     * or empty prefix is kept as given. A callback that is not a View gets a new empty map and no
     * context. A View callback supplies its context and shares the caller's map.
     */
    public ImageSource(Drawable.Callback callback, String str, HashMap map) {
        this.kind = 0;
        this.payload = str;
        if (!TextUtils.isEmpty(str) && str.charAt(str.length() - 1) != '/') {
            this.payload = str.concat("/");
        }
        if (!(callback instanceof View)) {
            this.source = new HashMap();
            this.worker = null;
            return;
        }
        this.worker = ((View) callback).getContext();
        this.source = map;
    }

    /**
     * Kind 13 keeps the application context rather than the one passed in, and builds the AdUnit
     * cache from it and the key.
     */
    public ImageSource(Context context, String str) {
        this.kind = 13;
        Context applicationContext = context.getApplicationContext();
        this.worker = applicationContext;
        this.payload = str;
        this.source = new AdUnit(applicationContext, str);
    }

    /**
     * Kind 9 keeps the pool in payload and the parsers in source, a different layout from kind 10.
     * It wraps the stream in an AdCallback3, whose stream decodeBitmap and getImageType reset
     * before reading.
     */
    public ImageSource(InputStream registry, ArrayList arrayList, BitmapPool bitmapPool) {
        this.kind = 9;
        SuspendQuery.checkNotNull(bitmapPool, "Argument must not be null");
        this.payload = bitmapPool;
        SuspendQuery.checkNotNull(arrayList, "Argument must not be null");
        this.source = arrayList;
        this.worker = new AdCallback3(registry, bitmapPool);
    }

    /**
     * Kind 10 keeps the pool in worker, the parsers in payload and a rewinder for the descriptor
     * in source, the layout the default branches of decodeBitmap and getImageType expect.
     */
    public ImageSource(ParcelFileDescriptor parcelFileDescriptor, ArrayList arrayList, BitmapPool bitmapPool) {
        this.kind = 10;
        SuspendQuery.checkNotNull(bitmapPool, "Argument must not be null");
        this.worker = bitmapPool;
        SuspendQuery.checkNotNull(arrayList, "Argument must not be null");
        this.payload = arrayList;
        this.source = new ParcelFileDescriptorRewinder(parcelFileDescriptor);
    }

    public ImageSource(Engine engine, JobCallback jobCallback, DecodeJob decodeJob) {
        this.kind = 7;
        this.source = engine;
        this.payload = jobCallback;
        this.worker = decodeJob;
    }
}
