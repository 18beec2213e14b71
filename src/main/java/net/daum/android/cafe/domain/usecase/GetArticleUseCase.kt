/*
 * Turns an article request into a flow of async states: Loading first, then Success carrying the
 * article, or one Error state built from whatever upstream threw. The request object is handed to
 * the converter, which runs it as a flow, and each exception is mapped to a domain error before
 * being wrapped.
 */
package net.daum.android.cafe.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import net.daum.android.cafe.activity.articleview.repository.PageViewRepository
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.article.ArticleMeta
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
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class GetArticleUseCase(
    private val converter: CafeApiCoroutineConverter,
    private val repository: PageViewRepository,
) : BaseUseCase() {

    /**
     * isFirst is not read here; it is only passed into ArticleRequest along with the meta and this
     * use case.
     */
    operator fun invoke(articleMeta: ArticleMeta, isFirst: Boolean): Flow<CafeAsyncState<Article>> {
        val request = ArticleRequest(this, articleMeta, isFirst)
        return converter(request)
            .map { CafeAsyncState.Success(it) }
            .onStart<CafeAsyncState<Article>> { emit(CafeAsyncState.Loading(null)) }
            // Passes every failure on to the handler below
            .catch { throw it }
            .catch {
                // HttpException is checked first so its error body and status code are kept, and a
                // missing body becomes an empty string; socket timeouts and unknown hosts are
                // IOExceptions, so all three end up as NetworkError.
                val error = when (it) {
                    is HttpException -> CafeResult.createHttpError(it.response()?.errorBody()?.string() ?: "", it.code())
                    is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()
                    is CafeErrorCompatException -> CafeErrorCompatError().apply { this.throwable = it.throwable }
                    else -> CafeError()
                }
                emit(CafeAsyncState.Error(CafeStateError.Companion.error(error), null))
            }
    }
}
