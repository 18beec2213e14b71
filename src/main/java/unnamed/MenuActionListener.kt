package unnamed

import net.daum.android.cafe.activity.articleview.article.ArticleViewFragment
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.block.Block

/**
 * What the article screen (ArticleViewFragment) does once an action of its "more" sheet is done:
 * view changes go to its view model; an article that was deleted, moved, reported as spam or whose
 * writer was blocked is left, and the board it was on is reloaded.
 */
class MenuActionListener(private val fragment: ArticleViewFragment) : BlockListener {
    override fun blockMemberFromArticleSuccess(articleId: String, block: Block) {
        leaveArticle(null)
    }

    override fun hideCommentWriterBeforeNaviAction() {
        fragment.toggleWriteForm(false)
    }

    override fun isBookmarked(): Boolean = fragment.viewModel.currentState.isBookmarked

    override fun onDeleteArticleSuccess(fldId: String) {
        leaveArticle(fldId)
    }

    override fun onSpamProcessSuccessed(article: Article) {
        leaveArticle(article.fldid)
    }

    override fun refreshMovedArticle(originArticle: Article, movedArticle: Article) {
        leaveArticle(originArticle.fldid)
    }

    override fun setBookmarkArticleStatus(status: Boolean) {
        fragment.viewModel.handleBookmarkStateResponse(status)
    }

    override fun setBookmarkExistAfterAddBookmark(bookmarkId: Int, isExist: Boolean) {
        fragment.viewModel.handleBookmarkStateResponse(isExist)
    }

    override fun showCommentList() {
        fragment.viewModel.openCommentsActivity()
    }

    override fun showCommentWriteView() {
        fragment.viewModel.showCommentWriteForm()
    }

    override fun showPopupMenu() {
        fragment.viewModel.showMoreDialog()
    }

    override fun updateViewMode() {
        fragment.viewModel.toggleNightMode()
    }

    /**
     * Goes back from the article; with a board id, a cafe screen reloads that board's list.
     */
    private fun leaveArticle(fldId: String?) {
        val activity = fragment.activity ?: return
        activity.onBackPressedDispatcher.onBackPressed()
        if (fldId != null) {
            (activity as? CafeActivity)?.refreshWhenArticleRemove(fldId)
        }
    }
}
