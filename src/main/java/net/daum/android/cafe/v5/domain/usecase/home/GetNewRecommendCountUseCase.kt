/*
 * Turns one cafe's new-recommend-count flow from the repository into async UI states: Loading
 * comes first, each model is wrapped as Success, and any upstream failure becomes one Error state.
 */
package net.daum.android.cafe.v5.domain.usecase.home

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.v5.domain.base.CafeResult
import net.daum.android.cafe.v5.domain.base.NetworkError
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.OcafeNewRecommendCountModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

import retrofit2.HttpException

class GetNewRecommendCountUseCase(
    val repository: OcafeRepository
) : BaseUseCase() {

    /**
     * Because onStart sits after map, Loading(null) comes before every model. The first catch
     * rethrows, so the second catch gets the original exception. SocketTimeout and UnknownHost are
     * IOException subclasses, so all three give NetworkError. An HTTP 404 with no error body
     * passes "" and 404 to createHttpError.
     */
    operator fun invoke(cafeId: Long): Flow<CafeAsyncState<OcafeNewRecommendCountModel>> =
        repository.getNewRecommendCount(cafeId)
            .map<OcafeNewRecommendCountModel, CafeAsyncState<OcafeNewRecommendCountModel>> { CafeAsyncState.Success(it) }
            .onStart { emit(CafeAsyncState.Loading(null)) }
            .catch { throw it }
            .catch { e ->
                // Map the failure to a cafe error and emit it as an error state
                val error: CafeError = when (e) {
                    is HttpException -> BaseUseCase.createHttpError(
                        e.response()?.errorBody()?.string() ?: "",
                        e.code()
                    )
                    is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()
                    is CafeErrorCompatException -> CafeErrorCompatError().apply { throwable = e.throwable }
                    else -> CafeError()
                }
                // The Error state carries null data and is the last emission, because the upstream
                // flow has already failed.
                emit(CafeAsyncState.Error(CafeStateError.error(error), null))
            }
}
