/*
 * Formats a TransportContext as its backend name, its priority, and its extras in base64 without
 * line wraps, or an empty string when extras is null.
 */
package com.telnolor;

import android.util.Base64;

public abstract class TransportContextBase {
    @Override
    public final String toString() {
        TransportContext transportContextData = (TransportContext) this;
        byte[] extras = transportContextData.extras;
        return "TransportContext(" + transportContextData.backendName + ", " + transportContextData.priority + ", " + (extras == null ? "" : Base64.encodeToString(extras, 2)) + ")";
    }
}
