// Stand-in for UMP's ConsentRequestParameters: built with the under-age-of-consent tag, which changes
// nothing here (no form is needed).
package com.google.android.ump;

public class ConsentRequestParameters {
    ConsentRequestParameters() {
    }

    public static class Builder {
        /**
         * The tag is dropped here, unlike the real Builder, which sends it with the consent
         * request.
         */
        public Builder setTagForUnderAgeOfConsent(boolean tag) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
