// Stand-in for the kotlinx.serialization helper that makes a serializer nullable.
package common;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class Preconditions2 {
    public static KSerializer<?> makeNullable(KSerializer<?> serializer) {
        return BuiltinSerializersKt.getNullable((KSerializer<Object>) serializer);
    }
}
