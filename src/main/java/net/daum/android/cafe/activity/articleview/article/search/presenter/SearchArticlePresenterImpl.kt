/*
 * Drives the search article screen by asking ArticleRepository for the article described by the
 * current ArticleMeta, storing the result, and telling the SearchArticleView to render it or to
 * show an error layout. The stored article is the shared state that many handlers depend on. Until
 * a load succeeds it is null, and those handlers return without touching the view.
 * openSearchArticle swaps in a new meta and reloads, while comment and bookmark requests reuse
 * whichever meta is current. Night mode is kept only as a flag passed to the repository on the
 * next load.
 */
package net.daum.android.cafe.activity.articleview.article.search.presenter

import java.net.ConnectException
import java.net.UnknownHostException
import java.util.function.BiConsumer
import java.util.function.Consumer
import net.daum.android.cafe.activity.articleview.article.search.SearchArticleView
import net.daum.android.cafe.activity.articleview.article.search.SearchArticleViewPresenter
import net.daum.android.cafe.exception.ExceptionCode
import net.daum.android.cafe.exception.NestedCafeException
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.click
import net.daum.android.cafe.external.tiara.pageViewWithQuery
import net.daum.android.cafe.login.LoginFacade
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.Comment
import net.daum.android.cafe.model.article.ArticleMeta
import net.daum.android.cafe.model.bookmark.BookmarkExistResult
import net.daum.android.cafe.model.commentwrite.CommentInputData
import net.daum.android.cafe.util.FirebaseManager
import net.daum.android.cafe.util.NightModeHelper
import net.daum.android.cafe.util.StringTemplateUtil
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import repository.ArticleRepository

class SearchArticlePresenterImpl(
    private val view: SearchArticleView,
    currentArticleMeta: ArticleMeta
) : SearchArticleViewPresenter {

    /**
     * This meta is replaced by openSearchArticle. Every later load, comment fetch and bookmark URL
     * uses whichever meta is current at that moment.
     */
    private var articleMeta = currentArticleMeta

    private val articleRepository: ArticleRepository = ArticleRepository()
    /**
     * Starts from NightModeHelper. setNightMode and toggleNightMode change only this flag, which
     * reaches the repository on the next loadArticle call and does not re-render the article
     * already shown.
     */
    private var nightMode: Boolean = NightModeHelper.isNightMode()
    /**
     * Null until the first successful load. A failed load keeps the previous value.
     */
    private var article: Article? = null

    override fun isNightMode(): Boolean = nightMode

    override fun setNightMode(nightMode: Boolean) {
        this.nightMode = nightMode
    }

    override fun toggleNightMode() {
        setNightMode(!isNightMode())
    }

    override fun loadArticle() {
        // The meta's navigation title is shown right away, so the bar has a title while the
        // request runs or if it fails. afterNext is left to its declared default.
        articleMeta.also { view.setDefaultTitle(it.navigationTitle) }
        loadArticle(true)
    }

    override fun loadArticle(refresh: Boolean, afterNext: () -> Unit) {
        articleRepository.getArticle(articleMeta, isNightMode(), { article ->
            view.apply {
                hideErrorLayout()
                dismissDialog()
            }

            this.article = article
            // The meta's search context is copied onto the stored article, so later consumers of
            // that article see it.
            this.article?.searchCtx = articleMeta.searchCtx

            view.render(article, articleMeta)
            pageViewWithQuery(Section.top, Page.search_article_view, article)
            FirebaseManager.updateCafePageInfo(article.grpcode, article.fldid, article.dataidToString)
            // Bookmark state is fetched only after a successful load, and afterNext runs last,
            // once the view has rendered.
            loadBookmarkInfo()
            afterNext()
        }, { throwable ->
            val errorLayoutType = getErrorLayoutType(throwable)

            // On failure the bookmark button is disabled and the error layout type comes from
            // getErrorLayoutType, while the stored article is left as it was.
            view.apply {
                enableBookmarkButton(false)
                showErrorLayout(errorLayoutType)
                dismissDialog()
            }
        })
    }

    override fun getCurrentArticle(consume: Consumer<Article>) {
        if (article != null) consume.accept(article!!)
    }

    /**
     * After openSearchArticle, and until the new load succeeds, this pairs the previous article
     * with the new meta's board type.
     */
    override fun getCurrentArticle(consumer: BiConsumer<Article, String>) {
        if (article != null) consumer.accept(article!!, articleMeta.currentBoardType)
    }

    override fun commentMenuClick(commentSeq: String) {
        if (article == null) return
        val comment = getComment(commentSeq)
        if (comment != null) view.commentsMenuClick(article!!, comment)
    }

    override fun loadArticleImageList(imageUrl: String) {
        if (this.article == null) return

        view.loadArticleImageList(imageUrl, article!!)
    }

    override fun loadBookmarkInfo() {
        if (LoginFacade.isLoggedIn()) {
            view.enableBookmarkButton(true)

            // The bookmark is looked up by the meta's PC URL. A failed lookup is ignored, so the
            // button stays enabled with its prior state.
            val bookmarkUrl = StringTemplateUtil.makePcUrl(articleMeta)!!
            articleRepository.loadBookmarkState(bookmarkUrl, { bookmarkExistResult: BookmarkExistResult ->
                view.setBookmarkState(bookmarkExistResult.isExists)
            }, { })
        } else {
            view.enableBookmarkButton(false)
        }
    }

    override fun loadCommentImageList(commentSeq: String) {
        if (this.article == null) return
        val comment = getComment(commentSeq) ?: return
        view.loadCommentImageList(this.article!!, comment)
    }

    /**
     * size is passed straight to renderComments, and refreshAfterWriteSuccess supplies its write
     * result here. A failed fetch only dismisses the dialog.
     */
    override fun loadComments(size: Int) {
        articleRepository.getComments(
            articleMeta,
            { comments -> view.renderComments(comments, size) },
            { view.dismissDialog() }
        )
    }

    override fun onResultGetCommentPhoto(result: List<String>) {
        // Only the first path is used. An empty list throws here, which the activity's catch turns
        // into the attach-failure toast.
        view.handleGetPhoto(result[0])
    }

    override fun openSearchArticle(openSearchArticleMeta: ArticleMeta) {
        this.articleMeta = openSearchArticleMeta
        loadArticle()
    }

    override fun refreshAfterWriteSuccess(
        writeResult: Int,
        inputData: CommentInputData,
        isGalleryItem: Boolean
    ) {
        loadComments(writeResult)
    }

    override fun showCommentWriteForm() {
        if (article == null) return
        
        // The click is logged against the loaded article's board before the form opens.
        click(article!!.board, Page.search_article_view, Layer.comment_write_btn)
        view.showCommentWrite(article!!)
    }

    override fun toggleBookmark() {
        if (article == null) return
        view.toggleBookmark(article!!)
    }

    /**
     * Returns null when no article or comment list is loaded or when the seq string is empty.
     * Otherwise the string is parsed as an Int, so "12" matches the first comment whose seq is 12,
     * and a non-numeric string throws NumberFormatException to the caller.
     */
    fun getComment(seqString: String): Comment? {
        val comments = article?.comment ?: return null
        if (seqString.isEmpty()) return null
        val seq = seqString.toInt()
        return comments.find { it.seq == seq }
    }

    /**
     * Connection failures show the network layout, a NestedCafeException defers to its
     * ExceptionCode so the layout can differ per code, and anything else falls back to the generic
     * API error layout.
     */
    private fun getErrorLayoutType(throwable: Throwable): ErrorLayoutType = when (throwable) {
        is UnknownHostException, is ConnectException -> ErrorLayoutType.BAD_NETWORK
        is NestedCafeException -> ExceptionCode.getExceptionCode(throwable).errorLayoutType
        else -> ErrorLayoutType.API_RESULT_EXCEPTION
    }
}
