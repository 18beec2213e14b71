/*
 * Fetches the boards for a group code as a flow of async states: Loading first, then Success for
 * each value, or Error if anything fails. The converter turns the API call into a source flow. A
 * flow builder collects that source through GetBoardsUseCaseInvokeCollector, which wraps each
 * value in Success. onStart prepends Loading, and the final catch maps any exception to a typed
 * error state.
 */
package net.daum.android.cafe.activity.cafe.search.header

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import net.daum.android.cafe.activity.cafe.search.content.SearchContentApi
import net.daum.android.cafe.model.Boards
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.v5.domain.base.CafeResult
import net.daum.android.cafe.v5.domain.base.NetworkError
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.usecase.compat.CafeApiCoroutineConverter
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

class GetBoardsUseCase(
    private val converter: CafeApiCoroutineConverter,
    private val contentApi: SearchContentApi,
) : BaseUseCase() {
    /**
     * Collecting the result yields Loading(null), then a Success for each boards result, or
     * Error(…, null) when an exception reaches the catch chain.
     */
    operator fun invoke(grpCode: String): Flow<CafeAsyncState<Boards>> {
        val sourceFlow = converter {
            contentApi.getBoardsByGrpCode(grpCode)
        }
        // Wraps each upstream value in CafeAsyncState.Success
        return flow<CafeAsyncState<Boards>> {
            sourceFlow.collect(GetBoardsUseCaseInvokeCollector(this))
        }
            .onStart {
                emit(CafeAsyncState.Loading(null))
            }.catch { e ->
                throw e
            }.catch { throwable ->
                val lcCafeError = when (throwable) {
                    is HttpException -> {
                        // A missing response or error body becomes an empty string before the HTTP
                        // error is built with the status code.
                        val error = throwable.response()?.errorBody()?.string() ?: ""
                        val statusCode = throwable.code()
                        CafeResult.createHttpError(error, statusCode)
                    }

                    is SocketTimeoutException, is UnknownHostException, is IOException -> {
                        NetworkError()
                    }

                    is CafeErrorCompatException -> {
                        CafeErrorCompatError().apply {
                            setThrowable(throwable.throwable)
                        }
                    }

                    else -> {
                        CafeError()
                    }
                }

                // The domain error is wrapped as a state error and emitted with null data.
                val ocafeError = CafeStateError.error(lcCafeError)
                emit(CafeAsyncState.Error(ocafeError, null))
            }
    }
}
