// Stands in for the Realtime Database's Clock: the current time in milliseconds.
package timing;

public class TimeSource {
    public long millis() {
        return System.currentTimeMillis();
    }
}
