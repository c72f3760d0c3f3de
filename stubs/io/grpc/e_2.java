// Stands in for a gRPC internal (build-scrambled name).
package io.grpc;

public class e_2 {
    public void b() {
    }
}
