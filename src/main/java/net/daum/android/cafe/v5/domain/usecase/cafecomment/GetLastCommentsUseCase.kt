/*
 * Turns the repository's last-comments stream into UI states: Loading first, then Success for each
 * Comments value, or one Error state when an upstream exception ends the flow. Exceptions are
 * sorted into HTTP, network, compat-wrapped or generic errors before being wrapped.
 */
package net.daum.android.cafe.v5.domain.usecase.cafecomment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import net.daum.android.cafe.model.Comments
import net.daum.android.cafe.v5.data.repository.CafeCommentsRepositoryImpl
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.v5.domain.base.CafeResult
import net.daum.android.cafe.v5.domain.base.NetworkError
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import unnamed.CommentsRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException

class GetLastCommentsUseCase(
    val repository: CommentsRepository,
) : BaseUseCase() {
    /**
     * The repository must be a CafeCommentsRepositoryImpl; the cast runs as soon as invoke is
     * called, before collection starts.
     */
    operator fun invoke(
        grpid: String,
        fldid: String,
        dataid: String,
    ): Flow<CafeAsyncState<Comments>> = (repository as CafeCommentsRepositoryImpl)
        .getLastComments(grpid, fldid, dataid)
        .map<Comments, CafeAsyncState<Comments>> { CafeAsyncState.Success(it) }
        .onStart { emit(CafeAsyncState.Loading(null)) }
        .catch { throw it }
        .catch { throwable ->
            val error = when (throwable) {
                is HttpException -> {
                    // A missing response or error body becomes an empty string, so the HTTP code
                    // still reaches the error builder.
                    val body = throwable.response()?.errorBody()?.string() ?: ""
                    BaseUseCase.createHttpError(body, throwable.code())
                }

                is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()

                is CafeErrorCompatException -> CafeErrorCompatError().apply {
                    // Keeps the wrapped cause rather than the wrapper itself.
                    this.throwable = throwable.throwable
                }
                else -> CafeError()
            }
            // Carries no data; the flow completes after this emission, so no later Success
            // follows.
            emit(CafeAsyncState.Error(CafeStateError.error(error), null))
        }
}
