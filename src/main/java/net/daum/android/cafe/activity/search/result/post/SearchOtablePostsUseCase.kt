/*
 * Turns a repository search for posts in a table into a flow of UI states: Loading when collection
 * starts, Success for each result, and a single Error if the upstream fails. Failures are mapped
 * to domain errors, so collectors see an Error state and normal completion instead of an
 * exception.
 */
package net.daum.android.cafe.activity.search.result.post

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import net.daum.android.cafe.v5.data.model.request.SearchRequestDTO
import net.daum.android.cafe.v5.data.repository.PostSearchRepositoryImpl
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.v5.domain.base.NetworkError
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.SearchPostResultModel
import net.daum.android.cafe.v5.domain.repository.PostSearchRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class SearchOtablePostsUseCase(val repository: PostSearchRepository) : BaseUseCase() {

    /**
     * Called as useCase(request); the returned flow is cold, so the search only runs when it is
     * collected.
     */
    operator fun invoke(request: SearchRequestDTO.PostsInTable): Flow<CafeAsyncState<SearchPostResultModel>> {

        // The repository must be a PostSearchRepositoryImpl, or this cast throws.
        return (repository as PostSearchRepositoryImpl).getOtablePostSearchResult(request)
            .map<SearchPostResultModel, CafeAsyncState<SearchPostResultModel>> {
                // The explicit type arguments on map widen the element type to CafeAsyncState,
                // which lets onStart emit Loading into the same flow.
                CafeAsyncState.Success(it)
            }
            .onStart { emit(CafeAsyncState.Loading(null)) }
            .catch { throw it }
            .catch { e ->
                // Map the failure to a domain error before exposing it as an error state
                val cafeError: CafeError = when (e) {
                    is HttpException -> BaseUseCase.createHttpError(
                        e.response()?.errorBody()?.string() ?: "",
                        e.code(),
                    )
                    is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()
                    is CafeErrorCompatException -> CafeErrorCompatError().apply { throwable = e.throwable }
                    else -> CafeError()
                }
                // An HTTP failure with no error body passes an empty string. Socket timeouts and
                // unknown hosts are IOExceptions, so all three become NetworkError.
                emit(CafeAsyncState.Error(CafeStateError.error(cafeError), null))
            }
    }

}
