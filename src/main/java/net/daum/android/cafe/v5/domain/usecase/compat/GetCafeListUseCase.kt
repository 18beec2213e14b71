/*
 * Turns one cafe-list API call into a flow of loading, success and error states. The converter
 * supplies a flow of Cafes, and each value is wrapped as Success. A Loading state goes out before
 * collection starts. Upstream exceptions are mapped to a domain error and emitted as an Error
 * state rather than thrown.
 */
package net.daum.android.cafe.v5.domain.usecase.compat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import net.daum.android.cafe.model.Cafes
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.v5.domain.base.CafeResult
import net.daum.android.cafe.v5.domain.base.NetworkError
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException
import unnamed.CafeApi
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class GetCafeListUseCase(
    val converter: CafeApiCoroutineConverter,
    val cafeApi: CafeApi
) : BaseUseCase() {
    operator fun invoke(): Flow<CafeAsyncState<Cafes>> {
        // Requests the user's cafe list.
        return converter.invoke<Cafes> { cafeApi.getCafeLists() }
            .map<_, CafeAsyncState<Cafes>> {
                CafeAsyncState.Success(it)
            }.onStart {
                // Runs before the converter's flow is collected, so Loading is seen before the
                // request starts.
                emit(CafeAsyncState.Loading(null))
            }.catch {
                // Passes the failure on to the error mapping below
                throw it
            }.catch {
                val error = when (it) {
                    is HttpException -> {
                        // Falls back to an empty string when there is no response or error body.
                        val json = it.response()?.errorBody()?.string() ?: ""
                        val code = it.code()
                        BaseUseCase.createHttpError(json, code)
                    }

                    is CafeErrorCompatException -> CafeErrorCompatError().apply {
                        // Keeps the wrapped throwable on the compat error.
                        throwable = it.throwable
                    }

                    is SocketTimeoutException, is UnknownHostException, is IOException -> {
                        // Timeouts, unknown hosts and any other IOException all become a
                        // NetworkError.
                        NetworkError()
                    }

                    else -> {
                        // Any other exception becomes a generic CafeError.
                        CafeError()
                    }
                }
                // The flow then completes normally instead of failing the collector.
                emit(CafeAsyncState.Error(CafeStateError.error(error), null))
            }
    }
}
