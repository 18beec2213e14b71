/*
 * Turns the repository's stream of comments near a target comment into UI states: Loading first,
 * then one Success for each emitted Comments, and, if the stream fails, a single Error state
 * chosen by the kind of exception.
 */
package net.daum.android.cafe.v5.domain.usecase.cafecomment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import net.daum.android.cafe.model.Comments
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
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class GetTargetNearestCommentUseCase(
    val repository: CommentsRepository
) : BaseUseCase() {

    /**
     * All four arguments go unchanged to the repository, whose flow is the only data source here.
     */
    operator fun invoke(
        grpid: String,
        fldid: String,
        dataid: String,
        commentId: Int,
    ): Flow<CafeAsyncState<Comments>> {
        // Because onStart sits before the catch operators, Loading comes before any Error, and a
        // failure ends the stream after its Error state.
        return repository.getTargetClosestComments(grpid, fldid, dataid, commentId)
            .map<Comments, CafeAsyncState<Comments>> { CafeAsyncState.Success(it) }
            .onStart { emit(CafeAsyncState.Loading(null)) }
            // Passes every failure on to the error mapping below
            .catch { throw it }
            .catch { e ->
                val error: CafeError = when (e) {
                    is HttpException -> BaseUseCase.createHttpError(
                        e.response()?.errorBody()?.string() ?: "",
                        e.code()
                    )
                    is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()
                    is CafeErrorCompatException -> CafeErrorCompatError().apply { throwable = e.throwable }
                    else -> CafeError()
                }
                // Emitting here instead of rethrowing lets collectors receive a failure as a value
                // while the flow completes normally; no data goes with the error.
                emit(CafeAsyncState.Error(CafeStateError.error(error), null))
            }
    }
}
