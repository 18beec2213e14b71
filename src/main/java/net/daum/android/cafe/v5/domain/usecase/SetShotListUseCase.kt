/*
 * Turns the repository's shot-list update for a post into a flow of async states. It emits Loading
 * first, then Success for each repository value. Two catch stages handle failures in order: the
 * first turns a NullPointerException into Success and rethrows anything else, and the second maps
 * the remaining exception to a CafeError and emits an Error state.
 */
package net.daum.android.cafe.v5.domain.usecase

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
import net.daum.android.cafe.v5.domain.model.request.ShotsRequestModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException

class SetShotListUseCase(
    val repository: OcafeRepository
) : BaseUseCase() {

    /**
     * The flow is cold, so the repository call and the Loading emission happen only when the
     * caller collects it.
     */
    operator fun invoke(id: Long, postId: String, shots: ShotsRequestModel): Flow<CafeAsyncState<EmptyModel>> {
        // The cast runs eagerly, outside the flow, so a repository that is not an
        // OcafeRepositoryImpl throws ClassCastException here and never reaches either catch.
        return (repository as OcafeRepositoryImpl).setShotList(id, postId, shots)
            .map<_, CafeAsyncState<EmptyModel>> { CafeAsyncState.Success(it) }
            .onStart { emit(CafeAsyncState.Loading(null)) }
            .catch {
                // A NullPointerException is treated as a successful empty result.
                when (it) {
                    is NullPointerException -> emit(CafeAsyncState.Success(EmptyModel))
                    else -> throw it
                }
            }
            .catch { e ->
                val error: CafeError = when (e) {
                    is HttpException -> BaseUseCase.createHttpError(
                        e.response()?.errorBody()?.string() ?: "",
                        e.code()
                    )
                    is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()
                    is CafeErrorCompatException -> CafeErrorCompatError().apply { throwable = e.throwable }
                    else -> CafeError()
                }
                // Both IOException subtypes above fall under IOException anyway, so every
                // IOException becomes NetworkError. An HttpException with no error body passes an
                // empty string along with its status code.
                emit(CafeAsyncState.Error(CafeStateError.error(error), null))
            }
    }
}
