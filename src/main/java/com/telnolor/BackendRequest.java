/*
 * An immutable request to a backend: its URL, the request batch sent as the body and the API key.
 */
package com.telnolor;

import java.net.URL;

public final class BackendRequest {
    public final URL url;
    public final RequestBatch body;
    public final String apiKey;

    public BackendRequest(URL url, RequestBatch body, String apiKey) {
        this.url = url;
        this.body = body;
        this.apiKey = apiKey;
    }
}
