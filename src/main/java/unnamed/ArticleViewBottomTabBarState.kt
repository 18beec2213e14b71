package unnamed

import net.daum.android.cafe.activity.articleview.article.ArticleViewType

/**
 * The private isVisible flag is read only through isVisible(), so with the default null type the
 * bar stays hidden.
 */
data class ArticleViewBottomTabBarState(
    val type: ArticleViewType? = null,
    private val isVisible: Boolean = true,
    val commentWriteEnabled: Boolean = true,
    val commentCount: Int = 0,
    val isAllowSnsShare: Boolean = true,
    val moreEnabled: Boolean = true,
) {
    // The bar is only shown when a type is set and visibility was requested.
    fun isVisible() = type != null && isVisible
}
