// Stands in for Cloud Firestore's UserData.Source, named by its binary name as the code imports it.
package com.google.firebase.firestore.core;

public enum UserData$Source {
    Set,
    MergeSet
}
