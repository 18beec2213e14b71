/*
 * Turns the repository's certified-info flow into UI states: Loading first, then Success for each
 * model, and on failure one Error state chosen by exception type. HTTP failures use the response
 * error body and status code, I/O failures become network errors, and compat exceptions keep their
 * inner throwable.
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
import net.daum.android.cafe.v5.domain.model.UserCertifiedInfoModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

import retrofit2.HttpException

class GetOcafeUserCertifiedInfoUseCase(val repository: OcafeRepository) : BaseUseCase() {

    operator fun invoke(): Flow<CafeAsyncState<UserCertifiedInfoModel>> {
        // Because onStart follows map, Loading is emitted without being wrapped as Success, and
        // the catches below also cover it.
        return repository.getOcafeUserCertifiedInfo()
            .map<_, CafeAsyncState<UserCertifiedInfoModel>> { CafeAsyncState.Success(it) }
            .onStart { emit(CafeAsyncState.Loading(null)) }
            // Rethrows so the next catch maps the error to an error state
            .catch { throw it }
            .catch {
                val error = when (it) {
                    is HttpException -> {
                        // A missing response or error body gives an empty string, so the status
                        // code still reaches createHttpError.
                        val body = it.response()?.errorBody()?.string() ?: ""
                        BaseUseCase.createHttpError(body, it.code())
                    }
                    is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()
                    is CafeErrorCompatException -> CafeErrorCompatError().apply { this.throwable = it.throwable }
                    else -> CafeError()
                }
                val apiError = CafeStateError.error(error)
                // After this emit the flow completes, so Error is the last state collectors
                // receive.
                emit(CafeAsyncState.Error(apiError, null))
            }
    }
}
