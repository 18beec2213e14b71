/*
 * Turns the repository's WebView post stream into a stream of loading, success and error states
 * for one post. The error side picks a CafeError subtype from the exception's class and wraps it
 * in CafeStateError, so collectors never see the raw exception.
 */
package net.daum.android.cafe.v5.domain.usecase.post

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import net.daum.android.cafe.v5.data.repository.OcafeRepositoryImpl
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.v5.domain.base.CafeResult
import net.daum.android.cafe.v5.domain.base.NetworkError
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.WebViewPostModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Use case for fetching a WebView post.
 *
 * The repository result is wrapped in CafeAsyncState: Loading on start,
 * Success for each value and Error for any failure.
 */
class GetWebViewPostUseCase(
    val repository: OcafeRepository
) : BaseUseCase() {
    /**
     * Returns a cold flow, so nothing is fetched until it is collected. Each collection emits
     * Loading first, and an upstream exception ends the flow with exactly one Error emission
     * instead of being thrown to the collector.
     */
    operator fun invoke(
        cafeId: Long,
        postId: String,
        viewTypeRef: String,
        searchCtx: String,
        disableModify: Boolean
    ): Flow<CafeAsyncState<WebViewPostModel>> =
        (repository as OcafeRepositoryImpl).getWebViewPost(
            cafeId, postId, viewTypeRef, searchCtx, disableModify
        ).map { result -> CafeAsyncState.Success(result) as CafeAsyncState<WebViewPostModel> }
            .onStart { emit(CafeAsyncState.Loading(null)) }
            .catch { throw it }
            .catch { e ->
                emit(CafeAsyncState.Error(CafeStateError.error(when (e) {
                    is HttpException -> {
                        // A missing response or error body falls back to empty text instead of
                        // failing, so the HTTP status code still reaches createHttpError.
                        val errorBody = e.response()?.errorBody()?.string() ?: ""
                        BaseUseCase.createHttpError(errorBody, e.code())
                    }
                    is SocketTimeoutException,
                    is UnknownHostException,
                    is IOException -> NetworkError()
                    is CafeErrorCompatException -> CafeErrorCompatError().apply {
                        // This branch runs only for exceptions that are neither HttpException nor
                        // IOException, since timeouts and unknown hosts already mapped to
                        // NetworkError. It keeps the wrapped throwable on the error, and any other
                        // exception becomes a plain CafeError.
                        throwable = e.throwable
                    }
                    else -> CafeError()
                }), null))
            }
}
