/*
 * Exposes the loading of one exact target comment set as a flow of async states. Loading is
 * emitted first, then Success wrapping the Comments, or a single Error built from whatever the
 * repository flow throws.
 */
package net.daum.android.cafe.v5.domain.usecase.cafecomment

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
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

class GetTargetExactCommentUseCase(val repository: CommentsRepository) : BaseUseCase() {

    /**
     * The first catch rethrows, so every failure reaches the second catch. Timeouts and unknown
     * hosts are IOException subtypes, so all three map to NetworkError. An HTTP 404 with no error
     * body becomes createHttpError("", 404).
     */
    operator fun invoke(grpid: String, fldid: String, dataid: String, targetOpt: Int): Flow<CafeAsyncState<Comments>> {
        // The repository must be a CafeCommentsRepositoryImpl, because getTargetExactComments is called
        // on that class; any other implementation fails the cast when the flow is built.
        return (repository as CafeCommentsRepositoryImpl)
            .getTargetExactComments(grpid, fldid, dataid, targetOpt)
            .map<Comments, CafeAsyncState<Comments>> { CafeAsyncState.Success(it) }
            .onStart { emit(CafeAsyncState.Loading(null)) }
            .catch { cause -> throw cause }
            .catch { cause ->
            val cafeError = when (cause) {
                is HttpException ->
                    BaseUseCase.createHttpError(cause.response()?.errorBody()?.string() ?: "", cause.code())
                is SocketTimeoutException,
                is UnknownHostException,
                is IOException -> NetworkError()
                is CafeErrorCompatException -> {
                    // The wrapped throwable is copied onto the compat error, so the underlying
                    // failure stays attached to the emitted state.
                    CafeErrorCompatError().apply { throwable = cause.throwable }
                }
                else -> CafeError()
            }
            // After catch emits, the flow completes, so Error is the last state and carries no
            // data.
            emit( CafeAsyncState.Error(CafeStateError.error(cafeError), null))
        }
    }
}
