/*
 * Turns a post's comment fetch into a flow of async states. Loading is emitted first, each loaded
 * model becomes Success, and any upstream failure becomes one final Error state chosen by the
 * exception type.
 */
package net.daum.android.cafe.v5.domain.usecase.post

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
import net.daum.android.cafe.v5.domain.model.WebViewCommentsModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException

class GetWebViewCommentsUseCase(
    val repository: OcafeRepository
) : BaseUseCase() {

    /**
     * HTTP failures keep their status code and error body. SocketTimeoutException and
     * UnknownHostException are IOException subtypes, so every IO failure maps to NetworkError, and
     * anything unmatched maps to a plain CafeError.
     */
    operator fun invoke(
        cafeId: Long,
        postId: String
    ): Flow<CafeAsyncState<WebViewCommentsModel>> {
        // Because onStart sits above both catch operators, a failure during the fetch still
        // arrives after Loading.
        return (repository as OcafeRepositoryImpl).getWebViewComments(cafeId, postId)
            .map<WebViewCommentsModel, CafeAsyncState<WebViewCommentsModel>> { CafeAsyncState.Success(it) }
            .onStart { emit(CafeAsyncState.Loading(null)) }
            // passes the failure on unchanged to the handler below
            .catch { throw it }
            .catch { e ->
                val error: CafeError = when (e) {
                    is HttpException -> BaseUseCase.createHttpError(
                        e.response()?.errorBody()?.string() ?: "",
                        e.code()
                    )
                    is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()
                    is CafeErrorCompatException -> CafeErrorCompatError().apply {
                        // Carries the wrapped cause over, so the compat error keeps the original
                        // throwable.
                        throwable = e.throwable
                    }
                    else -> CafeError()
                }
                // Emitting from catch ends the flow here, with no retry.
                emit(CafeAsyncState.Error(CafeStateError.error(error), null))
            }
    }
}
