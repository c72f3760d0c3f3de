// Stands in for the Realtime Database's WebSocketException.
package com.google.firebase.database.tubesock;

public class WebSocketException extends RuntimeException {
    /**
     * The message is not passed on, so getMessage() gives null here, unlike the real exception.
     */
    public WebSocketException(String message) {
    }
}
