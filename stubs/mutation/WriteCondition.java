// Stands in for Cloud Firestore's Precondition: NONE, a write with no condition.
package mutation;

public final class WriteCondition {
    public static final WriteCondition NONE = new WriteCondition();

    private WriteCondition() {
    }
}
