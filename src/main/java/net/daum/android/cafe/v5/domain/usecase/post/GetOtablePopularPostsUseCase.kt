/*
 * Turns the repository's popular-posts flow into UI states. It emits Loading first and wraps each
 * loaded model in Success. On failure it maps the exception to a cafe error and emits one Error
 * state instead of throwing. Nothing runs until the returned cold flow is collected.
 */
package net.daum.android.cafe.v5.domain.usecase.post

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
import net.daum.android.cafe.v5.domain.model.OtablePopularPostsModel
import net.daum.android.cafe.v5.domain.model.request.OtablePopularPostsGetRequestModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException

class GetOtablePopularPostsUseCase constructor(
    val repository: OcafeRepository
) : BaseUseCase() {

    /**
     * Each call builds a new flow, so every collector gets its own Loading state and its own
     * repository request.
     */
    operator fun invoke(
        moisId: Long,
        requestModel: OtablePopularPostsGetRequestModel
    ): Flow<CafeAsyncState<OtablePopularPostsModel>> {
        // At runtime the repository must be an OcafeRepositoryImpl, or this cast throws from
        // invoke itself. The first catch only rethrows, so every upstream failure reaches the
        // second catch. SocketTimeoutException and UnknownHostException are also IOExceptions, so
        // all three become NetworkError. An HTTP failure with no error body passes an empty string
        // and its status code, such as "" and 500.
        return (repository as OcafeRepositoryImpl)
            .getOtablePopularPosts(moisId, requestModel)
            .map<_, CafeAsyncState<OtablePopularPostsModel>> { CafeAsyncState.Success(it) }
            .onStart { emit(CafeAsyncState.Loading(null)) }
            .catch { throw it }
            .catch { e ->
                // Map the failure to the matching cafe error type
                val cafeError: CafeError = when (e) {
                    is HttpException -> BaseUseCase.createHttpError(
                        e.response()?.errorBody()?.string() ?: "",
                        e.code()
                    )
                    is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()
                    is CafeErrorCompatException -> CafeErrorCompatError().apply {
                        // Copies the wrapped cause onto the compat error so it can still be read
                        // later.
                        throwable = e.throwable
                    }
                    else -> CafeError()
                }
                // The exception is absorbed here, so the flow ends normally after this one Error
                // state.
                emit(CafeAsyncState.Error(CafeStateError.error(cafeError), null))
            }
    }
}
