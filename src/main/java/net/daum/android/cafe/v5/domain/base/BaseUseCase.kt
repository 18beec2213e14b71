/*
 * Turns a data flow into a flow of CafeAsyncState. It emits Loading first, then Success for each
 * value, and ends with one Error if anything upstream throws. HTTP failures are rebuilt from the
 * response error body by createHttpError, and other exceptions map to CafeError variants.
 */
package net.daum.android.cafe.v5.domain.base

import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import net.daum.android.cafe.util.CafePageInfoUtils
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException
import unnamed.ErrorLogSender
import net.daum.android.cafe.log.Logger
import unnamed.JSON_SPEC
import unnamed.ResponseBodySerializer

open class BaseUseCase {
    fun sendErrorLog(e: Throwable, shouldSend: Boolean) {
        if (shouldSend) ErrorLogSender.sendErrorLog(e)
    }

    /**
     * Uses an identity transform, so the Loading and Error states carry null payloads.
     */
    fun <T> Flow<T>.toAsyncState(
        shouldSendLog: Boolean = false
    ): Flow<CafeAsyncState<T>> =
        toAsyncState(shouldSendLog, loading = { null }, error = { null }, transform = { it })

    /**
     * onStart runs before upstream collection, so Loading is always the first emission. catch sees
     * exceptions from upstream and from transform, but not from downstream collectors.
     */
    fun <T, R> Flow<T>.toAsyncState(
        shouldSendLog: Boolean = false,
        loading: suspend () -> R? = { null },
        error: suspend () -> R? = { null },
        transform: suspend (T) -> R
    ): Flow<CafeAsyncState<R>> =
        map<T, CafeAsyncState<R>> { CafeAsyncState.Success(transform(it)) }
            .onStart { emit(CafeAsyncState.Loading(loading())) }
            .catch { e ->
                val stateError = when (e) {
                    is HttpException -> {
                        if (shouldSendLog) CafePageInfoUtils.logException(this@BaseUseCase.javaClass.simpleName, e)
                        // A missing response or error body becomes an empty string before it is
                        // decoded.
                        createHttpError(e.response()?.errorBody()?.string().orEmpty(), e.code())
                    }

                    is CafeErrorCompatException -> {
                        // Reporting depends on the exception's own isSendRequired flag, not on
                        // shouldSendLog.
                        sendErrorLog(e.throwable, e.isSendRequired)

                        CafeError.CafeErrorCompat().apply {
                            throwable = e.throwable
                        }
                    }

                    is IOException -> CafeError.EmptyError()
                    else -> CafeError.ExposedError()
                }
                // After catch emits, the flow completes, so no Success can follow an Error.
                emit(CafeAsyncState.Error(CafeStateError.error(stateError), error()))
            }

    companion object {
        fun createHttpError(body: String, httpErrorCode: Int): CafeError {
            return try {
                JSON_SPEC.decodeFromString(ResponseBodySerializer.INSTANCE, body)
            } catch (e: Exception) {
                Logger.e(e)
                // If decoding fails, the parse exception is kept as the cause.
                CafeError.ExposedError().apply { throwable = e }
            }.apply {
                // The HTTP code is set on both the decoded error and the fallback error.
                this.httpErrorCode = httpErrorCode
            }
        }
    }
}

// Suspends until the flow emits a finished state (Success or Error).
suspend inline fun <reified T> Flow<CafeAsyncState<T>>.firstState(): CafeAsyncState<T> =
    first { state -> state is CafeAsyncState.Success || state is CafeAsyncState.Error }
