package unnamed

import com.google.gson.Gson
import java.lang.reflect.Type
import java.util.Objects
import com.google.gson.reflect.TypeToken
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * A [Converter.Factory] implementation for Gson-based serialization.
 *
 * This factory creates converters that can handle JSON conversions between Java/Kotlin objects
 * and their JSON representations using the Gson library. It provides both request body
 * serialization and response body deserialization capabilities.
 *
 * @param gson The Gson instance used for JSON processing
 */
class GsonConverterFactory(gson: Gson?) : Converter.Factory() {

    /**
     * A null Gson fails here, at construction, rather than later on the first request or response
     * conversion.
     */
    private val gson: Gson = gson ?: throw NullPointerException("gson == null")

    /**
     * Returns a converter for converting request bodies to [RequestBody].
     *
     * This method is called by Retrofit when creating API calls and determines if this
     * factory can handle the required serialization.
     *
     * @param type The type of the request object to serialize
     * @param parameterAnnotations Annotations on the method parameter
     * @param methodAnnotations Annotations on the method
     * @param retrofit The Retrofit instance
     * @return A converter that can serialize the specified type to OkHttp RequestBody
     */
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        // Never returns null, so this factory claims every request body type and any converter
        // factory added after it is not reached.
        val typeAdapter = gson.getAdapter(TypeToken.get(type))
        // The same Gson instance goes to the converter so its writer settings match those the
        // adapter was built with.
        return RequestBodyConverter(gson, typeAdapter)
    }

    /**
     * Returns a converter for converting response bodies to the requested type.
     *
     * This method is called by Retrofit when processing API responses and determines if this
     * factory can handle the required deserialization.
     *
     * @param type The type to deserialize the response to
     * @param annotations Annotations on the method
     * @param retrofit The Retrofit instance
     * @return A converter that can deserialize the response body to the specified type
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // The adapter is resolved once per service method and type, not per response, because
        // Retrofit caches the converter it returns.
        val adapter = gson.getAdapter(TypeToken.get(type))
        // Gson's getAdapter does not return null; requireNonNull only turns any null into an
        // immediate failure here.
        return ResponseBodyConverter(gson, Objects.requireNonNull(adapter))
    }

    companion object {
        /**
         * Creates a new [GsonConverterFactory] instance.
         *
         * @param gson The Gson instance to use for JSON processing (default: new Gson instance)
         * @return A configured GsonConverterFactory
         */
        @JvmOverloads
        fun create(gson: Gson = Gson()) = GsonConverterFactory(gson)
    }
}
