// Stands in for the Realtime Database CompleteChildSource.
package filter;

public interface ChildSource {
}
