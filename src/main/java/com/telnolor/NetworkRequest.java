package com.telnolor;

/**
 * Descriptor of an inline class (ThrowableUtils.create): its serial name and its serializer holder.
 */
public final class NetworkRequest {
    public final String serialName;
    public final RequestHelper helper;

    /**
     * Both fields are final and stored as given; null is not rejected.
     */
    public NetworkRequest(String serialName, RequestHelper helper) {
        this.serialName = serialName;
        this.helper = helper;
    }
}
