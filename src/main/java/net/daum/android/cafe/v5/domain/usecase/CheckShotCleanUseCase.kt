/*
 * Turns a repository check of a shot name into a flow of UI states: Loading first, then Success
 * with the boolean result, or a single Error if the upstream flow throws. Thrown exceptions are
 * sorted into HTTP, network, compat or generic errors before being wrapped for the presentation
 * layer.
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
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException

class CheckShotCleanUseCase(val repository: OcafeRepository) : BaseUseCase() {

    /**
     * The repository must be an OcafeRepositoryImpl; otherwise the cast throws when invoke is
     * called, before any flow exists, so the catch blocks below never see it.
     */
    fun invoke(shotName: String): Flow<CafeAsyncState<Boolean>> = (repository as OcafeRepositoryImpl)
        .checkShotClean(shotName)
        .map<_, CafeAsyncState<Boolean>> { CafeAsyncState.Success(it) }
        .onStart { emit(CafeAsyncState.Loading(null)) }
        // Rethrown so that the following catch turns it into an error state
        .catch { throw it }
        .catch { throwable: Throwable ->
            val error: CafeError = when (throwable) {
                is HttpException -> {
                    // The error body is read once, as text; a missing response or body yields an
                    // empty string.
                    val responseBody = throwable.response()?.errorBody()?.string() ?: ""
                    BaseUseCase.createHttpError(responseBody, throwable.code())
                }
                is SocketTimeoutException,
                is UnknownHostException,
                is IOException -> NetworkError()
                is CafeErrorCompatException -> CafeErrorCompatError().apply { this.throwable = throwable.throwable }
                else -> CafeError()
            }
            // After this emit the flow completes normally, so Error is the last state collectors
            // see, with no data attached.
            emit(CafeAsyncState.Error(CafeStateError.error(error), null))
        }
}
