package unnamed

import net.daum.android.cafe.model.Article

/**
 * Told when an article of a board list was removed (deleted or hidden), so the list can drop it.
 */
fun interface OnArticleRemoveListener {
    fun onRemove(article: Article)
}
