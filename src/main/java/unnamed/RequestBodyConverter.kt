/*
 * Retrofit converter that builds a RequestBody by passing its stored media type, strategy and
 * value to the serializer.
 */
package unnamed

import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Converter

class RequestBodyConverter<in T>(
    private val mediaType: MediaType,
    private val saver: SerializationStrategy<T>,
    private val serializer: RequestBodySerializer
) : Converter<T, RequestBody?> {
    override fun convert(value: T): RequestBody = serializer.encodeToRequestBody(mediaType, saver, value)
}
