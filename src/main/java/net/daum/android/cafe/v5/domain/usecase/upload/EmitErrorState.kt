/*
 * Turns a caught throwable into a single error state: HTTP failures keep their status code and
 * body, I/O failures become network errors, and the compat exception passes on its wrapped
 * throwable.
 */
package net.daum.android.cafe.v5.domain.usecase.upload

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.v5.domain.base.NetworkError
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

// Maps the throwable to a domain error and emits it as an error state.
@Suppress("UNCHECKED_CAST")
private suspend fun <T> FlowCollector<CafeAsyncState<T>>.emitErrorState(e: Throwable) {
    val error: CafeError = when (e) {
        is HttpException -> {
            // A missing response or error body yields an empty string, so the HTTP error is still
            // built from the status code alone.
            val body = e.response()?.errorBody()?.string().orEmpty()
            BaseUseCase.createHttpError(body, e.code())
        }

        is SocketTimeoutException, is UnknownHostException, is IOException -> {
            NetworkError()
        }

        is CafeErrorCompatException -> {
            CafeErrorCompatError().apply {
                throwable = e.throwable
            }
        }

        else -> CafeError()
    }

    val errorModel = CafeStateError.error(error)
    // The error state carries no data, and the cast lets it fit whatever T the collector expects.
    emit(CafeAsyncState.Error(errorModel, null) as CafeAsyncState<T>)
}
