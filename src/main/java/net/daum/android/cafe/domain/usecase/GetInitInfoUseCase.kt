/*
 * Turns one init-info API call into a flow of async states: Loading first, then Success with the
 * result, or Error when the call fails. The converter wraps the call as a flow, each result is
 * mapped to Success, and the last catch sorts the thrown exception into a cafe error before
 * emitting it.
 */
package net.daum.android.cafe.domain.usecase

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

import android.os.Build
import net.daum.android.cafe.model.InitInfo
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.v5.domain.base.NetworkError
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.usecase.compat.CafeApiCoroutineConverter
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

import retrofit2.HttpException
import unnamed.CafeApi
import unnamed.CafeAppInfo

class GetInitInfoUseCase(
    private val converter: CafeApiCoroutineConverter,
    private val api: CafeApi
) : BaseUseCase() {

    operator fun invoke(): Flow<CafeAsyncState<InitInfo>> {
        return converter {
            api.getEventInfo(Build.VERSION.SDK_INT, CafeAppInfo.getVersionCode())
        }.map<InitInfo, CafeAsyncState<InitInfo>> {
            CafeAsyncState.Success(it)
        }.onStart {
            // Emitted before the converter's flow starts, so collectors see Loading first even
            // when the call fails.
            emit(CafeAsyncState.Loading(null))
        }.catch {
            // rethrown so the next catch maps every failure to an error state
            throw it
        }.catch {
            // Timeouts, unknown hosts and any other IOException all become NetworkError; anything
            // unmatched becomes a plain CafeError.
            val cafeError = when(it) {
                is HttpException -> {
                    // A missing response or body gives an empty string, so createHttpError always
                    // receives a non-null body.
                    val errorBody = it.response()?.errorBody()?.string() ?: ""
                    val errorCode = it.code()
                    BaseUseCase.createHttpError(
                        errorBody,
                        errorCode
                    )
                }
                is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()
                is CafeErrorCompatException -> CafeErrorCompatError().apply { throwable = it.throwable }
                else -> CafeError()
            }

            val error = CafeStateError.error(
                cafeError
            )
            // Emitting the error instead of rethrowing lets the flow complete normally for the
            // collector.
            emit(CafeAsyncState.Error(error, null))
        }
    }
}
