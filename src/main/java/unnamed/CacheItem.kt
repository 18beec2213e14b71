package unnamed

import net.daum.android.cafe.activity.cafe.ArticleUpdateEventType
import net.daum.android.cafe.model.Article

/**
 * One entry of the cafe screen's article update history: the article as it was listed and, for an
 * update, the article as it is now.
 */
data class CacheItem(
    val type: ArticleUpdateEventType,
    val originArticle: Article,
    val newArticle: Article? = null,
)
