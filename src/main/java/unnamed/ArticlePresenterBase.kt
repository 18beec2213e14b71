package unnamed

import net.daum.android.cafe.activity.articleview.article.common.interactor.ArticleInteractor
import net.daum.android.cafe.activity.articleview.article.common.interactor.ArticleInteractorListener
import net.daum.android.cafe.exception.ExceptionCode
import net.daum.android.cafe.exception.NestedCafeException
import net.daum.android.cafe.login.LoginFacade
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.ArticleType
import net.daum.android.cafe.model.Board
import net.daum.android.cafe.model.Comment
import net.daum.android.cafe.model.Comments
import net.daum.android.cafe.model.RequestResult
import net.daum.android.cafe.model.WriteCommentEntity
import net.daum.android.cafe.model.article.ArticleData
import net.daum.android.cafe.model.article.ArticleMeta
import net.daum.android.cafe.model.article.ArticlePageInfo
import net.daum.android.cafe.model.article.CommentEntityMeta
import net.daum.android.cafe.model.block.AddBlockRequestFromComment
import net.daum.android.cafe.model.block.Block
import net.daum.android.cafe.model.bookmark.BookmarkExistResult
import net.daum.android.cafe.model.commentwrite.CommentInputData
import net.daum.android.cafe.model.interest.InterestArticleResult
import net.daum.android.cafe.util.BoardTypeUtils
import net.daum.android.cafe.util.RoleHelper

/**
 * The article screen's presenter: holds the article data of the current page, loads the article
 * and its comments through the interactor and hands the results to the view. ArticlePresenter
 * builds it for CafeArticleViewFragment.
 */
abstract class ArticlePresenterBase(
    private val view: ArticleView,
    articleMeta: ArticleMeta,
    private val interactor: ArticleInteractor,
) : ArticleInteractorListener {

    private val articleData = ArticleData(ArticlePageInfo(articleMeta))

    /** Blocks made from this screen, keyed by article id; handed back to the list screen. */
    private val blockMap = HashMap<String, Block>()

    /**
     * Comment seq to highlight on the next render; 0 means none, -1 the newest. Reset after every
     * comment load.
     */
    private var highlightCommentSeq = 0

    private var nightMode = SystemTheme.isNightMode()

    /** The activity's orientation before this screen let the user rotate freely. */
    var prevOrientation: Int? = null

    init {
        // Registered before any load starts, so no result arrives unhandled.
        interactor.setListener(this)
    }

    val article: Article?
        get() = articleData.article

    val articlePageInfo: ArticlePageInfo
        get() = articleData.articlePageInfo

    val commentList: List<Comment>
        get() = articleData.comments

    val commentEntity: CommentEntityMeta
        get() = articleData.commentEntityMeta

    fun getComment(seq: String): Comment? = articleData.getComment(seq)

    fun isNightMode(): Boolean = nightMode

    fun toggleNightMode() {
        nightMode = !nightMode
    }

    fun loadArticle() {
        view.showDialog()
        // The repository asks for the article's html in the current view mode.
        interactor.loadArticle(articlePageInfo.currentArticleMeta, nightMode)
    }

    fun loadArticle(articleMeta: ArticleMeta) {
        articlePageInfo.setCurrentArticleMetaAndCategory(articleMeta)
        loadArticle()
    }

    /**
     * Moves one step toward index: a lower one opens the previous article, a higher one the next;
     * the start page itself reloads nothing.
     */
    fun loadArticleAt(index: Int) {
        val startPage = articlePageInfo.startPage
        if (startPage == index) {
            return
        }
        if (startPage > index) {
            articlePageInfo.setPrevToCurrent()
        } else {
            articlePageInfo.setNextToCurrent()
        }
        loadArticle()
    }

    fun loadComments() {
        view.showDialog()
        interactor.loadComments(articlePageInfo.currentArticleMeta)
    }

    fun refreshComments() {
        highlightCommentSeq = -1
        loadComments()
    }

    /** The article was moved to another board: the same page shows it at its new place. */
    fun refreshMovedArticle(fldid: String, dataid: String) {
        val meta = articlePageInfo.currentArticleMeta
        meta.setFldid(fldid)
        meta.setDataid(dataid)
        loadArticle()
    }

    /**
     * With the approve authority the written comment is highlighted; otherwise a postOpinionResult
     * of 0 or less becomes -1 (the newest) and a positive one is the seq to highlight.
     */
    fun refreshAfterWriteSuccess(postOpinionResult: Int, commentInputData: CommentInputData, hasApproveAuthority: Boolean) {
        highlightCommentSeq = if (hasApproveAuthority) {
            commentInputData.seq
        } else if (postOpinionResult <= 0) {
            -1
        } else {
            postOpinionResult
        }
        // A memo board's comments come with the article.
        if (isMemoBoard()) {
            loadArticle()
        } else {
            loadComments()
        }
    }

    fun deleteComment(writeCommentEntity: WriteCommentEntity) {
        view.showDialog()
        interactor.deleteComment(writeCommentEntity)
    }

    fun spamComment(writeCommentEntity: WriteCommentEntity) {
        view.showDialog()
        interactor.spamComment(writeCommentEntity)
    }

    fun switchInterestArticle(toState: String) {
        view.showDialog()
        interactor.switchInterestArticle(articlePageInfo.currentArticleMeta, toState)
    }

    fun setBlock(articleId: String, block: Block) {
        blockMap[articleId] = block
        view.setResult(blockMap)
    }

    /** The board's comment-write permission against the member's role; needs a loaded article. */
    fun hasRole(): Boolean {
        val article = article ?: return false
        return RoleHelper.hasRole(article.board.shrtcmtwPerm, article.member.rolecode)
    }

    /** Lifts the block blockId in the cafe grpId; the article is loaded again afterwards. */
    fun unblockMember(userId: String, grpId: String, blockId: String) {
        view.showDialog()
        interactor.unblockMemberFromComment(userId, grpId, 0, blockId)
    }

    fun unsubscribe() {
        interactor.unsubscribeAll()
    }

    override fun articleLoadSuccess(article: Article) {
        articleData.article = article
        view.showTabBar()
        view.render(articleData, nightMode, 0)
        view.dismissDialog()
        view.updatePageInfoWhenLoadedArticle(article)
        view.sendTiaraWhenLoadedArticle(article.board, article)
        // Bookmark state is fetched only for a logged-in user; otherwise the button stays disabled.
        if (LoginFacade.isLoggedIn) {
            view.enableBookmarkButton(true)
            interactor.loadBookmarkState(articlePageInfo.currentArticleMeta)
        } else {
            view.enableBookmarkButton(false)
        }
    }

    override fun articleLoadFail(throwable: Throwable) {
        view.dismissDialog()
        // A scrapped article the user may not read sends them to the cafe home instead.
        if (articlePageInfo.currentArticleMeta.articleType == ArticleType.NORMAL_FROM_SCRAP && isNoReadPermission(throwable)) {
            view.requestGoCafeHome(false)
            return
        }
        val exceptionCode = ExceptionCode.getExceptionCode(throwable)
        if (exceptionCode != null && exceptionCode.isHideTabbarException) {
            view.hideTabBar()
        } else {
            view.showTabBar()
        }
        view.showErrorLayout(ExceptionCode.getExceptionCode(throwable).errorLayoutType, boardOf(throwable))
        view.hideNavigationBarIfNoInformation()
        view.enableBookmarkButton(false)
    }

    override fun blockMemberFromCommentSuccess(request: AddBlockRequestFromComment, userId: String) {
        loadComments()
    }

    override fun createCommentsToWebPage(comments: Comments, articleMeta: ArticleMeta?) {
        // A memo board shows its comments as the article body, so the whole page is rendered.
        if (isMemoBoard()) {
            articleData.setMemoComments(comments)
            view.render(articleData, nightMode, highlightCommentSeq)
        } else {
            articleData.setComments(comments.comment, comments.totalSize)
            view.renderComments(articleData, highlightCommentSeq)
        }
        highlightCommentSeq = 0
        view.dismissDialog()
    }

    override fun createCommentsToWebPageFail(throwable: Throwable) {
        view.dismissDialog()
        if (isMemoBoard()) {
            view.showErrorLayout(ExceptionCode.getExceptionCode(throwable).errorLayoutType, boardOf(throwable))
        } else {
            view.showErrorToast(toException(throwable))
        }
    }

    override fun deleteCommentSuccess(comments: Comments, deleteCommentEntity: WriteCommentEntity) {
        articleData.setComments(comments.comment, comments.totalSize)
        view.renderComments(articleData, 0)
        view.dismissDialog()
    }

    override fun handleThrowable(throwable: Throwable) {
        view.dismissDialog()
        view.showErrorToast(toException(throwable))
    }

    override fun setBookmarkState(bookmarkExistResult: BookmarkExistResult) {
        view.setBookmarkState(bookmarkExistResult)
    }

    override fun spamCommentSuccess(comments: Comments?, spamCommentEntity: WriteCommentEntity) {
        refreshComments()
    }

    override fun switchInterestArticleSuccess(result: RequestResult, articleMeta: ArticleMeta, toState: String) {
        view.dismissDialog()
        view.switchInterestArticle(
            InterestArticleResult(
                articleMeta.grpcode,
                articleMeta.fldid,
                articleMeta.dataid,
                InterestArticleResult.ON == toState
            )
        )
    }

    override fun switchInterestArticleFail(throwable: Throwable) {
        view.dismissDialog()
        view.switchInterestArticleFail(toException(throwable))
    }

    override fun unblockMemberFromCommentSuccess(result: RequestResult, userId: String, groupId: Int) {
        view.dismissDialog()
        loadArticle()
    }

    override fun unblockMemberFromCommentFail(throwable: Throwable) {
        handleThrowable(throwable)
    }

    private fun isMemoBoard(): Boolean =
        BoardTypeUtils.isMemo(articlePageInfo.currentArticleMeta.currentBoardType)

    /** Only a NestedCafeException with internal result code "10015" means no read permission. */
    private fun isNoReadPermission(throwable: Throwable): Boolean =
        throwable is NestedCafeException && "10015" == throwable.internalResultCode

    private fun boardOf(throwable: Throwable): Board? =
        (throwable as? NestedCafeException)?.nestException?.board

    private fun toException(throwable: Throwable): Exception =
        throwable as? Exception ?: RuntimeException(throwable)
}
