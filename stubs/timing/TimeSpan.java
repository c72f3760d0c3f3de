// Stands in for Firebase Sessions' restart timeout (a Kotlin Duration as a raw value).
package timing;

public class TimeSpan {
    public final long duration;

    public TimeSpan(long duration) { this.duration = duration; }
}
