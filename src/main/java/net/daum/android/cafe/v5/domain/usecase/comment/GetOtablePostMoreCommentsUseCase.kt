/*
 * Turns the repository's flow of a further page of comments on a post into a flow of async states
 * for the caller. The request arguments are passed through in the form the repository takes, and
 * each result is wrapped as Success. A Loading state is emitted before any upstream value. Any
 * thrown error is mapped to a CafeError and emitted as one Error state, so the flow does not end
 * with an exception.
 */
package net.daum.android.cafe.v5.domain.usecase.comment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.v5.domain.base.CafeResult
import net.daum.android.cafe.v5.domain.base.NetworkError
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.OtablePostCommentsModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.v5.presentation.model.request.CommentMoreDirection
import net.daum.android.cafe.v5.presentation.model.request.CommentSortType
import net.daum.android.cafe.v5.presentation.model.request.OtableRequestCommentId
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class GetOtablePostMoreCommentsUseCase(
    val repository: OcafeRepository,
) : BaseUseCase(
) {
    operator fun invoke(
        cafeId: Long,
        postId: String,
        sort: CommentSortType,
        targetComment: OtableRequestCommentId,
        direction: CommentMoreDirection,
        size: Int
    ): Flow<CafeAsyncState<OtablePostCommentsModel>> {
        // Sort and direction go as their string forms, while the target comment supplies both its
        // own id and its root comment id.
        val originFlow = repository.getOtablePostMoreComments(
            cafeId,
            postId,
            sort.string,
            targetComment.id,
            direction.string,
            size,
            targetComment.rootCommentId
        )

        return originFlow
            .map<_, CafeAsyncState<OtablePostCommentsModel>> { CafeAsyncState.Success(it) }
            .onStart {
                // Runs when collection starts, so collectors always see Loading, carrying no data,
                // before anything else.
                emit(CafeAsyncState.Loading(null))
            }
            // passes every error on to the handler below
            .catch {
                throw it
            }
            .catch { throwable ->
                val exception: CafeError =
                    when (throwable) {
                        is HttpException -> BaseUseCase.createHttpError(
                            throwable.response()?.errorBody()?.string() ?: "",
                            throwable.code()
                        )
                        is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()
                        is CafeErrorCompatException -> CafeErrorCompatError().apply { this.throwable = throwable.throwable }
                        else -> CafeError()
                    }
                // The flow completes after this state. For example, an HttpException with code 404
                // and no error body becomes createHttpError("", 404). Timeout and unknown-host
                // errors are IOExceptions, so all three map to NetworkError.
                emit(CafeAsyncState.Error(CafeStateError.error(exception), null))
            }
    }
}
