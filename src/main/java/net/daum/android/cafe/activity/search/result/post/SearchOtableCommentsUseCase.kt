/*
 * Turns the repository's comment search for a table into a stream of loading, success and error
 * states. When collection starts, Loading is emitted first, and each result becomes a Success. Any
 * upstream failure is mapped to a CafeError type and emitted once as Error, which ends the stream.
 */
package net.daum.android.cafe.activity.search.result.post

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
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
import net.daum.android.cafe.v5.domain.model.SearchCommentResultModel
import net.daum.android.cafe.v5.domain.repository.PostSearchRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException

class SearchOtableCommentsUseCase constructor(
    private val searchRepository: PostSearchRepository,
) : BaseUseCase() {

    operator fun invoke(request: SearchRequestDTO.CommentsInTable): Flow<CafeAsyncState<SearchCommentResultModel>> {
        // The repository must be a PostSearchRepositoryImpl; the cast runs before the flow is
        // built, so a mismatch throws from invoke itself and never reaches the catch operators.
        return (searchRepository as PostSearchRepositoryImpl)
            .getOtableCommentSearchResult(request)
            .map<SearchCommentResultModel, CafeAsyncState<SearchCommentResultModel>> {
                CafeAsyncState.Success(it)
            }
            .onStart {
                emit(CafeAsyncState.Loading(null))
            }
            // Passes every failure on unchanged to the error mapping below.
            .catch {
                throw it
            }
            .catch { throwable ->
                val error = when (throwable) {
                    is HttpException -> {
                        // The error is built from the response's error body text and its HTTP
                        // status code.
                        BaseUseCase.createHttpError(
                            throwable.response()?.errorBody()?.string() ?: "",
                            throwable.code()
                        )
                    }

                    is SocketTimeoutException -> {
                        // SocketTimeoutException and UnknownHostException are IOException
                        // subclasses, so they get the same NetworkError the IOException branch
                        // would give.
                        NetworkError()
                    }

                    is UnknownHostException -> {
                        NetworkError()
                    }

                    is IOException -> NetworkError()
                    is CafeErrorCompatException -> CafeErrorCompatError().apply {
                        // Keeps the wrapped cause on the error.
                        this.throwable = throwable.throwable
                    }

                    else -> CafeError()
                }
                // catch only sees upstream failures, so exceptions thrown by the collector itself
                // are not turned into this state.
                emit(CafeAsyncState.Error(CafeStateError.error(error), null))
            }
    }
}
