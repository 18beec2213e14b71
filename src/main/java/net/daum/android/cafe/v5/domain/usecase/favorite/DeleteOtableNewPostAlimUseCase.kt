/*
 * Turns the repository's delete call for a new-post notification, keyed by fmsgid, into a stream
 * of UI states: Loading first, then Success or Error. Two catch stages run in order. The first
 * treats a NullPointerException as success and rethrows anything else. The second maps the
 * remaining throwable to an error state, so collectors get states instead of exceptions.
 */
package net.daum.android.cafe.v5.domain.usecase.favorite

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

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

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class DeleteOtableNewPostAlimUseCase(
    val repository: OcafeRepository
) : BaseUseCase() {

    /**
     * The explicit type on map widens each emitted EmptyModel to CafeAsyncState, so Loading and
     * Error states can be emitted on the same flow.
     */
    operator fun invoke(fmsgid: Long): Flow<CafeAsyncState<EmptyModel>> =
        repository.deleteOtableNewPostAlim(fmsgid)
            .map<_, CafeAsyncState<EmptyModel>> { CafeAsyncState.Success(it) }
            .onStart { emit(CafeAsyncState.Loading(null)) }
            .catch { error ->
                // An empty response body surfaces as a NullPointerException and counts as success
                if (error is NullPointerException) {
                    emit(CafeAsyncState.Success(EmptyModel))
                } else {
                    // Rethrowing passes the failure to the next catch. Because the
                    // NullPointerException check comes first, that case is never reported as a
                    // generic CafeError.
                    throw error
                }
            }.catch { throwable ->
                val cafeError = when (throwable) {
                    is HttpException -> {
                        // If there is no response or no error body, empty text is passed to
                        // createHttpError along with the HTTP status code.
                        val errorBody = throwable.response()?.errorBody()?.string().orEmpty()
                        BaseUseCase.createHttpError(errorBody, throwable.code())
                    }

                    is SocketTimeoutException -> NetworkError()
                    is UnknownHostException -> NetworkError()
                    is IOException -> NetworkError()
                    is CafeErrorCompatException -> CafeErrorCompatError().apply {
                        // Copies the wrapped cause from the compat exception onto the new error
                        // object.
                        this.throwable = throwable.throwable
                    }

                    else -> CafeError()
                }
                // The Error state carries no data payload, only the mapped state error.
                emit(CafeAsyncState.Error(CafeStateError.error(cafeError), null))
            }
}
