/*
 * Turns the repository call that recommends a comment into a stream of UI states: Loading is
 * emitted before the call, then Success wrapping the repository's result, or one Error state.
 * Upstream failures become values: HTTP failures pass their error body (empty when absent) and
 * status code to createHttpError, and any IOException, including timeouts and unknown hosts,
 * becomes NetworkError.
 */
package net.daum.android.cafe.v5.domain.usecase.comment

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.v5.domain.base.CafeResult
import net.daum.android.cafe.v5.domain.base.NetworkError
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.CommentRecommendResultModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException

/**
 * 게시물 댓글 공감
 */
class AddOtablePostCommentRecommendUseCase @Inject constructor(
    val repository: OcafeRepository,
) : BaseUseCase() {
    operator fun invoke(
        otableId: Long,
        postId: String,
        commentId: String,
    ): Flow<CafeAsyncState<CommentRecommendResultModel>> {
        // The explicit type arguments widen each result to CafeAsyncState so that onStart can emit
        // Loading into the same flow.
        return repository.addOtablePostCommentRecommend(otableId, postId, commentId)
            .map<CommentRecommendResultModel, CafeAsyncState<CommentRecommendResultModel>> {
                CafeAsyncState.Success(it)
            }
            .onStart { emit(CafeAsyncState.Loading(null)) }
            .catch { throw it }
            .catch { cause ->
                val error: CafeError = when (cause) {
                    is HttpException -> BaseUseCase.createHttpError(
                        cause.response()?.errorBody()?.string().orEmpty(),
                        cause.code()
                    )
                    is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()
                    is CafeErrorCompatException -> CafeErrorCompatError().apply {
                        // The wrapped throwable is copied onto the error so the underlying cause
                        // is kept after conversion.
                        throwable = cause.throwable
                    }
                    else -> CafeError()
                }
                // The Error state carries no data and ends the flow; exceptions thrown by
                // collectors are not caught here, since catch only covers upstream.
                emit(CafeAsyncState.Error(CafeStateError.error(error), null))
            }
    }
}
