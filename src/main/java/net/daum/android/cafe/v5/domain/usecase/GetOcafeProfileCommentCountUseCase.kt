/*
 * Turns the repository's comment-count flow for one profile into a stream of async states: Loading
 * first, then Success carrying each count, or one Error state built from whatever exception ended
 * the flow. Failures are sorted into HTTP, network, compat and generic domain errors before being
 * wrapped for the presentation layer.
 */
package net.daum.android.cafe.v5.domain.usecase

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
import net.daum.android.cafe.v5.domain.model.OcafeProfileLookupModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException

class GetOcafeProfileCommentCountUseCase(val repository: OcafeRepository) : BaseUseCase() {

    /**
     * Each call builds a new flow from the profile and table ids in lookupInfo; nothing upstream
     * runs until it is collected.
     */
    operator fun invoke(lookupInfo: OcafeProfileLookupModel): Flow<CafeAsyncState<Int>> {
        return (repository as OcafeRepositoryImpl).getOcafeProfileCommentCount(lookupInfo.profileId, lookupInfo.tableId)
            .map { count -> CafeAsyncState.Success(count) as CafeAsyncState<Int> }
            .onStart {
                // Loading is emitted before the upstream is collected, so collectors see it even
                // when the request fails at once.
                emit(CafeAsyncState.Loading(null))
            }
            .catch {
                throw it
            }.catch { catchedError ->
                // Map the failure to a domain error and emit it as an error state
                val usecaseError = when (catchedError) {
                    is HttpException -> {
                        // A missing response or error body gives an empty message, which is still
                        // passed on with the status code.
                        val errorMessage = catchedError.response()?.errorBody()?.string() ?: ""
                        BaseUseCase.createHttpError(errorMessage, catchedError.code())
                    }
                    is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()
                    is CafeErrorCompatException -> CafeErrorCompatError().apply { throwable = catchedError.throwable }
                    else -> CafeError()
                }
                // Emitting instead of rethrowing ends the flow normally, so collectors see an
                // upstream failure only as this Error state, after Loading.
                emit(CafeAsyncState.Error(CafeStateError.error(usecaseError), null))
            }
    }

}
