// Stand-in for the kotlinx.serialization serializer caches: a (by class), b (nullable),
// c (by class and type arguments), d (nullable, with type arguments).
package kotlinx.serialization

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.builtins.nullable

object h_2 {
    class ClassCache(private val nullable: Boolean) {
        @OptIn(InternalSerializationApi::class)
        fun h(kClass: KClass<Any>): KSerializer<*>? {
            // Looked up on every call and never kept; the library's cache stores each class's
            // result.
            val serializer = kClass.serializerOrNull() ?: return null
            return if (nullable) serializer.nullable else serializer
        }
    }

    class ParametrizedCache(private val nullable: Boolean) {
        @OptIn(ExperimentalSerializationApi::class)
        fun h(kClass: KClass<Any>, types: List<KType>): Result<KSerializer<*>?> =
            runCatching { serializer(kClass, types.map { serializer(it) }, nullable) }
    }

    @JvmField val a = ClassCache(false)
    @JvmField val b = ClassCache(true)
    @JvmField val c = ParametrizedCache(false)
    @JvmField val d = ParametrizedCache(true)
}
