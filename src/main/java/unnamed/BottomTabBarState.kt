package unnamed

import net.daum.android.cafe.activity.articleview.article.ArticleViewType

/**
 * What the article screen's bottom tab bar shows: the kind of article view, whether the viewer may
 * write comments, the comment count, whether the article may be shared, and whether the bar is
 * shown at all.
 */
data class BottomTabBarState(
    val viewType: ArticleViewType = ArticleViewType.NORMAL,
    val hasCommentWritePermission: Boolean = false,
    val commentCount: Int = 0,
    val isAllowSnsShare: Boolean = false,
    val isVisible: Boolean = true,
)
