/*
 * Pager adapter whose content pages all share one lazily built web content view inside one
 * swipe-refresh layout, while pages the page info marks as having no content get an empty
 * FrameLayout. setData stores the article data, detects whether previous or next availability
 * changed and notifies the pager, and getItemPosition then answers -2 so the pager rebuilds its
 * pages. render loads the article HTML into the shared web view, and the other methods push script
 * strings into the loaded page for comments, the interest setting and the theme.
 */
package unnamed;

import net.daum.android.cafe.external.tiara.TiaraParams;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import net.daum.android.cafe.external.tiara.Page;
import net.daum.android.cafe.external.tiara.Section;
import net.daum.android.cafe.model.BasicInfoRequestResult;
import net.daum.android.cafe.model.article.ArticleData;
import net.daum.android.cafe.model.article.ArticleMeta;
import net.daum.android.cafe.model.article.ArticlePageInfo;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.widget.CafeSwipeRefreshLayout;
import net.daum.android.cafe.widget.webview.CafeWebContentView;

public final class ArticlePagerAdapter extends PagerAdapter {

    /**
     * Last data given to setData. While it is null the adapter reports zero pages and every
     * instantiated page is an empty frame.
     */
    public ArticleData articleData;
    /**
     * Previous and next availability from the last setData, kept so the next call can tell whether
     * the page set changed.
     */
    public boolean hadPrevArticle;
    public boolean hadNextArticle;
    /**
     * True when the last setData flipped either flag, which makes getItemPosition return -2 for
     * every item.
     */
    public boolean pagesChanged;
    public final Context context;
    public final Function0 listener;
    /**
     * Built on first access from the article-comment request and then shared by every content
     * page.
     */
    public final Lazy webContentView;
    public final Lazy swipeRefreshLayout;

    public ArticlePagerAdapter(Context context, ScrapArticleRequest articleCommentRequest, Function0 listener) {
        super();
        this.context = context;
        this.listener = listener;
        webContentView = LazyKt.lazy(new SwitchedAction(16, this, articleCommentRequest));
        // One swipe layout serves every content page; a pull reloads through the listener, and the
        // web view knows its parent layout.
        swipeRefreshLayout = LazyKt.lazy(() -> {
            CafeSwipeRefreshLayout layout = new CafeSwipeRefreshLayout(this.context);
            layout.setOnRefreshListener(new SwitchingListener(this, 9));
            getWebContentView().setParentSwipeRefreshLayout(layout);
            return layout;
        });
    }

    /**
     * The first call creates the web content view, and later calls return the same instance.
     */
    public final WebViewHost getWebContentView() {
        return (WebViewHost) webContentView.getValue();
    }

    /**
     * Returns without pausing when position equals the page info's start page. With no data or no
     * page info, the web view is paused for any position.
     */
    public void clearContentView(int position) {
        if (articleData != null) {
            ArticlePageInfo pageInfo = articleData.getArticlePageInfo();
            if (pageInfo != null && pageInfo.getStartPage() == position) {
                return;
            }
        }
        getWebContentView().pauseWebView();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        // The shared swipe layout is removed here like any other page, and instantiateItem adds it
        // back when a content position is needed again.
        container.removeView((View) view);
    }

    @Override
    public int getCount() {
        if (articleData != null) {
            ArticlePageInfo pageInfo = articleData.getArticlePageInfo();
            if (pageInfo != null) {
                return pageInfo.getCount();
            }
        }

        return 0;
    }

    @Override
    public int getItemPosition(Object item) {
        // -2 is PagerAdapter.POSITION_NONE, which makes the pager discard and re-instantiate the
        // item. Otherwise the default answer keeps it in place.
        return pagesChanged ? -2 : super.getItemPosition(item);
    }

    public WebView getWebView() {
        return getWebContentView().getWebView();
    }

    public void highlightComment(int commentPosition) {
        // Runs a script in the loaded page. For commentPosition 3 the script is
        // commentRenderer.scrollTo(3, true);.
        getWebContentView().loadCommentScript(String.format("commentRenderer.scrollTo(%d, true);", commentPosition));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ArticlePageInfo pageInfo;
        boolean have_cannot_see_this_page;
        // Missing data or missing page info counts as a no-content page.
        if (articleData != null && (pageInfo = articleData.getArticlePageInfo()) != null) {
            have_cannot_see_this_page = pageInfo.isNoContentPage(position);
        } else {
            have_cannot_see_this_page = true;
        }
        if (!have_cannot_see_this_page) {
            // Every content position returns the same layout object, and a view can have only one
            // parent. So the layout is added only when this container is not already its parent.
            if (container != ((CafeSwipeRefreshLayout) swipeRefreshLayout.getValue()).getParent()) {
                container.addView((CafeSwipeRefreshLayout) swipeRefreshLayout.getValue(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }

            return (CafeSwipeRefreshLayout) swipeRefreshLayout.getValue();
        } else {
            // Each no-content position gets its own new empty frame, sized to fill the container.
            FrameLayout frameLayout = new FrameLayout(context);
            container.addView(frameLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return frameLayout;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object item) {
        // Works because instantiateItem returns the page view itself as the key object.
        return view == item;
    }

    /**
     * Resumes the web view first, since clearContentView may have paused it, then loads the
     * article HTML with a base URL derived from the current article meta. It finally clears the
     * refreshing state, which ends a pull-to-refresh spinner once new content is loading.
     */
    public void render(ArticleData articleData, boolean darkTheme, int position) {
        getWebContentView().resumeWebView();

        ((CafeSwipeRefreshLayout) swipeRefreshLayout.getValue()).setProgressBackgroundColorBy(darkTheme);
        BasicInfoRequestResult article = articleData.getArticle();
        // With no article, the section is looked up with a null board.
        Section section = Section.Companion.getSectionByBoard(article != null ? article.getBoard() : null);
        getWebContentView().setTiaraSection(new TiaraParams(section, Page.article_view, null, false, false));
        CafeWebContentView view = getWebContentView();
        ArticleMeta currentArticleMeta = articleData.getArticlePageInfo().getCurrentArticleMeta();
        view.loadDataWithBaseURL(ArticleUrlProvider.INSTANCE.getCafeBaseUrl(currentArticleMeta), articleData.getHtmlArticleContent(), "text/html", "UTF-8");
        ((CafeSwipeRefreshLayout) swipeRefreshLayout.getValue()).setRefreshing(false);
    }

    public void renderComments(ArticleData articleData, int position) {
        String commentDataString = articleData.getCommentDataString();
        // Empty comment data leaves the page unchanged. Otherwise the data string goes in as the
        // first script argument, e.g. position 2 gives commentRenderer.commentReRender(<data>,
        // 2);.
        if (CafeStringUtil.isEmpty(commentDataString)) return;

        getWebContentView().loadCommentScript(String.format("commentRenderer.commentReRender(%s, %d);", commentDataString, position));
    }

    /**
     * The data must carry page info. pagesChanged compares against the flags from the previous
     * call, and on the first call both stored flags are false, so any true flag counts as a
     * change.
     */
    public void setData(ArticleData articleData) {
        this.articleData = articleData;
        ArticlePageInfo pageInfo = articleData.getArticlePageInfo();
        this.pagesChanged =
            hadPrevArticle != pageInfo.getHasPrevArticle() || hadNextArticle != pageInfo.getHasNextArticle();
        hadPrevArticle = pageInfo.getHasPrevArticle();
        hadNextArticle = pageInfo.getHasNextArticle();
        // Runs after the flags and pagesChanged are updated, so the pager's follow-up
        // getItemPosition calls see the new value.
        notifyDataSetChanged();
    }

    public final void setStateEnablePager(boolean enable) {
        getWebContentView().setEnablePager(enable);
    }

    public void updateInterestArticleState(String newSetting) {
        // The setting is wrapped in double quotes, e.g. ON gives javascript:pushSetting("ON");.
        getWebContentView().updateInterestArticleScript(String.format("javascript:pushSetting(\"%s\");", newSetting));
    }

    /**
     * Updates both the spinner background and the page's view mode: true sends "dark" and false
     * sends "light".
     */
    public void updateViewMode(boolean darkTheme) {
        ((CafeSwipeRefreshLayout) swipeRefreshLayout.getValue()).setProgressBackgroundColorBy(darkTheme);
        getWebContentView().updateViewModeScript(String.format("contentSetter.changeView(\"%s\");", darkTheme ? "dark" : "light"));
    }
}
