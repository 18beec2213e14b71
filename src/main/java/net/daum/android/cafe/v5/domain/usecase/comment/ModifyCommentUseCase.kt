/*
 * Turns the repository's comment-modify call into a flow of async states. Collectors first see
 * Loading, then Success for each response. If the call throws, they get one Error whose cause is
 * sorted by exception type.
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
import net.daum.android.cafe.v5.domain.model.OcafeModifyCommentResponseModel
import net.daum.android.cafe.v5.domain.model.request.CommentCreateRequestModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException

class ModifyCommentUseCase(
    val repository: OcafeRepository
) : BaseUseCase() {
    /**
     * Example: an HttpException with code 403 and no error body becomes createHttpError("", 403).
     * Timeouts, unknown hosts and any other IOException map to NetworkError.
     */
    operator fun invoke(cafeId: Long, postId: String, commentId: String, requestModel: CommentCreateRequestModel): Flow<CafeAsyncState<OcafeModifyCommentResponseModel>> {
        // The repository must be an OcafeRepositoryImpl. Otherwise the cast throws
        // ClassCastException when invoke runs, before the flow exists, so the catch handlers never
        // see it.
        return (repository as OcafeRepositoryImpl).modifyComment(cafeId, postId, commentId, requestModel)
            .map<OcafeModifyCommentResponseModel, CafeAsyncState<OcafeModifyCommentResponseModel>> { CafeAsyncState.Success(it) }
            .onStart { emit(CafeAsyncState.Loading(null)) }
            // Passes every error on unchanged to the handler below
            .catch { throw it }
            .catch { e ->
                val cafeError: CafeError = when (e) {
                    is HttpException -> BaseUseCase.createHttpError(e.response()?.errorBody()?.string() ?: "", e.code())
                    is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()
                    is CafeErrorCompatException -> CafeErrorCompatError().apply { throwable = e.throwable }
                    else -> CafeError()
                }
                // The Error state is the flow's last emission, because catch completes the flow
                // after handling. Exceptions thrown inside the collector are not caught here.
                emit(CafeAsyncState.Error(CafeStateError.error(cafeError), null))
            }
    }
}
