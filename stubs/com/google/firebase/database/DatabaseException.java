// Stand-in for the Firebase Realtime Database's DatabaseException: a database error with a message.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
