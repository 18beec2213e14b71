package unnamed

import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.article.ArticleMeta
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.usecase.compat.CafeApiCoroutineConverter

class GetArticleUseCase(
    private val converter: CafeApiCoroutineConverter,
    val articleRepository: ArticleRepository
) : BaseUseCase() {
    /**
     * meta and refresh go into a single request that also carries this use case.
     */
    operator fun invoke(meta: ArticleMeta, refresh: Boolean): Flow<CafeAsyncState<Article>> {
        val coroutineRequest = GetArticleRequest(this, meta, refresh)
        // The converter runs the request as a flow, and each result is mapped into a
        // CafeAsyncState.
        return converter(coroutineRequest).toAsyncState()
    }
}
