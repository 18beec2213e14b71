/*
 * Turns the repository stream of ranked table results for the given ids into a state stream. It
 * emits Loading first, then Success for each result. If the stream fails, it emits a single Error
 * state instead. Failures are mapped to CafeError kinds, so collectors receive an Error value
 * rather than an exception.
 */
package net.daum.android.cafe.v5.domain.usecase.home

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
import net.daum.android.cafe.v5.domain.model.OtableRankingResultModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

class GetRankedOtablesMorePageUseCase(
    val repository: OcafeRepository
) : BaseUseCase() {

    operator fun invoke(
        tableIds: List<Long>
    ): Flow<CafeAsyncState<OtableRankingResultModel>> {
        // Each repository value is wrapped as Success. The explicit type argument widens the
        // element type so that Loading and Error can be emitted into the same flow.
        return (repository as OcafeRepositoryImpl).getRankedOtablesMorePage(tableIds)
            .map<_, CafeAsyncState<OtableRankingResultModel>> { result -> CafeAsyncState.Success(result) }
            .onStart { emit(CafeAsyncState.Loading(null)) }
            // Rethrows so the error reaches the handler below.
            .catch { throw it }
            .catch { e ->
                val err: CafeError = when (e) {
                    is HttpException -> BaseUseCase.createHttpError(e.response()?.errorBody()?.string() ?: "", e.code())
                    is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()
                    is CafeErrorCompatException -> CafeErrorCompatError().apply { throwable = e.throwable }
                    else -> CafeError()
                }
                // The flow ends after this Error state. HttpException is checked first and keeps
                // its status code and error body, or an empty string when the body is absent.
                // Timeout and unknown host fall under the network branch because they are
                // IOException subtypes.
                emit(
                    CafeAsyncState.Error(CafeStateError.error(err), null)
                )
            }
    }
}
