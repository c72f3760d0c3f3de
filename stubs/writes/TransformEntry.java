// Stand-in for Firestore's FieldTransform, a library internal that only AdCallbackHandler's merged library roles name.
package writes;

import com.google.firebase.firestore.model.k_2;

import proto.ValueProto;

public class TransformEntry {
    public k_2 path;
    public Operation operation;

    public interface Operation {
        ValueProto baseValue(ValueProto current);
    }
}
