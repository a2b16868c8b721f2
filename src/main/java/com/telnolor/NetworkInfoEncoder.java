/*
 * Encodes a network connection info object into an encoder context as two named fields,
 * networkType and mobileSubtype, through a single shared instance.
 */
package com.telnolor;

import java.io.IOException;

public final class NetworkInfoEncoder implements ObjectEncoder {
    public static final FieldDescriptor NETWORK_TYPE = FieldDescriptor.of("networkType");
    public static final FieldDescriptor MOBILE_SUBTYPE = FieldDescriptor.of("mobileSubtype");
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The first argument must be a NetworkConnectionInfo and the second an EncoderContext;
        // other types fail with ClassCastException.
        NetworkConnectionInfo networkConnectionInfo = (NetworkConnectionInfo) ((NetworkInfoBase) obj);
        EncoderContext encoderContext = (EncoderContext) obj2;
        encoderContext.add(NETWORK_TYPE, networkConnectionInfo.networkType);
        encoderContext.add(MOBILE_SUBTYPE, networkConnectionInfo.mobileSubtype);
    }
}
