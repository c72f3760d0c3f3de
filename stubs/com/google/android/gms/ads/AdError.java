// Stand-in for Google Mobile Ads' AdError: an error code, message and domain (the app reads the message).
package com.google.android.gms.ads;

public class AdError {
    public static final String UNDEFINED_DOMAIN_SDK = "com.google.android.gms.ads";

    /**
     * Unlike Google Mobile Ads, this stub offers no getCode or getDomain.
     */
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + ", domain=" + domain + "}";
    }
}
