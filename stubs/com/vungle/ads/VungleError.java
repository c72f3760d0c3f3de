// Stand-in for Vungle's VungleError: an error code and message.
package com.vungle.ads;

public class VungleError extends Exception {
    private final int code;

    public VungleError(int code, String errorMessage) {
        super(errorMessage);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
