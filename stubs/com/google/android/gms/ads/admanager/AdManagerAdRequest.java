// Stand-in for Google Mobile Ads AdManagerAdRequest: a request with custom targeting, built by a Builder.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

public final class AdManagerAdRequest extends AdRequest {
    AdManagerAdRequest() {
    }

    public static final class Builder extends AdRequest.Builder {
        /**
         * Targeting and timeout are ignored here; the SDK sends them.
         */
        public Builder addCustomTargeting(String key, String value) {
            return this;
        }

        public Builder setHttpTimeoutMillis(int millis) {
            return this;
        }

        @Override
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
