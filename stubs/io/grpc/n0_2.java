// Stands in for gRPC's Status (build-scrambled name).
package io.grpc;

public class n0_2 {
}
