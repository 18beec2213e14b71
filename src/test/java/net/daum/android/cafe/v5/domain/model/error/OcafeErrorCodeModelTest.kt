/*
 * Checks how OcafeErrorCodeModel.valueOf classifies a CafeResult failure: a network failure by its
 * kind, a default error by the code of its ApiError. Codes that carry a limit fill in a default
 * maxCount when the server sends none, and unknown codes keep their code and message.
 */
package net.daum.android.cafe.v5.domain.model.error

import net.daum.android.cafe.v5.domain.base.CafeResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Which open-cafe error a failed request is: by its kind, its code, and the default limits some codes carry. */
@RunWith(RobolectricTestRunner::class)
class OcafeErrorCodeModelTest {
    /**
     * Params default to an empty map, which is distinct from passing null.
     */
    private fun of(code: Int?, param: Map<String, String>? = emptyMap()) =
        OcafeErrorCodeModel.valueOf(CafeResult.DefaultError(CafeResult.ApiError(code, "server says", param)))

    @Test
    fun kindsAndCodesMapAndLimitCodesFillTheirDefaultMaximum() {
        assertSame(OcafeErrorCodeModel.NETWORK_ERROR, OcafeErrorCodeModel.valueOf(CafeResult.NetworkError()))
        assertSame(OcafeErrorCodeModel.PUBLIC_PROFILE_NOT_FOUND, of(20002))

        // Code 10014 with no server params gets maxCount "30".
        assertEquals(mapOf("maxCount" to "30"), (of(10014) as OcafeErrorCodeModel.MessageParamError).messageParam)
        // Code 30021 gets "5" when params are null, but keeps the server's "7" when one is sent.
        assertEquals(mapOf("maxCount" to "5"), (of(30021, null) as OcafeErrorCodeModel.MessageParamError).messageParam)
        assertEquals(mapOf("maxCount" to "7"), (of(30021, mapOf("maxCount" to "7")) as OcafeErrorCodeModel.MessageParamError).messageParam)

        val unknown = of(77777) as OcafeErrorCodeModel.Unknown
        assertEquals(77777, unknown.code)
        assertEquals("server says", unknown.serverMessage)
        // A missing code comes out as 0.
        assertEquals(0, of(null).code)
    }
}
