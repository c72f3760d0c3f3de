// Stand-in for the kotlinx.serialization internals that find the serializers of type arguments (l)
// and build the serializer of a parametrized class from them (h).
package kotlin.reflect;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.modules.SerializersModule;

public final class x_2 {
    public static List<KSerializer<Object>> l(SerializersModule module, List<? extends KType> types, boolean failOnMissing) {
        List<KSerializer<Object>> serializers = new ArrayList<>();
        for (KType type : types) {
            KSerializer<Object> serializer = failOnMissing
                    ? SerializersKt.serializer(module, type)
                    : SerializersKt.serializerOrNull(module, type);
            if (serializer == null) {
                return null;
            }
            serializers.add(serializer);
        }
        return serializers;
    }

    public static KSerializer<?> h(KClass<Object> kClass, List<? extends KType> types, List<KSerializer<Object>> serializers) {
        return SerializersKt.parametrizedSerializerOrNull(kClass, serializers, () -> types.get(0).getClassifier());
    }
}
