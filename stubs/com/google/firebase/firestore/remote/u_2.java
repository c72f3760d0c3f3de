// Stands in for Firestore's RemoteStore.RemoteStoreCallback (build-scrambled name).
package com.google.firebase.firestore.remote;

public interface u_2 {
    void c(int targetId, io.grpc.n0_2 status);

    keys.SortedKeySet k(int targetId);

    void m(batches.ChangeBatch batch);

    void q(int batchId, io.grpc.n0_2 status);

    void s(com.google.firebase.firestore.core.OnlineState state);

    void x(batches.ChangeBatch batch);
}
