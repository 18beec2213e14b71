/*
 * Turns a comment search request into a flow of async states. The converter runs the request, each
 * result is wrapped as Success, a Loading state comes before any result, and an upstream failure
 * becomes one Error state instead of an exception thrown to the collector.
 */
package net.daum.android.cafe.activity.search.result.comment

import api.SearchApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import net.daum.android.cafe.activity.cafe.search.header.BookmarkExistRequest
import net.daum.android.cafe.v5.data.model.SearchedCommentResultDTO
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

class SearchIntegratedCommentsUseCase(
    val converter: CafeApiCoroutineConverter,
    val searchApi: SearchApi
) : BaseUseCase() {

    operator fun invoke(request: SearchRequestDTO.Comments): Flow<CafeAsyncState<SearchedCommentResultDTO>> {
        // Typed as Nothing?, so Loading always carries null as its earlier data.
        val comment = null

        // The request wrapper receives the number 2, this use case and the request; the converter
        // returns a Flow of result DTOs built from it.
        return converter(
            BookmarkExistRequest(
                2,
                this,
                request
            )
        ).map<SearchedCommentResultDTO, CafeAsyncState<SearchedCommentResultDTO>> {
            // The first catch rethrows each failure, so the second catch turns it into an Error
            // state with null data.
            CafeAsyncState.Success(it)
        }.onStart { emit(CafeAsyncState.Loading(comment)) }.catch { t ->
            throw t
        }.catch { t ->
            emit(
                CafeAsyncState.Error(
                    CafeStateError.error(
                        when (t) {
                            is HttpException -> CafeResult.createHttpError(
                                httpErrorBody = t.response()?.errorBody()?.string().orEmpty(),
                                code = t.code()
                            )

                            is SocketTimeoutException, is UnknownHostException, is IOException ->
                                NetworkError()

                            is CafeErrorCompatException -> {
                                // Branch order matters: HttpException keeps its error body and
                                // status code, and any IOException, timeouts and unknown hosts
                                // included, becomes NetworkError before this branch is checked.
                                CafeErrorCompatError().apply {
                                    // The wrapped throwable is copied so the error keeps the
                                    // underlying cause.
                                    throwable = t.throwable
                                }
                            }

                            else -> {
                                // Any other failure falls back to a generic CafeError, and the
                                // flow then completes after emitting that Error.
                                CafeError()
                            }
                        }
                    ),
                    null
                )
            )

        }

    }

}
