/*
 * Carries one message string, fixed once when the event is built.
 */
package com.solnoto.plant.identifier.model;

public class MessageEventModel {

    public final String message;

    public MessageEventModel(String message) {
        this.message = message;
    }
}
