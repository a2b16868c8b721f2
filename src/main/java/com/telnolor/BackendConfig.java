/*
 * Settings for a backend transport: its encoder, endpoint URL and read timeout, 40000 ms by
 * default.
 */
package com.telnolor;

import java.net.URL;

public final class BackendConfig {
    public final TransportHolder dataEncoder;
    public URL url;
    public int readTimeout = 40000;

    public BackendConfig(TransportHolder dataEncoder) {
        this.dataEncoder = dataEncoder;
    }
}
