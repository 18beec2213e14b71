/*
 * Turns a request for a group's searchable boards into a stream of loading, success and error
 * states. Invoking it with a group code builds a flow from the converter around the API call,
 * wraps each result as success, emits loading first, and replaces any thrown failure with one
 * error state.
 */
package net.daum.android.cafe.activity.cafe.search.header

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import net.daum.android.cafe.activity.cafe.search.content.SearchContentApi
import net.daum.android.cafe.model.search.SearchableBoards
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

class GetSearchableBoardsUseCase(
    private val converter: CafeApiCoroutineConverter,
    private val api: SearchContentApi
) : BaseUseCase() {

    operator fun invoke(grpCode: String): Flow<CafeAsyncState<SearchableBoards>> = converter {
        api.getSearchableBoards(grpCode)
    }.map<SearchableBoards, CafeAsyncState<SearchableBoards>> {
        CafeAsyncState.Success(it)
    }.onStart {
        // Runs before the upstream flow is collected, so collectors see Loading before any result
        // or error.
        emit(CafeAsyncState.Loading(null))
    }.catch {
        throw it
    }.catch {
        // Map the failure to a domain error and emit it as an error state
        val error: CafeError = when (it) {
            is HttpException -> {
                // Keeps the HTTP status code and the server's error body, falling back to an empty
                // body when the response or its body is absent.
                CafeResult.createHttpError(it.response()?.errorBody()?.string() ?: "", it.code())
            }
            is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()
            is CafeErrorCompatException -> CafeErrorCompatError().apply { throwable = it.throwable }
            else -> CafeError()
        }
        // Emitting here ends the flow with an error state rather than passing the exception to the
        // collector.
        emit(CafeAsyncState.Error(CafeStateError.error(error), null))
    }
}
