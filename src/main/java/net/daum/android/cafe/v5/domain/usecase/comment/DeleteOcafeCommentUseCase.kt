/*
 * Deletes a comment through the repository and exposes the outcome as a flow of async states:
 * Loading first, then Success for each value the repository emits, or a single Error state. The
 * first catch turns a NullPointerException into Success and rethrows every other failure to the
 * second catch. The second catch maps the exception kind to a CafeError subtype and emits it
 * wrapped in an Error state.
 */
package net.daum.android.cafe.v5.domain.usecase.comment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import net.daum.android.cafe.v5.data.repository.OcafeRepositoryImpl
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

/**
 * The repository must be an OcafeRepositoryImpl. The cast runs eagerly inside invoke, so any other
 * implementation throws ClassCastException before a flow exists, and the catch operators never see
 * it.
 */
class DeleteOcafeCommentUseCase(
    val repository: OcafeRepository
) : BaseUseCase() {
    operator fun invoke(cafeId: Long, postId: String, commentId: String): Flow<CafeAsyncState<EmptyModel>> =
        (repository as OcafeRepositoryImpl).deleteComment(cafeId, postId, commentId)
            .run { CommentFlow(this) }
                .onStart {
                    // onStart runs before upstream collection begins, so Loading is always the
                    // first state, even when the deletion fails at once.
                    emit(CafeAsyncState.Loading(null))
                }.catch { e ->
                    // A NullPointerException still counts as a successful deletion.
                    when (e) {
                        is NullPointerException -> emit(CafeAsyncState.Success(EmptyModel))
                        else -> throw e
                    }
                }.catch { e ->
                    emit(
                        CafeStateError.error(
                            when (e) {
                                is HttpException -> BaseUseCase.createHttpError(
                                    e.response()?.errorBody()?.string().orEmpty(),
                                    e.code(),
                                )

                                is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()
                                is CafeErrorCompatException -> CafeErrorCompatError().apply {
                                    // Copies the wrapped throwable onto the compat error object.
                                    throwable = e.throwable
                                }

                                else -> CafeError()
                            }
                        ).run {
                            // The error state carries the mapped error and no data. For example,
                            // an HttpException with code 404 and no error body becomes
                            // createHttpError("", 404).
                            CafeAsyncState.Error(this, null)
                        }
                    )
                }
}
