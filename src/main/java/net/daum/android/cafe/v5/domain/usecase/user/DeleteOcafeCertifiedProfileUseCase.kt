/*
 * Turns the repository's profile deletion into a stream of async states: Loading first, then
 * Success carrying the returned model, or Error. Two catch stages run in order: the first turns a
 * NullPointerException into Success, and the second maps every other failure to a CafeError by its
 * kind.
 */
package net.daum.android.cafe.v5.domain.usecase.user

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
import net.daum.android.cafe.v5.domain.model.EmptyModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException

class DeleteOcafeCertifiedProfileUseCase(
    val repository: OcafeRepository
) : BaseUseCase() {

    /**
     * Loading is emitted before the repository flow is collected, so observers always see it
     * first.
     */
    operator fun invoke(profileId: String): Flow<CafeAsyncState<EmptyModel>> = repository
        .deleteOcafeCertifiedProfile(profileId)
        .map<EmptyModel, CafeAsyncState<EmptyModel>> { CafeAsyncState.Success(it) }
        .onStart { emit(CafeAsyncState.Loading(null)) }
        .catch { e ->
            // A NullPointerException is treated as a successful deletion
            if (e !is NullPointerException) {
                // Rethrowing passes every other failure on to the second catch stage below.
                throw e
            }
            emit(CafeAsyncState.Success(EmptyModel))
        }
        .catch { e ->
            val error: CafeError = when (e) {
                is HttpException -> BaseUseCase.createHttpError(
                    e.response()?.errorBody()?.string() ?: "",
                    e.code()
                )
                is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()
                is CafeErrorCompatException -> CafeErrorCompatError().apply {
                    // The wrapped cause is copied onto the compat error so that the state keeps
                    // the underlying throwable.
                    throwable = e.throwable
                }
                else -> CafeError()
            }
            // Error carries the mapped error with null data, and the flow then completes without
            // retrying.
            emit(CafeAsyncState.Error(CafeStateError.error(error), null))
        }
}
