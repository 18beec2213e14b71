/*
 * Runs a name search and turns it into a flow of loading, success and error states. The converter
 * makes the API call, and each result it yields is wrapped as Success. Loading is emitted before
 * the call starts. Any failure is sorted into an error type and emitted as one Error state, so it
 * does not reach the collector as an exception.
 */
package net.daum.android.cafe.activity.search.result.name

import api.SearchApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import net.daum.android.cafe.v5.data.model.SearchNameResultDTO
import net.daum.android.cafe.v5.data.model.request.SearchRequestDTO
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.v5.domain.base.CafeResult
import net.daum.android.cafe.v5.domain.base.NetworkError
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.usecase.compat.CafeApiCoroutineConverter
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException

class SearchIntegratedNamesUseCase(
    val converter: CafeApiCoroutineConverter,
    val searchApi: SearchApi
) : BaseUseCase() {

    operator fun invoke(request: SearchRequestDTO.Names): Flow<CafeAsyncState<SearchNameResultDTO>> =
        converter { searchApi.call(request) }
            .map<SearchNameResultDTO, CafeAsyncState<SearchNameResultDTO>> { CafeAsyncState.Success(it) }
            .onStart {
                // Loading carries no data, and it comes before any Success or Error emitted for
                // this collection.
                emit(CafeAsyncState.Loading(null))
            }
            // Rethrown here so that the next handler turns it into an error state
            .catch { throw it }
            .catch { throwable ->
                val error = when (throwable) {
                    is HttpException -> BaseUseCase.createHttpError(
                        throwable.response()?.errorBody()?.string() ?: "",
                        throwable.code()
                    )
                    is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()
                    is CafeErrorCompatException -> CafeErrorCompatError().apply {
                        // The nested throwable is kept, not the wrapping exception. Timeout and
                        // unknown-host failures are IOException subclasses, so they get the same
                        // NetworkError as any other IOException.
                        this.throwable = throwable.throwable
                    }
                    else -> CafeError()
                }
                // An HTTP failure with no error body is passed to createHttpError as an empty
                // string plus its status code. After this emit the flow completes normally.
                emit(
                    CafeAsyncState.Error(
                        CafeStateError.error(error),
                        null
                    )
                )
            }
}
