/*
 * Turns a repository call that sets a table's black type into a flow of UI states. Loading is
 * emitted first, and each repository result is wrapped in Success. Any exception from the chain
 * ends the flow with one Error, whose CafeError is picked by the exception's type.
 */
package net.daum.android.cafe.v5.domain.usecase.black

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

import net.daum.android.cafe.v5.data.repository.OcafeDevNoneRepositoryImpl
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.v5.domain.base.CafeResult
import net.daum.android.cafe.v5.domain.base.NetworkError
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.OtableBlackModel
import net.daum.android.cafe.v5.domain.model.request.OtableBlackRequestModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

import retrofit2.HttpException

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class SetBlackTableTypeUseCase(val repository: OcafeRepository) : BaseUseCase() {

    /**
     * onStart comes after map, so Loading skips the Success wrapping. The catch stages come last,
     * so they also see failures thrown in onStart and map.
     */
    operator fun invoke(
        tableId: Long,
        requestModel: OtableBlackRequestModel
    ): Flow<CafeAsyncState<OtableBlackModel>> {
        // 결과를 Loading → Success / Error 상태로 변환
        return (repository as OcafeDevNoneRepositoryImpl).setBlackTableType(
            tableId,
            requestModel
        )
            .map<_, CafeAsyncState<OtableBlackModel>> { CafeAsyncState.Success(it) }
            .onStart { emit(CafeAsyncState.Loading(null)) }
            .catch { throw it }
            .catch { throwable ->
                val error: CafeError = when (throwable) {
                    is HttpException -> {
                        // If there is no response or no error body, an empty string goes to
                        // createHttpError along with the HTTP status code.
                        val errorBody = throwable.response()?.errorBody()?.string() ?: ""
                        BaseUseCase.createHttpError(errorBody, throwable.code())
                    }

                    is SocketTimeoutException,
                    is UnknownHostException,
                    is IOException -> NetworkError()

                    is CafeErrorCompatException -> CafeErrorCompatError().apply {
                        // The throwable carried by the compat exception is copied onto the compat
                        // error.
                        this.throwable = throwable.throwable
                    }

                    else -> CafeError()
                }
                // Emitting from catch makes Error the flow's final value, with no data attached.
                emit(CafeAsyncState.Error(CafeStateError.error(error), null))
            }
    }
}
