// Stand-in for the kotlinx.serialization serializers module under the name the code uses.
package registry

typealias SerializerRegistry = kotlinx.serialization.modules.SerializersModule
