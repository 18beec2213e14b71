/*
 * Turns a repository flow of memo comments into loading, success and error states for a screen.
 * Collectors first get a Loading state, then one Success per emitted Comments, and an upstream
 * failure becomes one Error state instead of an exception.
 */
package net.daum.android.cafe.v5.domain.usecase.cafecomment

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
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class GetMemoCommentsUseCase(
    val repository: CommentsRepository
) : BaseUseCase() {
    /**
     * The repository has to be a CafeCommentsRepositoryImpl, since the call casts it before asking
     * for the comments of these ids.
     */
    operator fun invoke(
        grpid: String,
        fldid: String,
        dataid: String
    ) : Flow<CafeAsyncState<Comments>> = (repository as CafeCommentsRepositoryImpl).getMemoComments(grpid, fldid, dataid)
        .map<Comments, CafeAsyncState<Comments>> { CafeAsyncState.Success(it) }
        .onStart {
            // This is sent before the upstream starts, so a collector sees Loading even when the
            // fetch fails at once.
            emit(CafeAsyncState.Loading(null))
        }
        .catch { throw it }
        .catch {
            // HttpException is checked first; the two socket exceptions are IOException
            // subclasses, so all three end up as NetworkError.
            when(it) {
                is HttpException -> {
                    // A missing response or error body yields an empty string, which is passed on
                    // with the status code.
                    val errorBodyJson = it.response()?.errorBody()?.string() ?: ""
                    BaseUseCase.createHttpError(errorBodyJson, it.code())
                }
                is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()
                is CafeErrorCompatException -> CafeErrorCompatError().apply { throwable = (it as CafeErrorCompatException).throwable }
                else -> CafeError()
            }.also {
                // After this emission the flow completes normally, so collectors never receive the
                // exception itself.
                emit(CafeAsyncState.Error(CafeStateError.error(it), null))
            }
        }
}
