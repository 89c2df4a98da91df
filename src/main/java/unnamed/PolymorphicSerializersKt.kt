package unnamed

import kotlinx.serialization.encoding.Encoder

/**
 * Lookups an appropriate [ValueDeserializer].
 *
 * @param klassName a class name that is used to pick the subtype deserializer
 * @return a found deserializer; if none is registered, the subtype error is raised
 */
fun <T: Any> PolymorphicContext<T>.findPolymorphicSerializer(decoder: InputDecoder, klassName: String?)
        : ValueDeserializer<out T> = findDecoder(decoder, klassName) ?: throwSubtypeNotRegistered(klassName, baseClass())

/**
 * Lookups an appropriate [ValueSerializer].
 *
 * @return a found serializer; if none is registered, the subtype error is raised
 */
fun <T: Any> PolymorphicContext<T>.findPolymorphicSerializer(encoder: Encoder, value: T)
        : ValueSerializer<T> = findEncoder(encoder, value) ?: throwSubtypeNotRegistered(value::class, baseClass())
