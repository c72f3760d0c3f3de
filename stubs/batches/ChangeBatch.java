// Stands in for a Firestore mutation batch result.
package batches;

public class ChangeBatch {
}
