// Stands in for CameraView's PictureResult.Stub, filed under a Firestore name: snapshot flag, rotation, data, format.
package com.google.firebase.firestore.remote;

public class o_2 {
    public boolean a;

    public int b;

    public Object e;

    public Object f;
}
