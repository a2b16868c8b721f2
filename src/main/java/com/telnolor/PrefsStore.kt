/*
 * Collects static helpers used across the app: shared preferences stored under a name built from
 * the package, checks for runtime and special Android permissions, Firebase Analytics events gated
 * by remote config, drawable-to-bitmap conversion with a pool, and small helpers for coroutines,
 * channels, ranges and serialization. The preference getters and savers all get their file name
 * from getPreferencesName, so for a given context they share one file. isPermissionGranted sends
 * each special permission to its own system API and maps newer runtime permissions onto older ones
 * by SDK level. arePermissionsGranted applies it to a list, and logEvent asks hasConfigKey and
 * RemoteConfig before passing an event to FirebaseAnalytics.
 */
package com.telnolor

import android.content.pm.PackageManager
import android.app.Activity
import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.XmlResourceParser
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Animatable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import android.util.Log

import com.google.firebase.analytics.FirebaseAnalytics
import com.telnolor.activity.BaseActivity
import com.telnolor.globle.DrinkApplication

import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

object PrefsStore {
    /**
     * Pool handed to BitmapResource.obtain when the bitmap belongs to the drawable itself rather
     * than to the caller's pool.
     */
    @JvmField
    val NO_RECYCLE_POOL = NoRecyclePool(12)

    /**
     * Shared result that toTypedArray returns for null or empty lists, so those calls allocate
     * nothing.
     */
    @JvmField
    val EMPTY_ARRAY = emptyArray<ElementDescriptor>()

    /**
     * Permissions that are not granted through the runtime permission dialog.
     */
    @JvmStatic
    fun isSpecialPermission(permission: String?): Boolean {
        // Exact, case-sensitive match, so null and any other string give false; these six names
        // are the ones isPermissionGranted answers through dedicated system APIs instead of
        // checkSelfPermission.
        return "android.permission.MANAGE_EXTERNAL_STORAGE" == permission ||
                "android.permission.REQUEST_INSTALL_PACKAGES" == permission ||
                "android.permission.SYSTEM_ALERT_WINDOW" == permission ||
                "android.permission.WRITE_SETTINGS" == permission ||
                "android.permission.NOTIFICATION_SERVICE" == permission ||
                "android.permission.PACKAGE_USAGE_STATS" == permission
    }

    /**
     * Gets the class reference by casting to TypeRefImpl, so any other TypeRef implementation
     * fails with ClassCastException.
     */
    @JvmStatic
    fun classOf(type: TypeRef): ClassRef {
        return (type as TypeRefImpl).classRef
    }

    /**
     * Delivers an uncaught coroutine failure. The handler stored under HandlerKey.INSTANCE gets it
     * first, and if that handler returns normally nothing else happens. With no handler, the
     * original throwable goes to CoroutineIntrinsics.handleUncaught.
     */
    @JvmStatic
    fun handleCoroutineException(context: CoroutineContext2, throwable: Throwable) {
        val throwable2: Throwable = try {
            val coroutineExceptionHandler = context.get(HandlerKey.INSTANCE) as ContextExceptionHandler?
            if (coroutineExceptionHandler != null) {
                coroutineExceptionHandler.handleException(context, throwable)
                return
            }
            throwable
        } catch (throwable3: Throwable) {
            // Identity check: a handler that rethrows the very same object has that object
            // reported once, without wrapping. A different exception is wrapped in a
            // RuntimeException, with the original attached as suppressed.
            if (throwable !== throwable3) {
                val runtimeException = RuntimeException("Exception while trying to handle coroutine exception", throwable3)
                ThrowableUtils.addSuppressedSafely(runtimeException, throwable)
                CoroutineIntrinsics.handleUncaught(context, runtimeException)
                return
            }
            CoroutineIntrinsics.handleUncaught(context, throwable)
            return
        }
        CoroutineIntrinsics.handleUncaught(context, throwable2)
    }


    /**
     * Registers the APK path through the hidden AssetManager.addAssetPath, called by reflection,
     * to get a cookie. It opens AndroidManifest.xml with that cookie and walks the events until it
     * reaches the manifest start tag whose package attribute equals the activity's package name.
     * The returned parser sits on that tag. Reflection failures, a zero cookie, no matching tag
     * before END_DOCUMENT, or an I/O or XML error all give null.
     */
    @JvmStatic
    fun getManifestParser(activity: Activity): XmlResourceParser? {
        /*
         * 1. AssetManager getAssets()
         * 2. ApplicationInfo getApplicationInfo()
         */
        val assetManager = activity.assets
        // Holds the APK file path from applicationInfo, which is the argument addAssetPath takes.
        val packageName = activity.applicationInfo.sourceDir
        val cookie: Int // addAssetPath 返回的 cookie
        try {
            // 隐藏的
            // public final int addAssetPath(String path)
            val method = assetManager.javaClass.getDeclaredMethod("addAssetPath", String::class.java)
            // 拿到当前的包路径，就是Apk路径
            cookie = method.invoke(assetManager, packageName) as (Int?) ?: 0
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
            return null
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
            return null
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
            return null
        }
        if (cookie == 0) {
            return null
        }
        try {
            val mAssets = activity.assets
            val parser = mAssets.openXmlResourceParser(cookie, "AndroidManifest.xml")
            // The loop checks the current event before it advances, so a parser that starts on the
            // matching tag is returned without moving.
            while (true) {
                if (parser.eventType == XmlPullParser.START_TAG &&
                        "manifest" == parser.name) {
                    if (TextUtils.equals(
                                    activity.packageName,
                                    parser.getAttributeValue(null,
                                            "package")))
                        return parser
                }
                if ((parser.next()) == XmlPullParser.END_DOCUMENT) {
                    break
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: XmlPullParserException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Always throws SerializationFailureException with the name from ClassRefImpl.displayName. The
     * return type is Unit rather than Nothing, so callers still need their own return or throw
     * after the call.
     */
    @JvmStatic
    fun throwSerializerNotFound(klass: ClassRef) {
        throw SerializationFailureException("Serializer for class '" + (klass as ClassRefImpl).displayName() + "' is not found.\n" +
                "Mark the class as @Serializable or provide the serializer explicitly.")
    }

    /**
     * Builds the shared preferences file name from the package name and a decoded suffix.
     */
    @JvmStatic
    fun Context.getPreferencesName(): String {
        val builder = StringBuilder().append(packageName)
        val data = byteArrayOf()
        val key = byteArrayOf()
        var keyIndex = 0
        // XORs data in place, one byte at a time, cycling through key from index 0. For example, a
        // 5-byte data with a 2-byte key uses key indices 0, 1, 0, 1, 0. The bytes are then decoded
        // as UTF-8 and appended after the package name.
        for (index in data.indices) {
            if (keyIndex >= key.size) {
                keyIndex = 0
            }
            data[index] = (data[index].toInt() xor key[keyIndex].toInt()).toByte()
            keyIndex++
        }
        val charset: Charset = StandardCharsets.UTF_8
        return builder.append(String(data, charset)).toString()
    }

    @JvmStatic
    fun getEditor(context: Context): SharedPreferences.Editor {
        // Each call opens the preferences again in MODE_PRIVATE and starts a new editor. Changes
        // persist only after the caller commits or applies, as saveInt and saveString do.
        return context.getSharedPreferences(context.getPreferencesName(), Context.MODE_PRIVATE).edit()
    }

    /**
     * Logs an event using Firebase Analytics, unless a remote config value disables it.
     *
     * @param context The context used for Firebase Analytics.
     * @param name The name of the event.
     * @param params The parameters associated with the event, may be null.
     */
    @JvmStatic
    fun logEvent(context: Context, name: String, params: Bundle?) {
        // The event is dropped only when the decoded key is a known remote config key and its
        // string value is non-empty and equal to the third decoded string. In every other case it
        // goes to FirebaseAnalytics.
        if (hasConfigKey(StringDecoder.xorToString(byteArrayOf(), byteArrayOf()))) {
            val key = StringDecoder.xorToString(byteArrayOf(), byteArrayOf())
            val value = RemoteConfig.get().getString(key)
            if (!TextUtils.isEmpty(value) && value == StringDecoder.xorToString(byteArrayOf(), byteArrayOf())) return
        }
        FirebaseAnalytics.getInstance(context).logEvent(name, params)
    }

    /**
     * Collects all known remote config keys and tells whether [key] is one of them.
     */
    @JvmStatic
    fun hasConfigKey(key: String?): Boolean {
        // Builds the union of key names from the activated and defaults caches, maps each name to
        // a ConfigValue, and answers by map membership. The result is therefore true exactly when
        // key appears in either cache.
        val getter = RemoteConfig.get().getter
        val keys = HashSet<String>()
        val activated = getter.activatedCache
        keys.addAll(ConfigGetter.keysOf(activated))
        val defaults = getter.defaultsCache
        keys.addAll(ConfigGetter.keysOf(defaults))
        val values = HashMap<String, ConfigValue>()
        // The set keeps a name found in both caches only once, so listeners are notified at most
        // once per name per call.
        for (name in keys) {
            val value: ConfigValue
            if (ConfigGetter.stringOf(activated, name) != null) {
                // Side effect: every name present in the activated cache notifies listeners with
                // the activated contents, even though the caller only asked a yes/no question.
                getter.notifyListeners(name, ConfigGetter.contentsOf(activated))
                value = ConfigValue(20)
            } else {
                value = if (ConfigGetter.stringOf(defaults, name) != null) ConfigValue(20) else ConfigValue(20)
            }
            values[name] = value
        }
        return values.containsKey(key)
    }

    @JvmStatic
    fun isReverseRotation(activity: Activity): Boolean {
        // On API 30 and later the rotation comes from Activity.display, earlier from the
        // deprecated defaultDisplay. The Surface constants 0 and 1 (0°, 90°) give false; 2 and 3
        // (180°, 270°) give true.
        val rotation: Int = if (Build.VERSION.SDK_INT >= 30) {
            activity.display!!.rotation
        } else {
            activity.windowManager.defaultDisplay.rotation
        }
        return rotation == 2 || rotation == 3
    }

    /**
     * The four version checks compare SDK_INT with API 29, 30, 31 and 26. isPermissionGranted uses
     * them to choose between a system API and an older fallback.
     */
    @JvmStatic
    fun isQOrLater(): Boolean {
        return Build.VERSION.SDK_INT >= 29
    }

    @JvmStatic
    fun isROrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    }

    @JvmStatic
    fun isSOrLater(): Boolean {
        return Build.VERSION.SDK_INT >= 31
    }

    @JvmStatic
    fun isOOrLater(): Boolean {
        return Build.VERSION.SDK_INT >= 26
    }

    /**
     * Creates a channel for the given capacity: -2 uses the default capacity, -1 keeps only the latest element.
     */
    @JvmStatic
    fun createChannel(capacity: Int,
                      onBufferOverflow: OverflowPolicy = OverflowPolicy.SUSPEND): QueueChannel
    {
        // Trace: -2 with SUSPEND gives a channel of ChannelDefaults.CAPACITY, and with another
        // policy a one-slot dropping channel. -1 gives a one-slot DROP_OLDEST channel, or throws
        // for any policy but SUSPEND. 0 with a non-SUSPEND policy also becomes a one-slot dropping
        // channel. Int.MAX_VALUE ignores the policy. For example, 5 with DROP_OLDEST gives
        // DroppingQueueChannel(5, DROP_OLDEST).
        return when (capacity) {
            -2 ->
                if (onBufferOverflow === OverflowPolicy.SUSPEND) QueueChannel(ChannelDefaults.CAPACITY, null)
                else DroppingQueueChannel(1, onBufferOverflow, null)
            -1 -> {
                if (onBufferOverflow !== OverflowPolicy.SUSPEND) {
                    throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                }
                DroppingQueueChannel(1, OverflowPolicy.DROP_OLDEST, null)
            }
            0 ->
                if (onBufferOverflow === OverflowPolicy.SUSPEND) QueueChannel(0, null)
                else DroppingQueueChannel(1, onBufferOverflow, null)
            Int.MAX_VALUE -> QueueChannel(Int.MAX_VALUE, null)
            else ->
                if (onBufferOverflow === OverflowPolicy.SUSPEND) QueueChannel(capacity, null)
                else DroppingQueueChannel(capacity, onBufferOverflow, null)
        }
    }

    /**
     * Subscribes [subscriptionOptions] to the job. Bit 1 of [defaultsMask] resets [isAttached] to false,
     * bit 2 decides whether the subscription is notified immediately.
     */
    @JvmStatic
    fun CancellableJob.openSubscription(isAttached: Boolean,
                                        subscriptionOptions: Options,
                                        defaultsMask: Int)
            : Subscription {
        // Example: mask 3 forces attached to false and sets the immediate flag, while mask 0 keeps
        // isAttached and clears the flag. Receivers other than CancellableJobImpl fail the cast.
        val attached = if ((defaultsMask and 1) != 0) false else isAttached
        val isWatchedJoinFinished = (defaultsMask and 2) != 0
        return (this as CancellableJobImpl).subscribe(attached, isWatchedJoinFinished, subscriptionOptions)
    }

    @JvmStatic
    fun checkStarted(context: TrackedAdSession) {
        // The started check comes first, so a session that was never started reports "not started"
        // even if it is also finished.
        if (!context.started)
            throw IllegalStateException("AdSession is not started")
        checkNotFinished(context)
    }

    /**
     * Throws IllegalArgumentException carrying message as given; a null message is allowed.
     */
    @JvmStatic
    fun requireNonNull(value: Any?, message: String?) {
        if (value == null) {
            throw IllegalArgumentException(message)
        }
    }

    @JvmStatic
    fun requireNotEmpty(value: String?, message: String?) {
        // TextUtils.isEmpty treats both null and "" as missing, while a whitespace-only string
        // passes.
        if (TextUtils.isEmpty(value)) {
            throw IllegalArgumentException(message)
        }
    }

    /**
     * Turns an end-exclusive bound into an inclusive span: start 2 and end 5 give 2..4 with step
     * 1. Decrementing Int.MIN_VALUE would wrap around, so that end gives IntSpan.EMPTY instead.
     */
    @JvmStatic
    fun horizontalMarginInternal(start: Int, end: Int): IntSpan =
            if (end > Int.MIN_VALUE) IntSpan(start, end - 1, 1)
            else IntSpan.EMPTY

    @JvmStatic
    fun withStep(range: IntSpan, step: Int): SteppedIntSpan {
        require(step > 0) { "Step must be positive, was: $step." }
        // Keeps the bounds and the direction: with step 3, an ascending range gets step 3 and a
        // descending one (negative step) gets -3. A step of zero or less fails the require above
        // with IllegalArgumentException.
        return SteppedIntSpan(range.first, range.last, if (range.step > 0) step else -step)
    }

    /**
     * Reads the file that saveInt writes. A missing key returns defaultFallback, and a key stored
     * with another type makes getInt throw ClassCastException.
     */
    @JvmStatic
    fun getIntPref(context: Context, key: String?, defaultFallback: Int): Int {
        val prefs = context.getSharedPreferences(context.getPreferencesName(), Context.MODE_PRIVATE)

        if (prefs.contains(key)) return prefs.getInt(key, defaultFallback)

        return defaultFallback
    }

    /**
     * An absent key and a key stored as "" both give the empty string.
     */
    @JvmStatic
    fun getStringPref(context: Context, key: String?): String? {
        val prefs = context.getSharedPreferences(context.getPreferencesName(), Context.MODE_PRIVATE)

        if (prefs.contains(key)) return prefs.getString(key, "")

        return ""
    }

    /**
     * Same lookup as getIntPref, but the file name comes from the application's package.
     */
    @JvmStatic
    fun getFloatPref(application: DrinkApplication, key: String?, defaultFallback: Float): Float {
        val prefs = application.getSharedPreferences(application.getPreferencesName(), Context.MODE_PRIVATE)

        if (prefs.contains(key)) return prefs.getFloat(key, defaultFallback)

        return defaultFallback
    }

    /**
     * By default the value must lie in 1..Int.MAX_VALUE. The bounds are widened to Long and the
     * result narrowed back, which cannot overflow because the range check keeps it within the Int
     * bounds.
     */
    @JvmStatic
    fun getIntPropertyByName(name: String, fallbackVal: Int, min: Int = 1, max: Int = Int.MAX_VALUE): Int =
            getLongProperty(name, fallbackVal.toLong(), min.toLong(), max.toLong()).toInt()

    /**
     * Reads a long system property, falling back to [defaultValue] when it is unset or unreadable.
     */
    @JvmStatic
    fun getLongProperty(that: String, defaultValue: Long, min: Long, max: Long): Long {
        // A SecurityException counts as unset. A property that is set but not a number, or outside
        // min..max, throws IllegalStateException instead of falling back, and defaultValue itself
        // is never range-checked. Example: with min 1 and max 10, "12" throws, while an unset
        // property returns defaultValue even if that is 0.
        val property: String? = try {
            System.getProperty(that)
        } catch (e: SecurityException) {
            null
        }
        var value = defaultValue
        if (property != null) {
            val parsed = StringNumbers.parseLongOrNull(property)
                    ?: throw IllegalStateException("System property '$that' has unrecognized value '$property'")
            value = parsed
            if (min > value || value > max) {
                throw IllegalStateException("System property '$that' should be in range $min..$max, but is '$value'")
            }
        }
        return value
    }

    @JvmStatic
    fun checkNotFinished(context: TrackedAdSession) {
        // Called by checkStarted after the started check; on its own it rejects only finished
        // sessions.
        if (context.finished) throw IllegalStateException("AdSession is finished")
    }

    /**
     * Presizes the list to the argument count and copies the elements in order. With no arguments
     * it returns an empty but still mutable list.
     */
    @JvmStatic
    fun <T> arrayListOf(vararg elements: T): ArrayList<T> {
        val list = ArrayList<T>(elements.size)
        if (elements.isEmpty()) {
            return list
        }
        for (item in elements) {
            list.add(item)
        }
        return list
    }

    @JvmStatic
    fun ElementDescriptor.toSet(): Set<String> {
        // CachedElementNames supplies its precomputed set. Otherwise names are read by index from
        // 0 to elementCount()-1 into a HashSet, so duplicate names collapse into one entry.
        return if (this is CachedElementNames) {
            names()
        } else {
            HashSet<String>(elementCount()).apply {
                val count = elementCount()
                for (index in 0 until count) {
                    add(elementName(index))
                }
            }
        }
    }

    @JvmStatic
    fun checkParallelism(parallelism: Int) {
        // Zero and negative levels fail with IllegalArgumentException; 1 is the smallest accepted
        // value.
        require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
    }

    @JvmStatic
    fun clampDuration(value: Long): Long {
        // Clamps to ±(2^62 − 1): for example, 2^62 becomes 4611686018427387903, and Long.MIN_VALUE
        // becomes -4611686018427387903. Values inside the range come back unchanged.
        val maxMillis = 4611686018427387903L
        return when (value) {
            in -maxMillis..maxMillis -> value
            else -> if (value < 0) -maxMillis else maxMillis
        }
    }

    @JvmStatic
    fun List<ElementDescriptor?>?.toTypedArray(): Array<ElementDescriptor> {
        // Null and empty lists share EMPTY_ARRAY; any other list is copied into a new array.
        return if (this?.isNotEmpty() == true) (this as Collection<ElementDescriptor>).toTypedArray() else EMPTY_ARRAY
    }

    /**
     * Converts a drawable to a bitmap resource, drawing it at its intrinsic size or at the given size.
     *
     * @param pool The bitmap pool used for obtaining bitmap instances.
     * @param toConvert The drawable to be converted.
     * @param targetWidth The width to use when the drawable has no intrinsic width.
     * @param targetHeight The height to use when the drawable has no intrinsic height.
     * @return The resulting bitmap resource.
     */
    @JvmStatic
    fun drawableToBitmap(
            pool: BitmapPool2,
            toConvert: Drawable,
            targetWidth: Int,
            targetHeight: Int
    ): BitmapResource? {
        val width: Int
        val height: Int
        val addToCache: Boolean
        var bitmap: Bitmap?
        val current = toConvert.current
        // Works on the drawable's current state. A BitmapDrawable's own bitmap is wrapped with
        // NO_RECYCLE_POOL, because the pool never supplied it. An Animatable yields no bitmap. Any
        // other drawable goes to the third branch, which marks the result for the caller's pool
        // even when nothing was drawn.
        when {
            current is BitmapDrawable -> {
                bitmap = current.bitmap
                addToCache = false
            }
            current is Animatable -> {
                bitmap = null
                addToCache = false
            }
            else -> {
                // Int.MIN_VALUE in a target dimension gives no fallback size. A drawable with no
                // intrinsic size in that dimension therefore gets a null bitmap.
                if (targetWidth == Int.MIN_VALUE && current.intrinsicWidth <= 0) {
                    if (Log.isLoggable("DrawableToBitmap", Log.WARN)) {
                        current.toString()
                    }
                    bitmap = null
                } else if (targetHeight == Int.MIN_VALUE && current.intrinsicHeight <= 0) {
                    if (Log.isLoggable("DrawableToBitmap", Log.WARN)) {
                        current.toString()
                    }
                    bitmap = null
                } else {
                    // A positive intrinsic size wins: intrinsic 48 by -1 with targets 100 by 200
                    // draws at 48 by 200.
                    width = if (current.intrinsicWidth > 0) current.intrinsicWidth else targetWidth
                    height = if (current.intrinsicHeight > 0) current.intrinsicHeight else targetHeight
                    // Drawing happens under Locks.DRAW_LOCK, and the finally releases it even if
                    // drawing throws. setBitmap(null) detaches the bitmap from the canvas before
                    // the bitmap is handed on.
                    val lock = Locks.DRAW_LOCK
                    lock.lock()
                    bitmap = pool.obtainBitmap(width, height, Bitmap.Config.ARGB_8888)
                    try {
                        val canvas = Canvas(bitmap)
                        current.setBounds(0, 0, width, height)
                        current.draw(canvas)
                        canvas.setBitmap(null)
                    } finally {
                        lock.unlock()
                    }
                }
                addToCache = true
            }
        }
        return BitmapResource.obtain(bitmap, if (addToCache) pool else NO_RECYCLE_POOL)
    }

    /**
     * Special permissions are answered by their own system APIs. Newer runtime permissions are
     * mapped to what older releases used, or reported granted where the release lacks them.
     * Everything else falls through to checkSelfPermission.
     */
    @JvmStatic
    fun isPermissionGranted(activity: Activity, permission: String): Boolean {
        if ("android.permission.NOTIFICATION_SERVICE" == permission) {
            var granted = true
            // API 24 and later ask NotificationManager directly. Older releases call the hidden
            // checkOpNoThrow by reflection with OP_POST_NOTIFICATION, and mode 0 counts as
            // granted. A reflection failure is printed and leaves granted true.
            if (Build.VERSION.SDK_INT >= 24) {
                granted = activity.getSystemService(NotificationManager::class.java)!!.areNotificationsEnabled()
            } else {
                val appOps = activity.getSystemService("appops") as AppOpsManager?
                try {
                    val method: Method = appOps!!.javaClass.getMethod("checkOpNoThrow",
                            Int::class.java, Int::class.java, String::class.java)
                    val op = appOps.javaClass.getDeclaredField("OP_POST_NOTIFICATION")
                            .get(Int::class.javaObjectType) as Int
                    granted = method.invoke(appOps, op,
                            activity.applicationInfo.uid, activity.packageName) as Int == 0
                } catch (e: NoSuchMethodException) {
                    e.printStackTrace()
                } catch (e: NoSuchFieldException) {
                    e.printStackTrace()
                } catch (e: InvocationTargetException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                }
            }
            return granted
        }
        if ("android.permission.PACKAGE_USAGE_STATS" == permission) {
            val appOps = activity.getSystemService("appops") as AppOpsManager
            // API 29 and later go through AppOpsCompat.checkUsageStatsOp, while older releases
            // call checkOpNoThrow with the op name. Only mode 0 counts as granted.
            return (if (isQOrLater()) AppOpsCompat.checkUsageStatsOp(appOps, activity.applicationInfo.uid, activity.packageName)
            else appOps.checkOpNoThrow("android:get_usage_stats", activity.applicationInfo.uid,
                    activity.packageName)) == 0
        }
        if ("android.permission.MANAGE_EXTERNAL_STORAGE" == permission) {
            // Below API 30, all-files access needs every permission in
            // CoroutineIntrinsics.STORAGE_PERMISSIONS to be granted, each checked through this
            // method. An empty list would give false.
            return if (isROrLater()) Environment.isExternalStorageManager()
            else arePermissionsGranted(activity, arrayListOf(*CoroutineIntrinsics.STORAGE_PERMISSIONS))
        }
        if ("android.permission.REQUEST_INSTALL_PACKAGES" == permission) {
            // Below API 26 this returns true without any check.
            return if (isOOrLater()) activity.packageManager.canRequestPackageInstalls() else true
        }
        if ("android.permission.SYSTEM_ALERT_WINDOW" == permission) {
            return Settings.canDrawOverlays(activity)
        }
        if ("android.permission.WRITE_SETTINGS" == permission) {
            return Settings.System.canWrite(activity)
        }
        // Below API 31, BLUETOOTH_SCAN follows coarse location, and BLUETOOTH_CONNECT and
        // BLUETOOTH_ADVERTISE count as granted, since those permissions only exist from that
        // release.
        if (!isSOrLater()) {
            if ("android.permission.BLUETOOTH_SCAN" == permission) {
                return activity.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED
            }
            if ("android.permission.BLUETOOTH_CONNECT" == permission || "android.permission.BLUETOOTH_ADVERTISE" == permission) {
                return true
            }
        }
        // Below API 29, background location follows fine location, activity recognition follows
        // BODY_SENSORS, and media location counts as granted.
        if (!isQOrLater()) {
            if ("android.permission.ACCESS_BACKGROUND_LOCATION" == permission) {
                return activity.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
            }
            if ("android.permission.ACTIVITY_RECOGNITION" == permission) {
                return activity.checkSelfPermission("android.permission.BODY_SENSORS") == PackageManager.PERMISSION_GRANTED
            }
            if ("android.permission.ACCESS_MEDIA_LOCATION" == permission) {
                return true
            }
        }
        if (Build.VERSION.SDK_INT < 28 && "android.permission.ACCEPT_HANDOVER" == permission) {
            return true
        }
        // Below API 26, ANSWER_PHONE_CALLS counts as granted, and READ_PHONE_NUMBERS follows
        // READ_PHONE_STATE.
        if (!isOOrLater()) {
            if ("android.permission.ANSWER_PHONE_CALLS" == permission) {
                return true
            }
            if ("android.permission.READ_PHONE_NUMBERS" == permission) {
                return activity.checkSelfPermission("android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED
            }
        }
        // Any other name, including the mapped permissions on releases that have them, uses the
        // ordinary runtime check.
        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    fun arePermissionsGranted(activity: Activity, permissions: ArrayList<String>): Boolean {
        if (permissions.isEmpty()) {
            return false
        }
        for (permission in permissions) {
            if (!isPermissionGranted(activity, permission)) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun saveInt(context: Context, key: String?, value: Int) {
        // commit writes synchronously on the calling thread, and its boolean result is not used.
        getEditor(context).apply {
            putInt(key, value)
            commit()
        }
    }

    @JvmStatic
    fun saveString(context: Context, key: String?, value: String?) {
        // Same synchronous commit as saveInt. Putting a null value is equivalent to removing the
        // key, so a later getStringPref returns "".
        getEditor(context).apply {
            putString(key, value)
            commit()
        }
    }

}
