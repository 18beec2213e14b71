/*
 * Turns the repository's comment-creation flow into a stream of async states for the caller. It
 * emits Loading first, then Success wrapping each response; any failure upstream becomes one Error
 * state instead of an exception.
 */
package net.daum.android.cafe.v5.domain.usecase.comment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import net.daum.android.cafe.v5.data.repository.OcafeRepositoryImpl
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.v5.domain.base.CafeResult
import net.daum.android.cafe.v5.domain.base.NetworkError
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.OcafeWriteCommentResponseModel
import net.daum.android.cafe.v5.domain.model.request.CommentCreateRequestModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

import retrofit2.HttpException

class CreateCommentUseCase(val repository: OcafeRepository): BaseUseCase() {
    operator fun invoke(
        boardCode: Long,
        postId: String,
        requestModel: CommentCreateRequestModel,
    ): Flow<CafeAsyncState<OcafeWriteCommentResponseModel>> {
        // The repository must be an OcafeRepositoryImpl; the cast runs when invoke is called,
        // before the flow exists, so a failed cast reaches the caller rather than becoming an
        // Error state.
        return (repository as OcafeRepositoryImpl).createComment(boardCode, postId, requestModel)
            .map<OcafeWriteCommentResponseModel, CafeAsyncState<OcafeWriteCommentResponseModel>> {
                // The explicit type arguments widen each element to CafeAsyncState so that Loading
                // and Error can be emitted into the same flow.
                CafeAsyncState.Success(it)
            }
            .onStart { emit(CafeAsyncState.Loading(null)) }
            .catch {
                // passed on to the error mapping below
                throw it
            }
            .catch {
                // SocketTimeoutException and UnknownHostException are both IOExceptions, so every
                // I/O failure maps to NetworkError; HTTP failures pass their error body, or an
                // empty string, plus the status code.
                val cafeError = when (it) {
                    is HttpException -> BaseUseCase.createHttpError(it.response()?.errorBody()?.string() ?: "", it.code())
                    is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()
                    is CafeErrorCompatException -> CafeErrorCompatError().apply { throwable = it.throwable }
                    else -> CafeError()
                }
                // Emitting from catch completes the flow, so nothing follows the Error state.
                emit(CafeAsyncState.Error(CafeStateError.error(cafeError), null))
            }
    }
}
