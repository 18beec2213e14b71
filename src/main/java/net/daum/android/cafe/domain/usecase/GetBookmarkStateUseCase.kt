/*
 * Reports whether a permalink is bookmarked as a flow of async states: Loading first, then Success
 * with the API result, or an Error state built from the failure. The converter turns the API call
 * into a flow, and the catch chain turns thrown exceptions into cafe error types so failures reach
 * collectors as states rather than exceptions.
 */
package net.daum.android.cafe.domain.usecase

import unnamed.BookmarkAndArticleApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import net.daum.android.cafe.model.bookmark.BookmarkExistResult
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

class GetBookmarkStateUseCase(
    private val converter: CafeApiCoroutineConverter,
    private val api: BookmarkAndArticleApi,
) : BaseUseCase() {

    /**
     * Each collection reruns the call. The `when` checks HttpException first and falls back to a
     * plain CafeError, and a null error body becomes an empty string.
     */
    operator fun invoke(permLink: String): Flow<CafeAsyncState<BookmarkExistResult>> =
        converter { api.loadBookmarkState(permLink) }
            .map<BookmarkExistResult, CafeAsyncState<BookmarkExistResult>> { result -> CafeAsyncState.Success(result) }
            .onStart { emit(CafeAsyncState.Loading(null)) }
            .catch { error -> throw error }
            .catch { error ->
                // Map the failure to a cafe error and emit it as an error state
                val cafeError: CafeError = when (error) {
                    is HttpException -> BaseUseCase.createHttpError(
                        error.response()?.errorBody()?.string() ?: "",
                        error.code(),
                    )
                    is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()
                    is CafeErrorCompatException -> CafeErrorCompatError().apply {
                        // Keeps the wrapped cause on the compat error.
                        throwable = error.throwable
                    }
                    else -> CafeError()
                }
                // The Error state carries no data, and the flow completes after this emission.
                emit(CafeAsyncState.Error(CafeStateError.error(cafeError), null))
            }
}
