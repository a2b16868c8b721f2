// Stand-in for Google UMP ConsentRequestParameters: built by a Builder; nothing is read from it.
package com.google.android.ump;

public final class ConsentRequestParameters {
    ConsentRequestParameters() {
    }

    public static final class Builder {
        /**
         * The flag is dropped here; the real builder keeps it for the request.
         */
        public Builder setTagForUnderAgeOfConsent(boolean underAge) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
