// Stands in for a Firestore document-key set.
package keys;

public class SortedKeySet {
}
