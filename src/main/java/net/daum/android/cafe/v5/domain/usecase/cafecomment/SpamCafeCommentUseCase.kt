/*
 * Reports a comment as spam and exposes the outcome as a flow of async states. Loading comes
 * first, then Success for each repository value, or one Error if the upstream throws. Failures are
 * mapped to CafeError kinds: HTTP errors keep their body and status code, and I/O errors become
 * NetworkError. Compat exceptions carry their wrapped throwable, and anything else becomes a plain
 * CafeError.
 */
package net.daum.android.cafe.v5.domain.usecase.cafecomment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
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

class SpamCafeCommentUseCase(
    val repository: CommentsRepository,
) : BaseUseCase() {

    /**
     * The four ids go unchanged to spamComment. The onStart step emits Loading when collection
     * begins, before any upstream value.
     */
    operator fun invoke(
        grpid: String,
        fldid: String,
        dataid: String,
        commentId: String,
    ): Flow<CafeAsyncState<Unit>> {
        // The repository is cast to CafeCommentsRepositoryImpl, so any other CommentsRepository
        // implementation throws ClassCastException here, before the flow is built.
        return (repository as CafeCommentsRepositoryImpl).spamComment(grpid, fldid, dataid, commentId)
            .map<Unit, CafeAsyncState<Unit>> { CafeAsyncState.Success(it) }
            .onStart { emit(CafeAsyncState.Loading(null)) }
            // Rethrown so the next handler turns it into an error state
            .catch { throw it }
            .catch { throwable ->
                val cafeError: CafeError = when (throwable) {
                    is HttpException -> BaseUseCase.createHttpError(
                        throwable.response()?.errorBody()?.string() ?: "",
                        throwable.code(),
                    )
                    is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()
                    is CafeErrorCompatException -> CafeErrorCompatError().apply { this.throwable = throwable.throwable }
                    else -> CafeError()
                }
                // After this single Error the flow completes normally, so collectors receive
                // failure as a state rather than as an exception. Exceptions thrown downstream of
                // catch, such as in the collector, are not handled here.
                emit(CafeAsyncState.Error(CafeStateError.error(cafeError), null))
            }
    }
}
