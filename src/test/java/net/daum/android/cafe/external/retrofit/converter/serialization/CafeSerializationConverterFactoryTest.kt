/*
 * Checks CafeSerializationConverterFactory through Retrofit's Converter interface. Decoding skips
 * unknown keys and replaces a null for a non-null field with that field's default. Encoding writes
 * compact JSON with a UTF-8 content type. The Retrofit instance is there only because the
 * converter methods take one as a parameter.
 */
package net.daum.android.cafe.external.retrofit.converter.serialization

import kotlinx.serialization.Serializable
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Converter
import retrofit2.Retrofit

class CafeSerializationConverterFactoryTest {
    /**
     * The defaults give the decoder a value when a key is missing or, as the first test shows,
     * null.
     */
    @Serializable
    data class Sample(val name: String = "none", val count: Int = 0)

    private val retrofit = Retrofit.Builder().baseUrl("http://localhost/").build()
    private val factory = CafeSerializationConverterFactory.create()

    @Test
    @Suppress("UNCHECKED_CAST")
    fun aResponseIsDecodedSkippingUnknownKeysAndANullFallsBackToTheDefault() {
        val converter = factory.responseBodyConverter(Sample::class.java, emptyArray(), retrofit)
            as Converter<ResponseBody, Sample>

        /**
         * "added" is not a Sample field and is skipped; name arrives as null even though it is
         * declared non-null, so it takes its default "none".
         */
        val decoded = converter.convert("""{"name":null,"count":3,"added":"later"}""".toResponseBody())

        assertEquals(Sample("none", 3), decoded)
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun aRequestIsEncodedAsJson() {
        val converter = factory.requestBodyConverter(Sample::class.java, emptyArray(), emptyArray(), retrofit)
            as Converter<Sample, RequestBody>

        val body = converter.convert(Sample("cafe", 2))!!
        // writeTo streams the body into an okio Buffer, which is then read back as UTF-8 text.
        val written = Buffer().also { body.writeTo(it) }.readUtf8()

        assertEquals("application/json; charset=UTF-8", body.contentType().toString())
        // The JSON has no whitespace, and its fields appear in declaration order.
        assertEquals("""{"name":"cafe","count":2}""", written)
    }
}
