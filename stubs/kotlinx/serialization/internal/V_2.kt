// Stand-in for the kotlinx.serialization internal that gives the class of a type.
package kotlinx.serialization.internal

import kotlin.reflect.KClass
import kotlin.reflect.KType

object V_2 {
    @JvmStatic
    fun f(type: KType): KClass<Any> {
        @Suppress("UNCHECKED_CAST")
        return type.classifier as KClass<Any>
    }
}
