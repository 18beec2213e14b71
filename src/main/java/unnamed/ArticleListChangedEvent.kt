package unnamed

/**
 * The apply article articleId was replaced by afterId; an apply detail screen showing articleId
 * switches to afterId and reloads.
 */
data class ArticleListChangedEvent(val articleId: Int, val afterId: Int) : ApplyEvent
