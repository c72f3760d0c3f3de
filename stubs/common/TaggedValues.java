// Stands in for Cloud Firestore's ParsedSetData (tag 18) under the merged name the code uses: the
// document fields, the field mask, the field transforms.
package common;

public final class TaggedValues {
    public final Object first;
    public final int tag;
    public final Object second;
    public final Object third;

    public TaggedValues(Object first, int tag, Object second, Object third) {
        this.first = first;
        this.tag = tag;
        this.second = second;
        this.third = third;
    }
}
