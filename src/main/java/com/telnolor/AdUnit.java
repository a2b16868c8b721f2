/*
 * One object type serves several roles, told apart by kind and by the constructor used: an ad unit
 * with id and type, a holder for a container and activity, a file-cache entry with a context and
 * key, and a credential and token pair. The id getters, getOption and getConfig ignore their int
 * argument and return the same field or object for any index, so status written through one path
 * is seen through all of them.
 */
package com.telnolor;

import android.content.Context;

import androidx.collection.ArrayMap;

/**
 * An ad unit (id, type, load record and status) and, in its holder role (kind 20), a banner
 * container with its activity.
 */
public final class AdUnit {
    public final int kind;
    public Object container;
    public Object activity;
    public String unitId;
    public int type;
    /**
     * Defaults to 1; no constructor here changes it.
     */
    public int mode = 1;
    public long loadTime;
    public long timeoutMillis;
    public final AdOption option = new AdOption();
    public final LoadInfo loadInfo = new LoadInfo();
    public final AdLoadRecord record = new AdLoadRecord();
    public final ArrayMap pendingRequests = new ArrayMap();
    /** Network-cache role (kind 0 with a Context): the cache key and the context. */
    public Object key;
    public Object context;

    public static String cacheFileName(String key, ArchiveType type, boolean temp) {
        // Strips every run of non-word characters from the key: "a-b c" becomes "abc", giving
        // "lottie_cache_abc" plus the type's extension, with ".temp" appended when temp is true.
        // The key must be non-null.
        return "lottie_cache_" + key.replaceAll("\\W+", "") + (temp ? type.extension + ".temp" : type.extension);
    }

    public java.io.File writeTempFile(java.io.InputStream stream, ArchiveType type) throws java.io.IOException {
        // Needs context to be a Context and key a String, as the (Context, String) constructor
        // sets them; other roles fail here with a cast or null error.
        java.io.File file = new java.io.File(((android.content.Context) this.context).getCacheDir(), cacheFileName((String) this.key, type, true));
        // An existing file of the same name is truncated and overwritten.
        java.io.FileOutputStream out = new java.io.FileOutputStream(file);
        try {
            byte[] buffer = new byte[1024];
            int read;
            // Copies in 1024-byte chunks until read returns -1; the caller keeps ownership of the
            // input stream, which is not closed here.
            while ((read = stream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            // The output is closed even when a read or write throws; the partly written file is
            // then left in the cache directory.
            out.close();
        }
        return file;
    }
    /** The credential and token pair CredentialPair reads. */
    public Object credential;
    public Object token;

    public AdUnit(String unitId, int type) {
        this.kind = 0;
        this.unitId = unitId;
        this.type = type;
    }

    /**
     * The boolean argument is not stored.
     */
    public AdUnit(Object container, boolean z, Object activity, int kind) {
        this.kind = kind;
        this.container = container;
        this.activity = activity;
    }

    public AdUnit(int kind, boolean z) {
        this.kind = kind;
    }

    public AdUnit(int kind) {
        this.kind = kind;
    }

    public AdUnit(Context context, int kind) {
        this.kind = kind;
        this.container = context;
    }

    /**
     * The context and string are stored twice: as container and unitId, and as context and key for
     * the cache methods.
     */
    public AdUnit(Context context, String str) {
        this.kind = 0;
        this.container = context;
        this.unitId = str;
        this.context = context;
        this.key = str;
    }

    public String getUnitId(int i) {
        return this.unitId;
    }

    public String getAdUnitId(int i) {
        return this.unitId;
    }

    public String getId(int i) {
        return this.unitId;
    }

    public String getString(int i) {
        return this.unitId;
    }

    public String getValue(int i) {
        return this.unitId;
    }

    public String getKey(int i) {
        return this.unitId;
    }

    public int getType() {
        return this.type;
    }

    public int getMode() {
        return this.mode;
    }

    public AdOption getOption(int i) {
        return this.option;
    }

    public LoadInfo getLoadInfo(int i) {
        return this.loadInfo;
    }

    public AdLoadRecord getRecord(int i) {
        return this.record;
    }

    public long getLoadTime() {
        return this.loadTime;
    }

    public void setLoadTime(long time) {
        this.loadTime = time;
        // The load time is mirrored into the record, so both stay in step only when set through
        // this method or setLastLoadTime.
        this.record.timestamp = time;
    }

    public void setLastLoadTime(long time) {
        setLoadTime(time);
    }

    public Object getConfig(int i) {
        return this.option;
    }

    public void recordShown(long time) {
        // Writes to loadInfo.lastLoadTime, not to loadTime or the record.
        this.loadInfo.lastLoadTime = time;
    }

    public void setStatus(int status) {
        this.option.status = status;
    }

    public void setTimeoutMillis(long millis) {
        this.timeoutMillis = millis;
    }

    /** Marks the unit as about to load (status 0 = loading). */
    public void prepare() {
        this.option.status = 0;
    }

    public void prepareLoad() {
        // Same effect as prepare: status 0, which hasPendingRequest in the ad manager reads as a
        // load in flight.
        this.option.status = 0;
    }
}
