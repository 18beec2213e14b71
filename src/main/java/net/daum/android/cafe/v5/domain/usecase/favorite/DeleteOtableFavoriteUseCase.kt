/*
 * Deletes a favorite by id through the repository and turns the outcome into a flow of states:
 * Loading first, then Success or Error. Two catch stages run in order: the first turns a
 * NullPointerException into Success, and the second maps any other failure to an Error state.
 */
package net.daum.android.cafe.v5.domain.usecase.favorite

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
import net.daum.android.cafe.v5.domain.model.EmptyModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException

class DeleteOtableFavoriteUseCase(
    val repository: OcafeRepository
) : BaseUseCase() {

    /**
     * Returns a cold flow, so nothing runs until it is collected; param goes unchanged to the
     * repository delete call.
     */
    operator fun invoke(param: Long): Flow<CafeAsyncState<EmptyModel>> {
        return (repository as OcafeRepositoryImpl)
            .deleteOtableFavorite(param)
            .map<EmptyModel, CafeAsyncState<EmptyModel>> { CafeAsyncState.Success(it) }
            .onStart { emit(CafeAsyncState.Loading(null)) }
            .catch { throwable ->
                if (throwable is NullPointerException) {
                    // A NullPointerException is reported as success with an empty model.
                    emit(CafeAsyncState.Success(EmptyModel))
                } else {
                    // The rethrow passes every other failure on to the next catch, which sees
                    // errors from all upstream stages, including this one.
                    throw throwable
                }
            }
            .catch { e: Throwable ->
                val error: CafeError = when (e) {
                    is HttpException -> BaseUseCase.createHttpError(
                        e.response()?.errorBody()?.string() ?: "",
                        e.code()
                    )
                    is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()
                    is CafeErrorCompatException -> CafeErrorCompatError().apply {
                        // The wrapped throwable is copied onto the compat error so the cause is
                        // kept.
                        throwable = e.throwable
                    }
                    else -> CafeError()
                }
                // Any IOException, including timeouts and unknown hosts, becomes NetworkError; an
                // HTTP error with no body uses an empty string.
                val api = CafeStateError.error(error)
                emit(CafeAsyncState.Error(api, null))
            }
    }
}
