/*
 * Checks Validator.validate. It returns its argument when the argument passes. Otherwise it throws
 * NestedCafeException with the chosen ExceptionCode and the raw server values. Results are built
 * from JSON with Gson. rejected returns the thrown exception, or fails the test when validate
 * returns normally.
 */
package net.daum.android.cafe.external.retrofit

import com.google.gson.Gson
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.exception.ExceptionCode
import net.daum.android.cafe.exception.NestedCafeException
import net.daum.android.cafe.model.BasicInfoRequestResult
import net.daum.android.cafe.model.RequestResult
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Every API answer passes Validator before it reaches a screen: failures become NestedCafeException. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ValidatorTest {

    /**
     * fail is a Java void method, so the throw after it is what lets this function end without
     * returning a NestedCafeException.
     */
    private fun rejected(result: Any): NestedCafeException {
        try {
            Validator.validate(result)
        } catch (e: NestedCafeException) {
            return e
        }
        fail("accepted $result")
        throw AssertionError()
    }

    @Test
    fun okResultsAndOtherValuesPassUnchanged() {
        val ok = Gson().fromJson("""{"resultCode":200}""", RequestResult::class.java)
        // An OK result comes back as the same instance, a plain String passes through unchanged,
        // and null gives null.
        assertSame(ok, Validator.validate(ok))
        assertEquals("text", Validator.validate("text"))
        assertNull(Validator.validate<Any?>(null))
    }

    @Test
    fun aFailedResultCodeBecomesItsMappedException() {
        // resultCode 40001 maps to API_CAFE_NOT_EXISTS, whose layout is CAFE_NOT_EXIST, and the
        // raw code is kept as the string "40001".
        val error = rejected(Gson().fromJson("""{"resultCode":40001,"resultMessage":"no"}""", RequestResult::class.java))
        assertEquals(ExceptionCode.API_CAFE_NOT_EXISTS, error.exceptionCode)
        assertEquals(ErrorLayoutType.CAFE_NOT_EXIST, error.exceptionCode.errorLayoutType)
        assertEquals("40001", error.internalResultCode)

        // A failing code with no mapping, such as 500, gives API_RESULT_EXCEPTION.
        val unmapped = rejected(Gson().fromJson("""{"resultCode":500}""", RequestResult::class.java))
        assertEquals(ExceptionCode.API_RESULT_EXCEPTION, unmapped.exceptionCode)
    }

    @Test
    fun aServerExceptionCodeWinsEvenOverAnOkResult() {
        // An exceptionCode name is acted on even when resultCode is 200; exceptionLog joins the
        // code, occurrentNode and exceptionDesc with | inside ExceptionType=(...).
        val error = rejected(Gson().fromJson(
            """{"resultCode":200,"exceptionCode":"MCAFE_NOT_EXISTS","occurrentNode":"n1","exceptionDesc":"gone"}""",
            RequestResult::class.java))
        assertEquals(ExceptionCode.MCAFE_NOT_EXISTS, error.exceptionCode)
        assertEquals("ExceptionType=(MCAFE_NOT_EXISTS|n1|gone)", error.exceptionLog)

        // An unknown name falls back to MCAFE_INTERNAL_ERROR, and the raw name is kept in
        // internalExceptionCode.
        val unknown = rejected(Gson().fromJson("""{"resultCode":200,"exceptionCode":"SOMETHING_NEW"}""", RequestResult::class.java))
        assertEquals(ExceptionCode.MCAFE_INTERNAL_ERROR, unknown.exceptionCode)
        assertEquals("SOMETHING_NEW", unknown.internalExceptionCode)
    }

    @Test
    fun noPermissionIsShownAsTheGuestVariantForGuests() {
        // Builds a BasicInfoRequestResult carrying MCAFE_NOT_AUTHENTICATED and the given member
        // rolecode.
        fun result(rolecode: String) = Gson().fromJson(
            """{"resultCode":200,"exceptionCode":"MCAFE_NOT_AUTHENTICATED","member":{"rolecode":"$rolecode"}}""",
            BasicInfoRequestResult::class.java)
        // Rolecode "05" yields MCAFE_NOT_AUTHENTICATED_FOR_GUEST. "25" keeps
        // MCAFE_NOT_AUTHENTICATED, and the exception also carries the member with its rolecode.
        assertEquals(ExceptionCode.MCAFE_NOT_AUTHENTICATED_FOR_GUEST, rejected(result("05")).exceptionCode)
        val member = rejected(result("25"))
        assertEquals(ExceptionCode.MCAFE_NOT_AUTHENTICATED, member.exceptionCode)
        assertEquals("25", member.member.rolecode)
    }
}
