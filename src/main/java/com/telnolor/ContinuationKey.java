package com.telnolor;

/** Several small objects merged under one name; the kind says which one an instance is. */
public final class ContinuationKey implements LayerMarker {
    /** Key of the Delay element of a context. */
    public static final ContinuationKey KEY = new ContinuationKey(0);
    /** The default strategy GlideThreadFactory keeps for its threads' failures. */
    public static final ContinuationKey DEFAULT = new ContinuationKey(1);
    /** Value of a lazy that has not been computed yet. */
    public static final Object UNINITIALIZED = new Object();

    public final int kind;

    /** Provider role: nothing is held. */
    public Object get() {
        // Always null, so users of the provider role must accept null.
        return null;
    }

    /** Transformation role: the resource is passed on unchanged. */
    public Resource transformResource(Resource resource, DecodeOptions options) {
        // Returns the same instance; options are not read.
        return resource;
    }

    /** The shared instance (kind 0). */
    public static ContinuationKey getInstance() {
        // Returns KEY, not DEFAULT; kind-1 users must refer to DEFAULT directly.
        return KEY;
    }

    public ContinuationKey(int kind) {
        this.kind = kind;
    }

    /** Ad-measurement web-view bridge role (LockStateTracker); nothing is measured. */
    public static final ContinuationKey instance = KEY;

    /**
     * Does nothing; the method and its arguments are dropped.
     */
    public void callMethod(android.webkit.WebView webView, String method, Object... args) {
    }
}
