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
     * Loads the article of meta, laid out for the dark theme when isDarkMode is set.
     */
    operator fun invoke(meta: ArticleMeta, isDarkMode: Boolean): Flow<CafeAsyncState<Article>> {
        // The request is only built here; the converter subscribes to it when the flow is collected.
        val coroutineRequest = { articleRepository.getArticle(meta, isDarkMode).singleOrError() }
        // The converter runs the request as a flow, and each result is mapped into a
        // CafeAsyncState.
        return converter(coroutineRequest).toAsyncState()
    }
}
