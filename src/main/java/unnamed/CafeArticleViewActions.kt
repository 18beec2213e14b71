/*
 * Turns user actions on the article screen into calls on the article fragment, its presenter, its
 * helpers and other screens. Many handlers first log a click, taking the section from the current
 * article's board, and then act. Handlers that switch to another article in place all clear the
 * content, then call resetWhenPageChange, then ask the presenter to load, so the old article's
 * view is gone before the new one arrives. Handlers that need the loaded article return silently
 * when the presenter has none, while others still log with a null board. The only state held here
 * is the shared file downloader.
 */
package unnamed

import android.content.Intent

import com.kakao.emoticon.model.EmoticonViewParam

import net.daum.android.cafe.RequestCode
import net.daum.android.cafe.activity.articleview.article.common.CafeArticleViewFragment
import net.daum.android.cafe.activity.articleview.article.common.menu.tabbar.WriteCommentExecutor
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.cafe.CafeNavigationEvent
import net.daum.android.cafe.activity.profile.ProfileActivity
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity
import net.daum.android.cafe.activity.webbrowser.WebBrowserType
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.TiaraTracker2
import net.daum.android.cafe.login.LoginFacade
import net.daum.android.cafe.model.article.ArticleMeta
import net.daum.android.cafe.util.setting.AppSettings

/**
 * Holds no article state of its own: every handler reads the fragment's current presenter, article
 * and views at call time.
 */
class CafeArticleViewActions(
    val articleViewFragment: CafeArticleViewFragment
) : ArticleViewCallbacks {

    /**
     * Called first by each in-place article switch below, so that the previous article's content
     * view is emptied before loading starts.
     */
    fun clearContent() {
        articleViewFragment.contentViewController.clearContentView(-1)
    }

    /** One downloader for the screen, as ArticleViewActivity keeps one. */
    private val fileDownloader = ArticleDownloader()

    /**
     * Does nothing without an attached activity or a loaded article; the `write` tag is passed
     * through to the downloader unchanged.
     */
    override fun downloadAddfile(write: String) {
        val activity = articleViewFragment.activity ?: return
        val article = articleViewFragment.articlePresenter.article ?: return
        fileDownloader.download(activity, article, write)
    }

    override fun foldKeyboard() {
        articleViewFragment.commentWriter.fold()
    }

    /**
     * Logs before delegating, and logs even when no article is loaded, in which case a null board
     * is passed to getSectionByBoard.
     */
    override fun initParamFromScrap(submitTag: String) {
        val article = articleViewFragment.articlePresenter.article
        val section = Section.getSectionByBoard(article?.board)
        val page = Page.article_view
        CafeTiaraLogger.click(section, page, Layer.scrap)
        articleViewFragment.articleViewHelper.initParamFromScrap(submitTag)
    }

    /**
     * Logs the click and the image size before opening the viewer, then passes the same `write`
     * tag and the article's full image list to the helper.
     */
    override fun loadArticleImageList(write: String) {
        val article = articleViewFragment.articlePresenter.article ?: return
        TiaraTracker2.click(article.board, Page.article_view, Layer.image_2)
        articleViewFragment.sendImageSizeLog(article)
        articleViewFragment.articleViewHelper.loadImageList(write, article.imageList, article)
    }

    /**
     * Follows the same clear, reset, load order as the other in-place switches, but logs no click.
     */
    override fun loadArticleSendUrl(articleMeta: ArticleMeta) {
        clearContent()
        articleViewFragment.resetWhenPageChange()
        articleViewFragment.articlePresenter.loadArticle(articleMeta)
    }

    override fun loadCategoryRecommend(articleMeta: ArticleMeta) {
        val article = articleViewFragment.articlePresenter.article
        val section = Section.getSectionByBoard(article?.board)
        val page = Page.article_view
        CafeTiaraLogger.click(section, page, Layer.category_post)
        clearContent()
        articleViewFragment.resetWhenPageChange()
        articleViewFragment.articlePresenter.loadArticle(articleMeta)
    }

    /**
     * The comment is looked up by userid; if none is found, only the click is logged. A comment
     * with a movie opens the movie handler; otherwise the viewer gets every comment except those
     * blocked under the board's anonymity rule, with the tapped comment as the start.
     */
    override fun loadCommentImageList(userid: String) {
        val article = articleViewFragment.articlePresenter.article ?: return
        TiaraTracker2.click(article.board, Page.article_view, Layer.comment_image_2)
        articleViewFragment.articlePresenter.getComment(userid)?.let { comment ->
            if (comment.hasMovie()) {
                articleViewFragment.articleViewHelper.clickMovieImage(comment)
            } else {
                articleViewFragment.articleViewHelper.goCommentImageViewer(
                    articleViewFragment.articlePresenter.commentList
                        .filter { !it.isBlocked(article.isAnonymousBoard) },
                    comment,
                    article,
                    true
                )
            }
        }
    }

    /**
     * Moves one page forward from the presenter's start page: with startPage 3 it loads page 4. It
     * logs the same layer as loadPrevArticle.
     */
    override fun loadNextArticle() {
        val article = articleViewFragment.articlePresenter.article ?: return
        TiaraTracker2.click(article.board, Page.article_view, Layer.more_article_title)
        clearContent()
        articleViewFragment.resetWhenPageChange()
        val startPage = articleViewFragment.articlePresenter.articlePageInfo.startPage
        articleViewFragment.articlePresenter.loadArticleAt(startPage + 1)
    }

    /** A search result linked from the article opens in place, as the other article links do. */
    override fun openSearchArticle(articleMeta: ArticleMeta) {
        val article = articleViewFragment.articlePresenter.article
        CafeTiaraLogger.click(Section.getSectionByBoard(article?.board), Page.article_view, Layer.more_search_article)
        clearContent()
        articleViewFragment.resetWhenPageChange()
        articleViewFragment.articlePresenter.loadArticle(articleMeta)
    }

    override fun loadPopularOther(articleMeta: ArticleMeta) {
        clearContent()
        articleViewFragment.resetWhenPageChange()
        articleViewFragment.articlePresenter.loadArticle(articleMeta)
    }

    override fun loadPopularRecommend(articleMeta: ArticleMeta) {
        CafeTiaraLogger.click(
            Section.top,
            Page.hot_article_view,
            Layer.recommend_article_title
        )
        clearContent()
        articleViewFragment.resetWhenPageChange()
        articleViewFragment.articlePresenter.loadArticle(articleMeta)
    }

    /**
     * Moves one page back from the presenter's start page: with startPage 3 it loads page 2.
     */
    override fun loadPrevArticle() {
        val article = articleViewFragment.articlePresenter.article ?: return
        TiaraTracker2.click(article.board, Page.article_view, Layer.more_article_title)
        clearContent()
        articleViewFragment.resetWhenPageChange()
        val startPage = articleViewFragment.articlePresenter.articlePageInfo.startPage
        articleViewFragment.articlePresenter.loadArticleAt(startPage - 1)
    }

    /**
     * Only acts when the slide-article setting is on; lock = true disables paging on both the
     * ViewPager and, when it is an ArticlePagerAdapter, the adapter, and lock = false enables
     * both.
     */
    override fun lockScrollPager(lock: Boolean) {
        if (AppSettings.isSlideArticleSetting()) {
            articleViewFragment.binding.viewPager.setEnablePager(!lock)
            val viewPagerAdapter = articleViewFragment.viewPagerAdapter
            if (viewPagerAdapter is ArticlePagerAdapter) {
                viewPagerAdapter.setStateEnablePager(!lock)
            }
        }
    }

    /**
     * Reloads through the fragment rather than the presenter, without clearing the content first.
     */
    override fun loginAndRefresh() {
        // After a successful login the article is loaded again.
        LoginFacade.startLogin(
            activity = articleViewFragment.activity as? BaseActivity,
            onLoginSuccess = { articleViewFragment.loadArticle() }
        )
    }

    /**
     * Opens the URL in the in-app browser with the CloseOnly type; does nothing when the fragment
     * has no context.
     */
    override fun onKakaotvVideoPlay(kakaoTvUrl: String) {
        articleViewFragment.context?.let { context ->
            WebBrowserActivity.intent(context)
                .type(WebBrowserType.CloseOnly)
                .url(kakaoTvUrl)
                .start()
        }
    }

    override fun onYoutubeVideoPlay(youtubeUrl: String) {
        VideoPlayerLauncher.play(articleViewFragment.context, "MY", youtubeUrl)
    }

    /**
     * Logs and opens the attachment view even when no article is loaded, passing the nullable
     * article on to the helper.
     */
    override fun openAddFileView() {
        val article = articleViewFragment.articlePresenter.article
        val section = Section.getSectionByBoard(article?.board)
        val page = Page.article_view
        CafeTiaraLogger.click(section, page, Layer.attachfile_btn)
        articleViewFragment.articleViewHelper.goAddFile(
            articleViewFragment.articlePresenter.article
        )
    }

    /**
     * Navigates through the shared cafe view model, using the article's fldid as the board id.
     */
    override fun openBoard() {
        val article = articleViewFragment.articlePresenter.article ?: return
        articleViewFragment.cafeActivityViewModel.cafeGoAction(
            CafeNavigationEvent.GoBoardId(article.fldid)
        )
    }

    /**
     * With CLEAR_TOP and SINGLE_TOP, an existing CafeActivity in the task has the activities above
     * it removed and receives the intent itself instead of a new instance starting.
     */
    override fun openCafe(grpCode: String) {
        CafeActivity.intent(articleViewFragment.requireContext())
            .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .grpCode(grpCode)
            .start()
    }

    /**
     * Opens the menu only when a comment matches the tag; otherwise only the click is logged.
     */
    override fun openCommentMenu(submittedTag: String) {
        val article = articleViewFragment.articlePresenter.article
        val section = Section.getSectionByBoard(article?.board)
        val page = Page.article_view
        CafeTiaraLogger.click(section, page, Layer.comment_more_btn)
        articleViewFragment.articlePresenter.getComment(submittedTag)?.let {
            articleViewFragment.commentsMenuClick(it)
        }
    }

    /**
     * Needs a context, a loaded article and a matching comment; a comment with nickcover set, or
     * with a null or empty userid, opens nothing. The result comes back under PROFILE_ACTIVITY's
     * request code.
     */
    override fun openCommentProfile(submittedTag: String) {
        val context = articleViewFragment.context ?: return
        val article = articleViewFragment.articlePresenter.article ?: return
        articleViewFragment.articlePresenter.getComment(submittedTag)?.let {
            if (it.nickcover) {
                return
            }
            if (!it.userid.isNullOrEmpty()) {
                ProfileActivity.intent(context)
                    .grpcode(article.grpcode)
                    .datetime(it.regDateTime)
                    .userid(it.userid ?: "")
                    .startForResult(RequestCode.PROFILE_ACTIVITY.code)
            }
        }
    }

    /**
     * Logs with a possibly null board and shows the comments view whether or not an article is
     * loaded.
     */
    override fun openCommentsActivity() {
        val article = articleViewFragment.articlePresenter.article
        TiaraTracker2.click(article?.board, Page.article_view, Layer.comment_view_btn_4)
        articleViewFragment.showCommentsView()
    }

    override fun openDaumMapApp(json: String) {
        articleViewFragment.articleViewHelper.openDaumMapApp(json)
    }

    override fun openKakaotalkEmoticonStore(url: String) {
        EmoticonSchemeLauncher.checkThenStartScheme(url)
    }

    /**
     * A missing article or empty writer userid returns before logging, so no click is recorded for
     * it.
     */
    override fun openWriterProfile() {
        val article = articleViewFragment.articlePresenter.article ?: return
        if (article.userid.isEmpty()) {
            return
        }
        TiaraTracker2.click(article.board, Page.article_view, Layer.member_profile)
        ProfileActivity.intent(articleViewFragment.requireContext())
            .grpcode(article.grpcode)
            .userid(article.userid)
            .datetimeFrom(article.regDttm)
            .startForResult(RequestCode.PROFILE_ACTIVITY.code)
    }


    /**
     * Logs, then lets the presenter reload the comments of the current article.
     */
    override fun refreshComments() {
        val article = articleViewFragment.articlePresenter.article
        val section = Section.getSectionByBoard(article?.board)
        val page = Page.article_view
        CafeTiaraLogger.click(section, page, Layer.refresh_btn)
        articleViewFragment.articlePresenter.refreshComments()
    }

    /**
     * The article may be null here, and the third argument is always null from this call.
     */
    override fun sendReport() {
        ArticleReportAction().doAction(
            articleViewFragment.requireActivity(),
            articleViewFragment.articlePresenter.article, null
        )
    }

    /**
     * Only the exact string "ON" maps to "OFF"; any other value, "on" included, sends "ON".
     */
    override fun setCommentNoti(arg: String) {
        val article = articleViewFragment.articlePresenter.article
        val section = Section.getSectionByBoard(article?.board)
        val page = Page.article_view
        CafeTiaraLogger.click(section, page, Layer.comment_noti_btn)
        // Toggles the current notification state
        articleViewFragment.articlePresenter.switchInterestArticle(if ("ON" == arg) "OFF" else "ON")
    }

    /**
     * Passes the fragment's layout event listener so the write form can report back to the
     * fragment.
     */
    override fun showCommentWriteForm() {
        val article = articleViewFragment.articlePresenter.article ?: return
        TiaraTracker2.click(article.board, Page.article_view, Layer.comment_write_btn)
        WriteCommentExecutor().doAction(
            articleViewFragment.requireActivity(),
            article,
            articleViewFragment.cafeLayoutEventListener
        )
    }

    override fun showEmoticonInfo(param: EmoticonViewParam) {
        EmoticonDialogs.showEmoticonInfoDialog(articleViewFragment.requireActivity(), param)
    }

    /**
     * Takes the section from the fragment's board, not from the presenter's article as the other
     * handlers do.
     */
    override fun trackTiara(event: TiaraEvent) {
        event.track(Section.getSectionByBoard(articleViewFragment.board), Page.article_view)
    }

    /** A blocked writer's article: after the confirm dialog the article's block is lifted. */
    override fun unblockUser(userId: String) {
        // Without a loaded article, or when the article has no block, no dialog is shown; the
        // group id and block id are read before the dialog opens.
        val article = articleViewFragment.articlePresenter.article ?: return
        val block = article.block ?: return
        BlockManager.showUnblockDialog(articleViewFragment.requireContext()) {
            articleViewFragment.articlePresenter.unblockMember(userId, article.grpid, block.blockId)
        }
    }
}
