// Stands in for the Realtime Database Index.
package snapshot;

public class Index {
}
