/*
 * Tests how BaseUseCase's toAsyncState turns a plain Flow into CafeAsyncState values: a Loading
 * state first, then one Success per emitted value, or an Error whose CafeStateError.Api is derived
 * from the thrown exception. The extension is reached from inside a BaseUseCase subclass, either
 * through its wrap helper or with(useCase). A failing HTTP response is read for a JSON apiError
 * body and falls back to its status code. An IOException becomes a network error, a
 * CafeErrorCompatException an OldCafeError carrying its cause, and anything else
 * InternalError(-1).
 */
package net.daum.android.cafe.v5.domain.base

import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeApiErrorCode
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class BaseUseCaseTest {
    /**
     * An anonymous subclass is needed because toAsyncState is an extension declared inside
     * BaseUseCase, callable only within its scope.
     */
    private val useCase = object : BaseUseCase() {
        // loading = { null } gives the Loading state no data, error = { error } gives the Error
        // state the caller's value (null by default), and the identity transform passes values
        // through unchanged.
        fun <T> wrap(flow: Flow<T>, error: T? = null) =
            flow.toAsyncState(loading = { null }, error = { error }, transform = { it })
    }

    /**
     * Throws when collected, before emitting anything, so only the Loading state comes before the
     * Error.
     */
    private fun failing(e: Throwable): Flow<String> = flow { throw e }

    /**
     * A state that is not an Error carrying an Api error fails the cast and so fails the test.
     */
    private fun apiError(state: CafeAsyncState<*>): CafeStateError.Api =
        (state as CafeAsyncState.Error).error as CafeStateError.Api

    @Test
    fun flowBecomesLoadingThenOneSuccessPerValue() = runBlocking {
        val states = with(useCase) { flowOf("a", "b").toAsyncState() }.toList()

        assertEquals(
            listOf(CafeAsyncState.Loading(null), CafeAsyncState.Success("a"), CafeAsyncState.Success("b")),
            states,
        )
        // The flow emits Loading(null) then Success("a"), and firstState returns Success("a"), so
        // it passes over the Loading state.
        assertEquals(CafeAsyncState.Success("a"), with(useCase) { flowOf("a") .toAsyncState() }.firstState())
    }

    @Test
    fun httpErrorBodyGivesTheServerCodeAndStatus() = runBlocking {
        val body = """{"apiError":{"code":10008,"message":"taken","messageParam":{"name":"x"}}}"""
        val http = HttpException(Response.error<String>(409, body.toResponseBody()))

        // The body's code 10008, message and messageParam should come back as errorCode,
        // serverMessage and serverMessageParam.
        val states = useCase.wrap(failing(http), error = "kept").toList()

        // Loading first, then the Error.
        assertEquals(2, states.size)
        val error = apiError(states.last())
        assertEquals(CafeApiErrorCode.TableNameAlreadyInUse, error.errorCode)
        assertEquals(409, error.httpStatus)
        assertEquals("taken", error.serverMessage)
        assertEquals(mapOf("name" to "x"), error.serverMessageParam)
        // The error lambda's value rides along with the failure.
        assertEquals("kept", states.last().data)
    }

    @Test
    fun unreadableHttpBodyFallsBackToTheHttpStatus() = runBlocking {
        // "<html>" is not JSON, so no apiError code can be read from the body.
        val http = HttpException(Response.error<String>(503, "<html>".toResponseBody()))

        val error = apiError(useCase.wrap(failing(http)).toList().last())

        // With no code from the body, the error code is InternalError holding the HTTP status, 503
        // here.
        assertEquals(CafeApiErrorCode.InternalError(503), error.errorCode)
        assertEquals(ErrorLayoutType.INTERNAL, error.errorLayoutTypeCompat)
    }

    @Test
    fun otherFailuresMapToNetworkOldCafeOrInternalErrors() = runBlocking {
        // A plain IOException is treated as a network failure and shown with the BAD_NETWORK
        // layout.
        val network = apiError(useCase.wrap(failing(IOException("down"))).toList().last())
        assertEquals(CafeApiErrorCode.NetworkError, network.errorCode)
        assertEquals(ErrorLayoutType.BAD_NETWORK, network.errorLayoutTypeCompat)

        // CafeErrorCompatException is an IOException too, but keeps the wrapped cause.
        val cause = IllegalStateException("old api")
        val compat = apiError(useCase.wrap(failing(CafeErrorCompatException(cause))).toList().last())
        assertTrue(compat.errorCode is CafeApiErrorCode.OldCafeError)
        assertSame(cause, (compat.errorCode as CafeApiErrorCode.OldCafeError).cause)
        // The wrapped cause is reachable both from the error code and from the Api error itself,
        // as the same object.
        assertSame(cause, compat.cause)

        val other = apiError(useCase.wrap(failing(IllegalArgumentException())).toList().last())
        // -1 sits where the 503 status went in the HTTP case.
        assertEquals(CafeApiErrorCode.InternalError(-1), other.errorCode)
    }
}
