/*
 * Turns the repository's stream of blocked profiles into a loading, success or error state stream.
 * Collectors first get Loading(null), then each emitted model wrapped as Success. Any upstream
 * exception is converted into an Error state instead of reaching the collector.
 */
package net.daum.android.cafe.v5.domain.usecase.block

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
import net.daum.android.cafe.v5.domain.model.BlockedProfilesResponseModel
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

import retrofit2.HttpException

class GetOcafeProfileBlockedUsersUseCase(val repository: OcafeRepository) : BaseUseCase() {
    operator fun invoke(): Flow<CafeAsyncState<BlockedProfilesResponseModel>> {
        // The repository must be an OcafeRepositoryImpl. Any other implementation makes this cast
        // throw ClassCastException before any flow is returned.
        return (repository as OcafeRepositoryImpl).getOcafeProfileBlockedUsers()
            .map<BlockedProfilesResponseModel, CafeAsyncState<BlockedProfilesResponseModel>> {
                CafeAsyncState.Success(it)
            }
            .onStart {
                // This is added after map, so Loading is emitted directly and is not passed
                // through the Success wrapping.
                emit(CafeAsyncState.Loading(null))
            }
            .catch {
                throw it
            }
            .catch { error ->
                val cafeError = when (error) {
                    is HttpException -> BaseUseCase.createHttpError(
                        error.response()?.errorBody()?.string() ?: "",
                        error.code()
                    )

                    is SocketTimeoutException,
                    is UnknownHostException,
                    is IOException,
                        -> NetworkError()

                    is CafeErrorCompatException -> CafeErrorCompatError().apply {
                        // Keeps the wrapped cause on the compat error so it is not lost.
                        throwable = error.throwable
                    }

                    else -> CafeError()
                }
                // HTTP failures use the error body text (empty if missing) and the status code.
                // Every IOException, including timeouts and unknown hosts, becomes NetworkError,
                // and other failures become a plain CafeError. Emitting here ends the flow
                // normally.
                emit(CafeAsyncState.Error(CafeStateError.error(cafeError), null))
            }
    }
}
