/*
 * Runs CafeStateViewModel's flow operators on hand-built CafeAsyncState sequences and checks both
 * what passes through and the side effects recorded on the view model: the alert event, the toast
 * event and the loading dialog flag. applyCommonErrorHandling reacts to each Error according to an
 * ErrorHandleParam. ignoreCommonError and onError, applied earlier in the chain, decide whether an
 * error still reaches the common alert. The data operators are checked on plain lists of states.
 */
package net.daum.android.cafe.v5.domain.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.base.FinishActivityAction
import net.daum.android.cafe.v5.presentation.model.DisplayErrorMethod
import net.daum.android.cafe.v5.presentation.model.error.CafeApiErrorCode
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The common error handling of CafeAsyncState flows, as every v5 view model runs it. */
@RunWith(RobolectricTestRunner::class)
class CafeAsyncStateFlowTest {
    /**
     * JUnit builds a new test instance per test method, so each test starts with a fresh view
     * model and no earlier events.
     */
    private val vm = CafeStateViewModel()

    /**
     * Wraps an exposed API error with the given code and the message "m".
     */
    private fun apiError(code: Int) =
        CafeAsyncState.Error<String>(CafeStateError.error(CafeError.ExposedError(CafeError.ApiError(code, "m"))))

    /**
     * Collects the whole flow before returning, so every side effect has happened by the time the
     * test checks it.
     */
    private fun CafeStateViewModel.handled(
        flow: Flow<CafeAsyncState<String>>,
        param: ErrorHandleParam = ErrorHandleParam(),
    ) = runBlocking { flow.applyCommonErrorHandling(param).toList() }

    @Test
    fun apiErrorRaisesAlertHidesLoadingAndStillReachesCollectors() = with(vm) {
        // The dialog is shown first so the test can see error handling hide it.
        showLoadingDialog.tryEmit(true)
        val error = apiError(10000)

        // FINISH_VIEW_ON_ERROR gives the alert an OK action that finishes the activity and makes
        // it not cancellable.
        val seen = handled(flowOf(CafeAsyncState.Loading<String>(), error), ErrorHandleParam.FINISH_VIEW_ON_ERROR)

        // Both states still reach the collector unchanged; the alert is a side effect only.
        assertEquals(listOf(CafeAsyncState.Loading<String>(), error), seen)
        val alert = showAlertMessageEvent.lastValue()
        assertSame(error.error, alert.error)
        assertEquals(FinishActivityAction, alert.onOk)
        assertFalse(alert.cancellable)
        assertFalse(showLoadingDialog())
    }

    @Test
    fun notLoginShowsNoAlertAndToastOrNoneMethodsAreHonoured() = with(vm) {
        showLoadingDialog.tryEmit(true)
        // Code 90003 raises no alert, but the loading dialog is still hidden.
        handled(flowOf(apiError(90003)))
        assertNull(showAlertMessageEvent.lastValueOrNull())
        assertFalse(showLoadingDialog())

        val toast = apiError(10006)
        // With Toast, the error goes to the toast event and no alert is raised.
        handled(flowOf(toast), ErrorHandleParam(displayErrorMethod = DisplayErrorMethod.Toast))
        assertSame(toast.error, showToastWithCodeEvent.lastValue())
        assertNull(showAlertMessageEvent.lastValueOrNull())

        // With None nothing is shown and the loading dialog is left as it was.
        showLoadingDialog.tryEmit(true)
        handled(flowOf(apiError(10007)), ErrorHandleParam(displayErrorMethod = DisplayErrorMethod.None))
        assertNull(showAlertMessageEvent.lastValueOrNull())
        assertTrue(showLoadingDialog())

        // Errors that are not API errors are never alerted.
        handled(flowOf(CafeAsyncState.Error(CafeStateError.error(ErrorLayoutType.BAD_NETWORK))))
        assertNull(showAlertMessageEvent.lastValueOrNull())
    }

    @Test
    fun ignoredOrLocallyHandledErrorsSkipTheCommonAlert() = with(vm) {
        // The error is marked upstream so the common alert skips it.
        handled(flowOf(apiError(10000)).ignoreCommonError())
        assertNull(showAlertMessageEvent.lastValueOrNull())

        val codes = mutableListOf<CafeApiErrorCode>()
        // Returning true reports the error as handled, so no alert follows; code 10008 arrives as
        // TableNameAlreadyInUse.
        handled(flowOf(apiError(10008)).onError { codes += it.errorCode; true })
        assertEquals(listOf<CafeApiErrorCode>(CafeApiErrorCode.TableNameAlreadyInUse), codes)
        assertNull(showAlertMessageEvent.lastValueOrNull())

        // A handler that declines leaves the error to the common alert.
        handled(flowOf(apiError(10007)).onError { false })
        // Code 10007 reaches the alert as ForbiddenTableDesc.
        assertEquals(
            CafeApiErrorCode.ForbiddenTableDesc,
            (showAlertMessageEvent.lastValue().error as CafeStateError.Api).errorCode,
        )
    }

    @Test
    fun dataOperatorsMapOnlySuccess() = runBlocking {
        with(vm) {
            val states = flowOf(CafeAsyncState.Loading("old"), CafeAsyncState.Success("ab"), apiError(1))
            // Loading and Error drop their data when mapped.
            val mapped = states.mapData { it.length }.toList()
            // Only Success("ab") is mapped, to its length 2; Loading("old") and the Error come out
            // with null data, and the Error stays an Error.
            assertEquals(listOf(null, 2, null), mapped.map { it.data })
            assertTrue(mapped[2] is CafeAsyncState.Error)

            // The predicate holds for the empty string, so Success("") becomes an Error that still
            // carries "" as data.
            val rejected = flowOf(CafeAsyncState.Success("")).mapToErrorIfSuccess({ it.isEmpty() }) {
                CafeStateError.error(ErrorLayoutType.NONE)
            }.toList().single()
            assertTrue(rejected is CafeAsyncState.Error)
            assertEquals("", rejected.data)

            val expanded = flowOf(CafeAsyncState.Initial, CafeAsyncState.Success("x"))
                .transformIfSuccess { emit(CafeAsyncState.Success(it + "1")); emit(CafeAsyncState.Success(it + "2")) }
                .toList()
            // Initial passes through untouched, and Success("x") is replaced by every state the
            // block emits, here two.
            assertEquals(listOf(CafeAsyncState.Initial, CafeAsyncState.Success("x1"), CafeAsyncState.Success("x2")), expanded)

            // success() skips errors and waits for the first Success.
            assertEquals("ok", flowOf(apiError(1), CafeAsyncState.Success("ok")).success<String, CafeAsyncState<String>>())
            // Gives the layout type an Error was built from, and null for an Error built with no
            // error.
            assertEquals(ErrorLayoutType.BAD_NETWORK, CafeAsyncState.Error<String>(CafeStateError.error(ErrorLayoutType.BAD_NETWORK)).errorLayoutIfShowing())
            assertNull(CafeAsyncState.Error<String>().errorLayoutIfShowing())
        }
    }
}
