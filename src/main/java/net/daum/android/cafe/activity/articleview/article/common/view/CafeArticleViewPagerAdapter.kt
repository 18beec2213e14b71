/*
 * Supplies the pages of the article view pager. All content pages share one lazily built web view,
 * wrapped in one swipe-refresh layout, and positions with no content get an empty frame. setData
 * stores the article data and marks the pages as changed when the previous or next article
 * availability flips. getItemPosition then makes the pager rebuild its pages. render loads the
 * article HTML into the shared web view. Comments, dark mode and push settings are updated by
 * filling JavaScript templates and handing the script to that web view.
 */
package net.daum.android.cafe.activity.articleview.article.common.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.WebView
import android.widget.FrameLayout
import helper.ArticleViewHelper
import net.daum.android.cafe.dao.base.CafeUrlHelper
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.TiaraSection
import net.daum.android.cafe.model.article.ArticleData
import net.daum.android.cafe.util.StringUtils
import net.daum.android.cafe.widget.CafeSwipeRefreshLayout
import pager.BasePagerAdapter

class CafeArticleViewPagerAdapter(
    val context: Context,
    articleViewHelper: ArticleViewHelper,
    private val onRefresh: () -> Unit,
) : BasePagerAdapter(), ArticleViewRenderer {

    private var articleData: ArticleData? = null
    private var hasPrevArticle = false
    private var hasNextArticle = false
    /**
     * True only after a setData call in which hasPrevArticle or hasNextArticle differed from the
     * stored value.
     */
    private var pagesChanged = false

    private val webContentView by lazy { ArticleWebContentView(context, articleViewHelper) }
    /**
     * Building this layout also links the web view back to it, so a pull-to-refresh calls
     * onRefresh.
     */
    private val swipeRefreshLayout by lazy {
        CafeSwipeRefreshLayout(context).apply {
            setOnRefreshListener { onRefresh() }
            webContentView.parentSwipeRefreshLayout = this
        }
    }

    override fun clearContentView(position: Int) {
        // Only the start page keeps the web view running. With no data the comparison is false, so
        // the view is paused.
        val isStartPage = (articleData?.articlePageInfo?.startPage == position)
        if (!isStartPage) {
            webContentView.pauseWebView()
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun getCount(): Int {
        return articleData?.articlePageInfo?.count ?: 0
    }

    override fun getItemPosition(item: Any): Int {
        return if (pagesChanged) POSITION_NONE else super.getItemPosition(item)
    }

    override fun getWebView(): WebView = webContentView.webView

    override fun highlightComment(commentListPolicyId: Int) {
        webContentView.loadCommentScript(String.format(LOAD_COMMENT_TEMPLATE, commentListPolicyId))
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The check is "!= false", so null data, null page info and a no-content position all get
        // an empty frame. For example, with no data set, null != false is true.
        if (articleData?.articlePageInfo?.isNoContentPage(position) != false) {
            val contentDummyView = FrameLayout(context)
            container.addView(contentDummyView, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            return contentDummyView
        }

        // One view can have only one parent, so the shared layout is added only when it is not
        // already a child of this container.
        if (container !== swipeRefreshLayout.parent) {
            container.addView(swipeRefreshLayout, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        }
        return swipeRefreshLayout
    }

    override fun isViewFromObject(view: View, item: Any): Boolean = (view === item)

    override fun render(articleData: ArticleData, darkModeState: Boolean, position: Int) {
        // The view is resumed first because clearContentView may have paused it.
        webContentView.resumeWebView()
        swipeRefreshLayout.setProgressBackgroundColorBy(darkModeState)

        val section = Section.getSectionByBoard(articleData.article?.board)
        webContentView.tiaraSection = TiaraSection(section, Page.article_view)

        webContentView.loadDataWithBaseURL(
            CafeUrlHelper.getCafeBaseUrl(articleData.articlePageInfo.currentArticleMeta),
            articleData.htmlArticleContent,
            "text/html",
            "UTF-8",
        )
        // Stops the spinner from a pull-to-refresh once the new HTML has been handed to the web
        // view.
        swipeRefreshLayout.isRefreshing = false
    }

    override fun renderComments(articleData: ArticleData, position: Int) {
        val commentDataString = articleData.commentDataString
        // With no comment data, no script is run and the web view keeps its current comments.
        if (StringUtils.isEmpty(commentDataString)) {
            return
        }
        // The data is inserted as is as the first argument. For example, position 2 gives
        // "commentRenderer.commentReRender(<data>, 2);".
        val javaScript = String.format(RENDER_COMMENT_TEMPLATE, commentDataString, position)
        webContentView.loadCommentScript(javaScript)
    }

    override fun setData(articleData: ArticleData) {
        this.articleData = articleData

        val newArticlePageInfo = articleData.articlePageInfo
        // For example, if hasPrevArticle was false and the new page info reports true,
        // pagesChanged becomes true even when hasNextArticle is unchanged.
        pagesChanged = hasPrevArticle != newArticlePageInfo.hasPrevArticle || hasNextArticle != newArticlePageInfo.hasNextArticle
        hasPrevArticle = newArticlePageInfo.hasPrevArticle
        hasNextArticle = newArticlePageInfo.hasNextArticle
        // When pagesChanged is set, this notify makes each page report POSITION_NONE, so the pager
        // rebuilds it.
        notifyDataSetChanged()
    }

    fun setStateEnablePager(enable: Boolean) {
        webContentView.setEnablePager(enable)
    }

    override fun updateInterestArticleState(pushOption: String) {
        webContentView.updateInterestArticleScript(String.format(PUSH_SETTING_TEMPLATE, pushOption))
    }

    override fun updateViewMode(isDarkMode: Boolean) {
        swipeRefreshLayout.setProgressBackgroundColorBy(isDarkMode)
        // The script receives "dark" or "light", and the spinner colour is updated at the same
        // time.
        webContentView.updateViewModeScript(String.format(UPDATE_VIEW_TEMPLATE, if (isDarkMode) "dark" else "light"))
    }

    companion object {
        // Item position value that makes the pager recreate the page.
        private const val POSITION_NONE = -2
        private const val LOAD_COMMENT_TEMPLATE = "commentRenderer.scrollTo(%d, true);"
        /**
         * Unlike the other templates, this one carries the "javascript:" scheme prefix.
         */
        private const val PUSH_SETTING_TEMPLATE = "javascript:pushSetting(\"%s\");"
        private const val RENDER_COMMENT_TEMPLATE = "commentRenderer.commentReRender(%s, %d);"
        private const val UPDATE_VIEW_TEMPLATE = "contentSetter.changeView(\"%s\");"
    }
}
