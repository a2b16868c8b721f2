// Stand-in for Google Mobile Ads AdError: an error code, message and domain.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    /**
     * The domain is dropped here; the SDK keeps it for getDomain.
     */
    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }
}
