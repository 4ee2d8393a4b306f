/*
 * Names the roles of kotlinx.serialization decoders: descriptor interfaces layered over
 * SerialDescriptor, the per-element reads of a structure, the whole-value reads of a decoder, an
 * exception type, and a KClass wrapper. Apart from elementAt, the descriptor interfaces add no
 * members, so an implementation must still provide all of SerialDescriptor.
 * KotlinReflection.factory turns a Java Class into a KotlinClassRef, which forwards every KClass
 * member to the real class.
 */
package unnamed

import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor

// The names of kotlinx.serialization's decoder types in the decoder copy merged into
// UntypedValueDecoder (its AbstractDecoder, with the reads under their own names) and its callers.
// Java has no aliases: a descriptor name is an interface over the served SerialDescriptor, the
// more derived name standing for the fuller use.

/** A serial descriptor (SerialDescriptor). */
@OptIn(kotlinx.serialization.SealedSerializationApi::class)
interface Cursor2 : SerialDescriptor

/** A structure's descriptor. */
interface StructureDescriptor : Cursor2

/** A descriptor whose elements are read (getElementDescriptor as elementAt). */
interface ValueDescriptor : StructureDescriptor {
    /**
     * Returns the element's descriptor typed as StructureDescriptor, so it can be passed straight
     * to the element reads below.
     */
    fun elementAt(index: Int): StructureDescriptor
}

/** The reads of a structure's elements (CompositeDecoder), as the decoder copy declares them. */
interface StructureReader {
    fun endStructure(descriptor: StructureDescriptor)
    fun decodeBooleanElement(descriptor: StructureDescriptor, index: Int): Boolean
    fun decodeByteElement(descriptor: ValueDescriptor, index: Int): Byte
    fun decodeCharElement(descriptor: ValueDescriptor, index: Int): Char
    fun decodeShortElement(descriptor: ValueDescriptor, index: Int): Short
    fun decodeIntElement(descriptor: StructureDescriptor, index: Int): Int
    fun decodeLongElement(descriptor: StructureDescriptor, index: Int): Long
    fun decodeFloatElement(descriptor: ValueDescriptor, index: Int): Float
    fun decodeDoubleElement(descriptor: StructureDescriptor, index: Int): Double
    fun decodeStringElement(descriptor: StructureDescriptor, index: Int): String
    fun decodeInlineElement(descriptor: ValueDescriptor, index: Int): ValueReader
    /**
     * previousValue follows CompositeDecoder's parameter of the same name and is handed through
     * with the deserializer.
     */
    fun decodeSerializableElement(descriptor: StructureDescriptor, index: Int, deserializer: DescribedDeserializer, previousValue: Any?): Any?
    fun decodeNullableSerializableElement(descriptor: StructureDescriptor, index: Int, deserializer: DescribedDeserializer, previousValue: Any?): Any?
}

/** A decoder of both kinds (Decoder and CompositeDecoder): the structure reads plus the group reads by structure descriptor. */
interface ValueDecoder : StructureReader {
    fun readGroup(descriptor: StructureDescriptor): ValueReader
    fun readBytes(descriptor: StructureDescriptor): ValueDecoder
    fun readEnum(enumDescriptor: StructureDescriptor): Int
}

/** kotlinx.serialization's SerializationException under the decoder's name. */
class DecodingException(message: String) : SerializationException(message)

/** kotlin.jvm.internal.Reflection's factory. */
object KotlinReflection {
    /**
     * Shared by all callers. Each lookup wraps the class in a new KotlinClassRef, so compare refs
     * with equals, not identity.
     */
    @JvmField val factory = KotlinReflectionFactory()
}

class KotlinReflectionFactory {
    /**
     * Looks up the KClass through Kotlin's Reflection. Two calls with the same Class give distinct
     * wrappers that are equal to each other.
     */
    fun getOrCreateKotlinClass(type: Class<*>): KotlinClassRef = KotlinClassRef(Reflection.getOrCreateKotlinClass(type))
}

/** A KClass under the screens' name; [kclass] is the served one. */
class KotlinClassRef(@JvmField val kclass: KClass<*>) : KClass<Any> by (kclass as KClass<Any>) {
    /**
     * Equal to another ref around the same class, and also to the bare KClass it wraps. hashCode
     * is the KClass's, so a ref and its class hash alike.
     */
    override fun equals(other: Any?) = other is KotlinClassRef && other.kclass == kclass || other == kclass
    override fun hashCode() = kclass.hashCode()
    override fun toString() = kclass.toString()
}
