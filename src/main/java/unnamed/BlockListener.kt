/*
 * Mixes reports of finished actions (a blocked member, a deleted, moved or spam-handled article,
 * an added bookmark) with requests to show views and one bookmark query, so a single screen class
 * can answer all of them.
 */
package unnamed

import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.block.Block

/**
 * The article screen's callbacks that its menu and tab bar actions report back to.
 */
interface BlockListener {
    fun blockMemberFromArticleSuccess(articleId: String, block: Block)

    fun hideCommentWriterBeforeNaviAction()

    fun isBookmarked(): Boolean

    fun onDeleteArticleSuccess(fldId: String)

    fun onSpamProcessSuccessed(article: Article)

    fun refreshMovedArticle(originArticle: Article, movedArticle: Article)

    fun setBookmarkArticleStatus(status: Boolean)

    fun setBookmarkExistAfterAddBookmark(bookmarkId: Int, isExist: Boolean)

    fun showCommentList()

    fun showCommentWriteView()

    fun showPopupMenu()

    fun updateViewMode()
}
