/*
 * Checks how CafeError values become CafeApiErrorCode cases and CafeStateError objects, and how a
 * state error picks its layout and display text. CafeApiErrorCode.from picks a case by server
 * code, falls back to the HTTP status, and treats an empty error as a network error.
 * CafeStateError.error builds on that mapping and also keeps the cause and the status.
 */
package net.daum.android.cafe.v5.presentation.model.error

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.io.IOException
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.v5.domain.model.error.BlackImageModel
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CafeStateErrorTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Wraps an ApiError in ExposedError, the form the code mapping reads. Message and param have
     * defaults so tests can vary only the code, and param feeds the #{key} placeholders in the
     * display text.
     */
    private fun server(code: Int?, message: String? = "server says", param: Map<String, String> = emptyMap()) =
        CafeError.ExposedError(CafeError.ApiError(code, message, param))

    @Test
    fun serverCodesMapToTheirErrorCases() {
        val expected = mapOf<Int, CafeApiErrorCode>(
            90003 to CafeApiErrorCode.NotLogin,
            90006 to CafeApiErrorCode.NotNamecheckedUser,
            90001 to CafeApiErrorCode.MovieInfoExtractNotComplete,
            10000 to CafeApiErrorCode.TableNotFound,
            10006 to CafeApiErrorCode.ForbiddenTableName,
            10007 to CafeApiErrorCode.ForbiddenTableDesc,
            10008 to CafeApiErrorCode.TableNameAlreadyInUse,
            20002 to CafeApiErrorCode.PublicProfileNotFound,
            30029 to CafeApiErrorCode.PostExceededWriteRateLimit,
            30030 to CafeApiErrorCode.PostWriteRequireTerm,
            40000 to CafeApiErrorCode.CommentNotFound,
            40016 to CafeApiErrorCode.CommentExceededWriteRateLimit,
            40017 to CafeApiErrorCode.CommentWriteRequireTerm,
            50000 to CafeApiErrorCode.ForbiddenKeywordSearch,
            50001 to CafeApiErrorCode.AdultKeywordSearch,
            12345 to CafeApiErrorCode.InternalError(12345),
        )
        // The last entry shows that a code outside the known set becomes InternalError carrying
        // that code; each failure message names its code.
        expected.forEach { (code, case) -> assertEquals("code $code", case, CafeApiErrorCode.from(server(code))) }

        assertEquals(CafeApiErrorCode.NetworkError, CafeApiErrorCode.from(CafeError.EmptyError()))
        // Without a usable server code the HTTP status stands in.
        val noCode = server(null).apply { httpErrorCode = 500 }
        assertEquals(CafeApiErrorCode.InternalError(500), CafeApiErrorCode.from(noCode))

        val black = CafeError.BlackImageError(
            CafeError.ApiError(90002, "m"),
            response = CafeError.ErrorResponse(blackImages = listOf(BlackImageModel("u1"))),
        )
        // The black-image list comes from the response when the error is a BlackImageError. The
        // same code sent as a plain ExposedError gives an empty list rather than failing.
        val filming = CafeApiErrorCode.from(black) as CafeApiErrorCode.CannotUseIllegalityFilming
        assertEquals(listOf("u1"), filming.blackImages.map { it.url })
        assertTrue((CafeApiErrorCode.from(server(90002)) as CafeApiErrorCode.CannotUseIllegalityFilming).blackImages.isEmpty())
    }

    @Test
    fun apiErrorKeepsCauseStatusAndTheCodesLayout() {
        val cause = IOException("offline")
        // CafeErrorCompat wraps a throwable, maps to OldCafeError and keeps both the throwable and
        // the status; here it gets the BAD_NETWORK layout.
        val api = CafeStateError.error(CafeError.CafeErrorCompat(cause).apply { httpErrorCode = 502 })

        assertTrue(api.errorCode is CafeApiErrorCode.OldCafeError)
        assertEquals(cause, api.cause)
        assertEquals(502, api.httpStatus)
        assertTrue(api.hasCause())
        assertEquals(ErrorLayoutType.BAD_NETWORK, api.errorLayoutTypeCompat)

        // A code with no layout of its own leaves the layout empty, so no error screen is shown.
        val table = CafeStateError.error(server(10000))
        assertNull(table.errorLayoutTypeCompat)
        assertFalse(table.errorLayoutTypeCompat.hasLayout())
        // An error built from a layout type alone has no cause, and NONE counts as no layout.
        assertFalse(CafeStateError.error(ErrorLayoutType.NONE).hasCause())
        assertFalse(ErrorLayoutType.NONE.hasLayout())
        assertTrue(ErrorLayoutType.BAD_NETWORK.hasLayout())
    }

    @Test
    fun displayMessagePrefersResourceThenDefaultThenServerText() {
        // An explicit resource wins, with #{key} filled from the server's parameters (absent keys go empty).
        val withResource = CafeStateError.error(server(10000, param = mapOf("who" to "Kim")))
            .setMessage(R.string.otable_year_of_birth_value, "#{who} and #{nobody}!")
        assertEquals("Kim and !", withResource.displayMessage(context))

        // A code with its own default message beats the server's text.
        assertEquals("Adult keyword", CafeStateError.error(server(50001)).displayMessage(context))
        // An empty error maps to NetworkError, which also uses its own default text.
        assertEquals("Network error", CafeStateError.error(CafeError.EmptyError()).displayMessage(context))

        // A code with no default message and no resource shows the server's message as given.
        assertEquals("server says", CafeStateError.error(server(10000)).displayMessage(context))
        // Blank server text falls back to the common message.
        assertEquals("An error occurred", CafeStateError.error(server(10000, message = " ")).displayMessage(context))
        // A layout-only error has no server text, so it also gets the common message.
        assertEquals("An error occurred", CafeStateError.error(ErrorLayoutType.NONE).displayMessage(context))
        // message builds an error from a resource and its format argument alone, and the expected
        // text is that resource filled with "7".
        assertEquals("7~", CafeStateError.message(R.string.otable_year_of_birth_from_value, "7").displayMessage(context))
    }
}
