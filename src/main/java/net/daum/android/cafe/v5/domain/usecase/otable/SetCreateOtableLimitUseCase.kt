/*
 * Turns one repository request that sets a user's table-creation limit into a flow of async
 * states. The flow emits Loading before the request starts. It then emits either Success wrapping
 * the returned limit model, or a single Error built from whatever upstream threw, sorted by
 * exception type into HTTP, network, compat or generic cafe errors.
 */
package net.daum.android.cafe.v5.domain.usecase.otable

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
import net.daum.android.cafe.v5.domain.model.CheckCreateOtableLimitModel
import net.daum.android.cafe.v5.domain.model.LimitTypeOfUserModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException

/**
 * Holds only the injected repository; each invoke builds a new cold flow, so no request runs until
 * the flow is collected.
 */
class SetCreateOtableLimitUseCase(
        val repository: OcafeRepository
) : BaseUseCase(){

    /**
     * The catch operators sit after map and onStart, so a throw from the request or the Success
     * mapping ends in one Error emission and does not reach the collector.
     */
    operator fun invoke(limitTypeOfUserModel: LimitTypeOfUserModel): Flow<CafeAsyncState<CheckCreateOtableLimitModel>> =
            (repository as OcafeRepositoryImpl).setTableCreationLimit(limitTypeOfUserModel)
                    .map<_, CafeAsyncState<CheckCreateOtableLimitModel>> { CafeAsyncState.Success(it) }
                    .onStart { emit(CafeAsyncState.Loading(null)) }
                    // Passes the failure on to the error mapping below
                    .catch { ex: Throwable -> throw ex }
                    .catch { ex: Throwable ->
                        // Maps the failure to the matching cafe error type
                        val error: CafeError = when (ex) {
                            is HttpException -> BaseUseCase.createHttpError(
                                    ex.response()?.errorBody()?.string() ?: "",
                                    ex.code()
                            )
                            is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()
                            is CafeErrorCompatException -> CafeErrorCompatError().apply { throwable = ex.throwable }
                            else -> CafeError()
                        }
                        // HTTP failures pass their error body text, or an empty string when none
                        // is present, with the status code. Socket timeouts and unknown hosts are
                        // IOException subtypes, so every I/O failure becomes NetworkError; the
                        // Error state carries no data.
                        emit(CafeAsyncState.Error(CafeStateError.error(error), null))
                    }
}
