/*
 * Decodes error bodies with ResponseBodySerializer and checks which CafeError kind comes out,
 * chosen by the keys found in the response object.
 */
package unnamed

import net.daum.android.cafe.v5.domain.base.CafeError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ResponseBodySerializerTest {
    /**
     * Decodes with JSON_SPEC, which accepts the unknown top-level key in the first body.
     */
    private fun parse(body: String): CafeError = JSON_SPEC.decodeFromString(ResponseBodySerializer.INSTANCE, body)

    @Test
    fun errorBodyPicksTheErrorKindFromItsResponse() {
        // blackImages in the response selects BlackImageError, which carries both the image list
        // and the apiError.
        val black = parse(
            """{"apiError":{"code":1,"message":"m"},"response":{"blackImages":[{"url":"u"}]},"unknown":1}""",
        )
        assertTrue(black is CafeError.BlackImageError)
        assertEquals("u", (black as CafeError.BlackImageError).blackImages.single().url)
        assertEquals(1, black.apiError.code)

        // redirectUrl in the response selects RedirectError.
        val redirect = parse("""{"apiError":{"code":2,"message":"m"},"response":{"redirectUrl":"https://x"}}""")
        assertEquals("https://x", (redirect as CafeError.RedirectError).redirectUrl)

        // Neither key, or no response at all: the error is an ExposedError.
        assertTrue(parse("""{"apiError":{"code":3,"message":"m"},"response":{}}""") is CafeError.ExposedError)
        val exposed = parse("""{"apiError":{"code":4,"message":"m"}}""")
        assertTrue(exposed is CafeError.ExposedError)
        // Even with no response at all, the apiError code is kept.
        assertEquals(4, exposed.apiError.code)
    }
}
