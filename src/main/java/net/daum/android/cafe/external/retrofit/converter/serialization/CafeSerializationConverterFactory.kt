/*
 * A Retrofit converter factory that hands every request and response body type to
 * SerializationBodyConverter. It passes this factory, the target type and a mode flag that tells
 * the two directions apart. create() supplies a lenient Json configuration.
 */
package net.daum.android.cafe.external.retrofit.converter.serialization

import java.lang.reflect.Type
import kotlinx.serialization.json.Json
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class CafeSerializationConverterFactory(
    val json: Json
) : Converter.Factory() {
    /**
     * This never returns null, so Retrofit will not consult any converter factory registered after
     * this one for any type.
     */
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        return SerializationBodyConverter<Any, RequestBody>(this, type, CONVERT_MODE_REQUEST)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        return SerializationBodyConverter<ResponseBody, Any>(this, type, CONVERT_MODE_RESPONSE)
    }

    companion object {
        private const val CONVERT_MODE_REQUEST = 1
        private const val CONVERT_MODE_RESPONSE = 0

        /**
         * With coerceInputValues, a JSON null for a non-nullable property that has a default value
         * decodes to that default.
         */
        fun create(): CafeSerializationConverterFactory {
            return CafeSerializationConverterFactory(Json {
                ignoreUnknownKeys = true // 정의되지 않은 key 허용
                coerceInputValues = true // not null -> null 허용
            })
        }
    }
}
