/*
 * Serves as a flow error handler that sorts the caught throwable into a domain error, wraps it in
 * CafeStateError and CafeAsyncState.Error, and emits that to the collector instead of rethrowing.
 */
package net.daum.android.cafe.v5.domain.usecase.upload

import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.v5.domain.base.CafeResult
import net.daum.android.cafe.v5.domain.base.NetworkError
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/** Maps the upstream error to a cafe error and emits it as an error state. */
class InlinedToAsyncState8 : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<Any?>,
        cause: Throwable,
    ) {
        collector.emit(
            CafeAsyncState.Error(
                error = CafeStateError.error(
                    cafeError = when (cause) {
                        is HttpException -> {
                            // Keeps both the status code and the error body; a missing response or
                            // body becomes an empty string, and reading the body consumes its
                            // stream.
                            CafeResult.createHttpError(
                                httpErrorBody = cause.response()?.errorBody()?.string().orEmpty(),
                                httpErrorCode = cause.code(),
                            )
                        }

                        is SocketTimeoutException, is UnknownHostException, is IOException -> {
                            // Both named exceptions are IOException subclasses, so every I/O
                            // failure becomes NetworkError.
                            NetworkError()
                        }

                        is CafeErrorCompatException -> {
                            // Moves the wrapped throwable onto the new error.
                            CafeErrorCompatError().apply { throwable = cause.throwable }
                        }

                        else -> {
                            // Any other throwable becomes a plain CafeError with no cause
                            // attached.
                            CafeError()
                        }
                    },
                ),
                null,
            ),
        )
    }
}
