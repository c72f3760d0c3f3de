// Stands in for a library callback interface merged into com.google.firebase.concurrent.i (no members called).
package functions;

public interface ValueFunction {
}
