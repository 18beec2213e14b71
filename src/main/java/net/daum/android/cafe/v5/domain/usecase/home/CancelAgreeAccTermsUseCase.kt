/*
 * Turns the repository's cancel-agree-terms call into UI states: Loading first, then Success for
 * the emitted model, or a single Error. Failures pass through two catch stages in order. The first
 * turns a NullPointerException into Success and rethrows anything else. The second maps HTTP,
 * network and compat exceptions to domain errors.
 */
package net.daum.android.cafe.v5.domain.usecase.home

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import net.daum.android.cafe.v5.data.repository.OcafeDevNoneRepositoryImpl
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.v5.domain.base.CafeResult
import net.daum.android.cafe.v5.domain.base.NetworkError
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.EmptyModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException

class CancelAgreeAccTermsUseCase(
    val repository: OcafeRepository
) : BaseUseCase() {

    operator fun invoke(): Flow<CafeAsyncState<EmptyModel>> {
        // The cast throws ClassCastException for any other OcafeRepository; that happens before the
        // flow exists, so the catch blocks below never see it.
        return (repository as OcafeDevNoneRepositoryImpl).cancelAgreeAccTerms()
            .map<EmptyModel, CafeAsyncState<EmptyModel>> {
                // Each EmptyModel the repository emits becomes one Success state.
                CafeAsyncState.Success(it)
            }
            .onStart {
                // This runs before the repository flow is collected, so Loading comes before any
                // Success or Error.
                emit(CafeAsyncState.Loading(null))
            }
            .catch<CafeAsyncState<EmptyModel>> {
                // A NullPointerException here is treated as a successful empty result.
                if (it is NullPointerException) {
                    emit(CafeAsyncState.Success(data = EmptyModel))
                } else {
                    // Rethrowing passes the failure on to the next catch, which maps it to an
                    // Error state; without it, other failures would be swallowed.
                    throw it
                }
            }
            .catch<CafeAsyncState<EmptyModel>> { throwable ->
                val error = when (throwable) {
                    is HttpException -> {
                        // A missing response or error body yields an empty string, so
                        // createHttpError still gets a body.
                        val errMsg = throwable.response()?.errorBody()?.string().orEmpty()
                        BaseUseCase.createHttpError(
                            body = errMsg,
                            httpErrorCode = throwable.code()
                        )
                    }
                    is SocketTimeoutException,
                    is UnknownHostException,
                    is IOException -> {
                        // SocketTimeoutException and UnknownHostException both extend IOException,
                        // so every I/O failure ends up as NetworkError.
                        NetworkError()
                    }
                    is CafeErrorCompatException -> {
                        CafeErrorCompatError().apply {
                            // Keeps the wrapped cause from the exception so it is not lost in the
                            // error.
                            this.throwable = throwable.throwable
                        }
                    }
                    else -> {
                        CafeError()
                    }
                }
                // The Error state carries no data, only the wrapped error.
                emit(CafeAsyncState.Error(CafeStateError.error(error), null))
            }
    }
}
