// Stands in for the Realtime Database Event's types.
package com.google.firebase.database.core.view;

public class Event {
    public enum EventType { CHILD_REMOVED, CHILD_ADDED, CHILD_CHANGED }
}
