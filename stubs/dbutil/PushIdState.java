// Stands in for the state of the Realtime Database's PushIdGenerator: the random source, the time of the
// last key and its 12 random digits.
package dbutil;

import java.util.Random;

public final class PushIdState {
    public static final Random random = new Random();
    public static long lastTimestamp;
    public static final int[] lastRandomChars = new int[12];

    private PushIdState() {
    }
}
