// Stands in for the Realtime Database ChildKey.
package snapshot;

public class ChildKey {
}
