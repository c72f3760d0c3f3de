// Stand-in for Firestore's Value proto, a library internal that only AdCallbackHandler's merged library roles name.
package proto;

public class ValueProto {
    public ValueProto s() {
        return this;
    }
}
