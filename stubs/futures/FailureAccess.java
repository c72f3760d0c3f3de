// Stands in for Guava's InternalFutureFailureAccess.
package futures;

public abstract class FailureAccess {
}
