/*
 * Wraps the posts search API call as a Flow of async UI states. Loading is emitted first, then
 * Success with the result DTO. Any failure is turned into a single Error state instead of reaching
 * the collector as an exception. Failures are sorted into HTTP errors built from the response body
 * and code, network errors, wrapped compat errors, or a generic CafeError.
 */
package net.daum.android.cafe.activity.search.result.post

import api.SearchApi
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import net.daum.android.cafe.v5.data.model.SearchPostResultDTO
import net.daum.android.cafe.v5.data.model.request.SearchRequestDTO
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.v5.domain.base.CafeResult
import net.daum.android.cafe.v5.domain.base.NetworkError
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.usecase.compat.CafeApiCoroutineConverter
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException

class SearchIntegratedPostsUseCase(
    val converter: CafeApiCoroutineConverter,
    val searchApi: SearchApi
) : BaseUseCase() {
    /**
     * Invoked as a function with a posts request. Each collection runs the request again through
     * the converter.
     */
    operator fun invoke(request: SearchRequestDTO.Posts): Flow<CafeAsyncState<SearchPostResultDTO>> =
        converter { searchApi.getSearchPostResult(request) }
            .map<SearchPostResultDTO, CafeAsyncState<SearchPostResultDTO>> { CafeAsyncState.Success(it) }
            .onStart { emit(CafeAsyncState.Loading(null)) }
            .catch { throw it }
            .catch { throwable ->
                val cafeError = when (throwable) {
                    is HttpException -> BaseUseCase.createHttpError(
                        throwable.response()?.errorBody()?.string().orEmpty(),
                        throwable.code()
                    )
                    is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()
                    is CafeErrorCompatException -> CafeErrorCompatError()
                        .apply { this.throwable = throwable.throwable }
                    else -> CafeError()
                }

                // The domain error is wrapped into the presentation error type and emitted as a
                // terminal Error state with no data.
                val ocafeError = CafeStateError.error(cafeError)
                emit(CafeAsyncState.Error(ocafeError, null))
            }
}
