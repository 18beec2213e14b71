/*
 * Turns a caught throwable into a domain error and emits it as an error state with null data, so
 * the flow ends in a state instead of an exception.
 */
package net.daum.android.cafe.v5.domain.usecase.upload

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.flow.FlowCollector

import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.NetworkError
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

import retrofit2.HttpException

private suspend inline fun <T> FlowCollector<CafeAsyncState<T>>.toAsyncStateErrorMapperA(e: Throwable) {
    // Timeouts, unknown hosts and other I/O failures share one network error; any unmatched
    // throwable becomes a plain error.
    val error = when (e) {
        is HttpException -> {
            // Reading the body consumes it, so it is read once here; a missing response or body
            // yields an empty string.
            val errorBodyString = e.response()?.errorBody()?.string() ?: ""
            BaseUseCase.createHttpError(errorBodyString, e.code())
        }

        is SocketTimeoutException,
        is UnknownHostException,
        is IOException,
            -> NetworkError()

        is CafeErrorCompatException -> CafeErrorCompatError().apply {
            throwable = e.throwable
        }

        else -> CafeError()
    }
    val api = CafeStateError.error(error)
    emit(CafeAsyncState.Error(api, null))
}
