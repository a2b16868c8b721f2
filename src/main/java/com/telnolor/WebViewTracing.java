/*
 * Creates a fresh TracingConfig.Builder for configuring WebView tracing.
 */
package com.telnolor;

import android.webkit.TracingConfig;

public abstract class WebViewTracing {
    public static TracingConfig.Builder createTracingConfigBuilder() {
        return new TracingConfig.Builder();
    }
}
