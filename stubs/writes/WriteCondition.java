// Stand-in for Firestore's Precondition, a library internal that only AdCallbackHandler's merged library roles name.
package writes;

public class WriteCondition {
    public final Object updateTime;
    public final Boolean exists;

    /**
     * Accepts both values at once, unlike Firestore, which asserts that at most one is set.
     */
    public WriteCondition(Object updateTime, Boolean exists) {
        this.updateTime = updateTime;
        this.exists = exists;
    }
}
