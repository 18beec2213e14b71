/*
 * Turns a repository request for comments around a target comment into a flow of loading, success
 * and error states. The repository's flow is mapped to Success, prefixed with Loading, and any
 * upstream failure becomes one Error state. The repository must be an OcafeRepositoryImpl at
 * runtime.
 */
package net.daum.android.cafe.v5.domain.usecase.comment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import net.daum.android.cafe.v5.data.repository.OcafeRepositoryImpl
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.v5.domain.base.CafeResult
import net.daum.android.cafe.v5.domain.base.NetworkError
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.OtablePostTargetCommentsModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.v5.presentation.model.request.OtableRequestCommentId
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class GetOtablePostTargetCommentsUseCase(
    val repository: OcafeRepository,
) : BaseUseCase() {
    /**
     * isClosest selects the closest-comments call or the plain one, and both receive the same
     * target id, limit and root comment id. The cast runs when invoke is called, outside the flow,
     * so a failed cast is thrown to the caller rather than becoming an Error state.
     */
    operator fun invoke(
        cafeId: Long,
        postId: String,
        targetComment: OtableRequestCommentId,
        limit: Int,
        isClosest: Boolean,
    ): Flow<CafeAsyncState<OtablePostTargetCommentsModel>> = (
        if (isClosest) {
            (repository as OcafeRepositoryImpl).getOtablePostTargetClosestComments(
                cafeId,
                postId,
                targetComment.id,
                limit,
                targetComment.rootCommentId,
            )
        } else {
            (repository as OcafeRepositoryImpl).getOtablePostTargetComments(
                cafeId,
                postId,
                targetComment.id,
                limit,
                targetComment.rootCommentId,
            )
        }
        )
        .map<OtablePostTargetCommentsModel, CafeAsyncState<OtablePostTargetCommentsModel>> {
            // Collectors first see Loading(null), then one Success per model the repository emits.
            CafeAsyncState.Success(it)
        }
        .onStart { emit(CafeAsyncState.Loading(null)) }
        .catch { throw it }
        .catch { error ->
            val cafeError = when (error) {
                is HttpException -> {
                    // Uses the response's error body text, or an empty string when there is no
                    // response or body, together with the HTTP status code.
                    BaseUseCase.createHttpError(
                        error.response()?.errorBody()?.string().orEmpty(),
                        error.code(),
                    )
                }
                is SocketTimeoutException, is UnknownHostException, is IOException -> {
                    // Both named exceptions are IOException subclasses, so every IOException ends
                    // up here as a NetworkError.
                    NetworkError()
                }
                is CafeErrorCompatException -> {
                    CafeErrorCompatError().apply {
                        // Carries the wrapped throwable over so it stays available from the error.
                        throwable = error.throwable
                    }
                }
                else -> {
                    // Any other throwable falls back to a plain CafeError.
                    CafeError()
                }
            }
            // This catch only runs after the upstream flow has failed, so this Error is the flow's
            // final emission.
            emit(
                CafeAsyncState.Error(
                    CafeStateError.error(cafeError),
                    null,
                ),
            )
        }
}
