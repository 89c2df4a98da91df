/*
 * Every typed element write from CompositeEncoder passes through one check, shouldEncodeElement,
 * and on acceptance goes to the matching single-value Encoder method. Subclasses supply the
 * primitive writers, encodeSerializableValue, encodeSchemeValueInternal and the check itself. The
 * element methods are final, so a subclass cannot route a write around the filter. A rejected
 * element writes nothing at all, not even a placeholder. Nullable elements take their own path
 * through encodeSchemeValueInternal rather than encodeSerializableValue.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder

/**
 * Encodes each element value only when [shouldEncodeElement] accepts the element.
 */
abstract class BaseEncoder : Encoder, CompositeEncoder {

    /**
     * Among the shown methods, only encodeNullableSerializableElement calls this, so the value may
     * be null here.
     */
    abstract fun <T> encodeSchemeValueInternal(serializer: SerializationStrategy<in T>, value: T)

    abstract override fun encodeInt(value: Int)

    abstract override fun encodeChar(value: Char)

    abstract override fun encodeString(value: String)

    abstract override fun encodeLong(value: Long)

    abstract override fun encodeFloat(value: Float)

    abstract override fun encodeByte(value: Byte)

    abstract override fun encodeShort(value: Short)

    abstract override fun encodeDouble(value: Double)

    abstract override fun encodeBoolean(value: Boolean)

    abstract override fun <T> encodeSerializableValue(serializer: SerializationStrategy<in T>, value: T)

    /**
     * Called once per element write with that element's descriptor and index; returning false
     * drops the value silently.
     */
    abstract fun shouldEncodeElement(descriptor: SerialDescriptor, index: Int): Boolean

    /**
     * The unchecked cast widens the serializer to accept T?, so a null value is passed on
     * unchanged; how null is written is left to encodeSchemeValueInternal.
     */
    @Suppress("UNCHECKED_CAST")
    final override fun <T : Any> encodeNullableSerializableElement(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<T>, value: T?) {
        if (shouldEncodeElement(descriptor, index)) encodeSchemeValueInternal(serializer as SerializationStrategy<T?>, value)
    }

    final override fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short) {
        if (shouldEncodeElement(descriptor, index)) encodeShort(value)
    }

    final override fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double) {
        if (shouldEncodeElement(descriptor, index)) encodeDouble(value)
    }
    final override fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long) {
        if (shouldEncodeElement(descriptor, index)) encodeLong(value)
    }
    /**
     * Non-null serializable elements go to encodeSerializableValue, unlike the nullable path
     * above.
     */
    final override fun <T> encodeSerializableElement(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<in T>, value: T) {
        if (shouldEncodeElement(descriptor, index)) encodeSerializableValue(serializer, value)
    }

    final override fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char) {
        if (shouldEncodeElement(descriptor, index)) encodeChar(value)
    }

    final override fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte) {
        if (shouldEncodeElement(descriptor, index)) encodeByte(value)
    }
    final override fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float) {
        if (shouldEncodeElement(descriptor, index)) encodeFloat(value)
    }

    final override fun encodeIntElement(descriptor: SerialDescriptor, index: Int, value: Int) {
        if (shouldEncodeElement(descriptor, index)) encodeInt(value)
    }
    final override fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean) {
        if (shouldEncodeElement(descriptor, index)) encodeBoolean(value)
    }

    final override fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String) {
        if (shouldEncodeElement(descriptor, index)) encodeString(value)
    }
}
