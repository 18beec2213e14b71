/*
 * Turns the repository request that adds an otable favorite into a flow of UI states: Loading
 * first, then Success with the repository's EmptyModel, or an Error built from the thrown
 * exception. The two catch stages run in order: the first turns a NullPointerException into a
 * success and rethrows all else, and the second maps what remains to a CafeError type.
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

class AddOtableFavoriteUseCase(val repository: OcafeRepository) : BaseUseCase() {
    /**
     * onStart runs before the upstream is collected, so Loading always comes before any result or
     * error.
     */
    operator fun invoke(otableId: Long): Flow<CafeAsyncState<EmptyModel>> {
        return (repository as OcafeRepositoryImpl).addOtableFavorite(otableId)
            .map<EmptyModel, CafeAsyncState<EmptyModel>> { CafeAsyncState.Success(it) }
            .onStart { emit(CafeAsyncState.Loading(null)) }
            .catch { e ->
                // A NullPointerException is reported as an empty success; anything else goes on downstream.
                if (e !is NullPointerException) throw e
                emit(CafeAsyncState.Success(EmptyModel))
            }
            .catch { e ->
                val cafeError: CafeError = when {
                    // A missing error body is sent as "" together with the status code, for
                    // example 404.
                    e is HttpException -> BaseUseCase.createHttpError(
                        e.response()?.errorBody()?.string() ?: "",
                        e.code()
                    )
                    // SocketTimeoutException and UnknownHostException are subclasses of
                    // IOException, so every IOException becomes NetworkError; HttpException is
                    // tested first.
                    e is SocketTimeoutException || e is UnknownHostException || e is IOException -> NetworkError()
                    // Keeps the wrapped throwable on the compat error so the cause reaches the UI
                    // state.
                    e is CafeErrorCompatException -> CafeErrorCompatError().apply { throwable = e.throwable }
                    else -> CafeError()
                }
                // The Error state carries null data.
                emit(CafeAsyncState.Error(CafeStateError.error(cafeError), null))
            }
    }
}
