/*
 * Wraps the repository call that adds brdid to recent visit tables in a flow of async states.
 * Collectors get Loading first, then Success wrapping each EmptyModel the repository emits.
 * Failures pass through two chained catch operators: the first turns a NullPointerException into
 * Success and rethrows anything else, the second maps that exception to a CafeError and emits an
 * Error state instead of throwing.
 */
package net.daum.android.cafe.v5.domain.usecase.otable

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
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

class AddLatestVisitedTableUseCase(
    val repository: OcafeRepository
) : BaseUseCase() {
    operator fun invoke(brdid: Long): Flow<CafeAsyncState<EmptyModel>> {
        // Because onStart sits after map, Loading is emitted before any repository value.
        return repository.addRecentVisitTable(brdid)
            .map<EmptyModel, CafeAsyncState<EmptyModel>> { CafeAsyncState.Success(it) }
            .onStart { emit(CafeAsyncState.Loading(null)) }
            .catch { exception ->
                // A NullPointerException counts as success with an empty model.
                if (exception is NullPointerException) {
                    emit(CafeAsyncState.Success(EmptyModel))
                } else {
                    // Rethrowing hands the exception on to the second catch below.
                    throw exception
                }
            }
            .catch {
                val cafeError = when (it) {
                    is HttpException -> {
                        val response = it.response()
                        // A null response or error body falls back to an empty body text instead
                        // of failing.
                        val errorBody = response?.errorBody()?.string() ?: ""
                        BaseUseCase.createHttpError(errorBody, it.code())
                    }
                    is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()
                    is CafeErrorCompatException -> CafeErrorCompatError().apply {
                        // The compat error keeps the throwable the exception carried.
                        this.throwable = it.throwable
                    }
                    else -> CafeError()
                }
                emit(CafeAsyncState.Error(CafeStateError.error(cafeError), null))
            }
    }
}
