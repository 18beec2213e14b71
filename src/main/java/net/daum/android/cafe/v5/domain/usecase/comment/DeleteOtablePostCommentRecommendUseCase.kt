/*
 * Deletes a recommendation on an otable post comment and reports the outcome as a flow of async
 * states. The caller collects the result of invoke, which first emits Loading, then Success for
 * each repository result, or a single Error once any exception reaches the second catch.
 */
package net.daum.android.cafe.v5.domain.usecase.comment

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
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
import net.daum.android.cafe.v5.domain.model.CommentRecommendResultModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException

class DeleteOtablePostCommentRecommendUseCase(
    val repository: OcafeRepository,
) : BaseUseCase() {
    operator fun invoke(
        otableId: Long,
        postId: String,
        commentId: String,
    ): Flow<CafeAsyncState<CommentRecommendResultModel>> {
        // The cast runs when invoke is called, before collection, so a repository of another type
        // throws here instead of becoming an Error state.
        return (repository as OcafeRepositoryImpl).deleteOtablePostCommentRecommend(
            otableId,
            postId,
            commentId,
        ).map<CommentRecommendResultModel, CafeAsyncState<CommentRecommendResultModel>> {
            CafeAsyncState.Success(it)
        }.onStart {
            // Loading is emitted before the upstream request starts, with no data.
            emit(CafeAsyncState.Loading(null))
        }.catch {
            // Rethrown so the next operator maps it to an error state
            throw it
        }.catch {
            // SocketTimeoutException and UnknownHostException are IOException subclasses, so all
            // three give NetworkError. For example, an HTTP 404 with no error body becomes
            // createHttpError("", 404).
            val error: CafeError = when (it) {
                is HttpException -> BaseUseCase.createHttpError(
                    it.response()?.errorBody()?.string() ?: "",
                    it.code(),
                )

                is SocketTimeoutException -> NetworkError()
                is UnknownHostException -> NetworkError()
                is IOException -> NetworkError()
                is CafeErrorCompatException -> CafeErrorCompatError().apply {
                    // Keeps the wrapped cause so that consumers can inspect it.
                    throwable = it.throwable
                }
                else -> CafeError()
            }
            // Error carries no data, and the flow completes after this emission.
            emit(
                CafeAsyncState.Error(
                    CafeStateError.error(error),
                    null,
                ),
            )
        }
    }
}
