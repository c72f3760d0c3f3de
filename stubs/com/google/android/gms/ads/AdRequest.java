// Stand-in for Google Mobile Ads' AdRequest: the request of an ad load (the stand-in ads read nothing from it);
// the error codes its loads fail with.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NO_FILL = 3;

    AdRequest() {
    }

    public static class Builder {
        /**
         * Extras are dropped; Google Mobile Ads sends them along.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
