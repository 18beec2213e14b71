package net.daum.android.cafe.external.retrofit.converter.serialization

import java.lang.reflect.Type
import kotlinx.serialization.serializer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * The factory's converter for one type: with mode 1 it encodes a request body as JSON, with mode 0
 * it decodes a response body from JSON, both with the factory's Json.
 */
class SerializationBodyConverter<F, T>(
    private val factory: CafeSerializationConverterFactory,
    private val type: Type,
    private val mode: Int,
) : Converter<F, T> {

    @Suppress("UNCHECKED_CAST")
    override fun convert(value: F): T? {
        val serializer = factory.json.serializersModule.serializer(type)
        return if (mode == MODE_REQUEST) {
            factory.json.encodeToString(serializer, value as Any).toRequestBody(MEDIA_TYPE) as T
        } else {
            (value as ResponseBody).use { body ->
                factory.json.decodeFromString(serializer, body.string()) as T
            }
        }
    }

    private companion object {
        const val MODE_REQUEST = 1
        val MEDIA_TYPE = "application/json; charset=UTF-8".toMediaType()
    }
}
