/*
 * Supplies the article pages of the ViewPager and renders the article HTML into a single shared
 * web view. The page count comes from the presenter's ArticlePageInfo, and a change in it forces
 * every page to be rebuilt. Positions with no content get a blank FrameLayout. Every content
 * position reuses one PullDownRefreshWebViewWrapper, which holds one PopularArticleBrowserView.
 * renderIfNeeded must follow instantiateItem of a content page, since it adds the browser view to
 * that wrapper. Comments and interest state are pushed into the loaded page by running JavaScript.
 */
package net.daum.android.cafe.activity.articleview.cafearticle.view;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import net.daum.android.cafe.activity.articleview.helper.ArticleViewHelper;
import net.daum.android.cafe.activity.articleview.popular.view.PopularArticleBrowserView;
import net.daum.android.cafe.activity.articleview.presenter.ArticlePagerAdapterPresenter;
import net.daum.android.cafe.dao.base.ApiUrl;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.widget.list.PullDownRefreshListener;
import net.daum.android.cafe.widget.list.PullDownRefreshWebViewWrapper;

public class CafeArticleViewPagerAdapter extends PagerAdapter implements ContentViewController {

    private Context context;
    private ArticlePagerAdapterPresenter presenter;
    private PopularArticleBrowserView browserView;
    private PullDownRefreshWebViewWrapper pullDownView;
    /**
     * Count seen by the last getCount call, used to detect a change in page count.
     */
    private int lastPageCount;
    /**
     * Set inside getCount: true when the count differs from the previous call, e.g. 1 then 3, and
     * false when it is the same.
     */
    private boolean isViewUpdate;
    private final ArticleViewHelper articleViewHelper;

    /**
     * Forwards the web view's scroll signal to the presenter, which shows or hides the comment
     * button.
     */
    private PopularArticleBrowserView.WebviewScrollChangedListener webviewScrollChangeListener = new PopularArticleBrowserView.WebviewScrollChangedListener() {
        @Override
        public void onScrollChanged(boolean isVisibleBtn) {
            presenter.displayViewByScroll(isVisibleBtn);
        }
    };

    public CafeArticleViewPagerAdapter(Context context, ArticlePagerAdapterPresenter presenter, ArticleViewHelper articleViewHelper) {
        this.context = context;
        this.presenter = presenter;
        this.articleViewHelper = articleViewHelper;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE while the count has just changed, so ViewPager drops and re-instantiates
        // its pages instead of keeping stale ones.
        return isViewUpdate ? POSITION_NONE : super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        // getCount records count changes as a side effect, and getItemPosition depends on it, so
        // the count check happens here.
        int count = 0;
        if (presenter.getArticlePageInfo() != null) {
            count = presenter.getArticlePageInfo().getCount();
            isViewUpdate = (lastPageCount != count);
            lastPageCount = count;
        }
        return count;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Blank page when page info is missing or marks this position as having no content.
        if (isCreateEmptyPage(position)) {
            FrameLayout emptyView = createEmptyView();
            container.addView(emptyView);
            return emptyView;
        } else {
            createContentsView();
            // The same wrapper serves every content position, so it is added only when it is not
            // already a child of this container.
            if (isNotContainPulldownView(container)) {
                container.addView(pullDownView);
            }
            return pullDownView;
        }
    }

    private boolean isNotContainPulldownView(ViewGroup container) {
        return container != pullDownView.getParent();
    }

    private void createContentsView() {
        if (pullDownView == null) {
            pullDownView = getPullDownRefreshView();
        }

    }

    private boolean isBrowserViewNotAddedLayout() {
        return browserView.getParent() != pullDownView;
    }

    private boolean isCreateEmptyPage(int position) {
        return presenter.getArticlePageInfo() == null || presenter.getArticlePageInfo().isNoContentPage(position);
    }

    @NonNull
    private FrameLayout createEmptyView() {
        FrameLayout emptyView = new FrameLayout(context);
        emptyView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return emptyView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // This can remove the shared wrapper; the next instantiateItem adds it back because its
        // parent no longer matches.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    private PopularArticleBrowserView getBrowserView() {
        LinearLayout.LayoutParams bodyLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        PopularArticleBrowserView browserView = new PopularArticleBrowserView(context);
        browserView.setLayoutParams(bodyLayoutParams);
        browserView.setWebviewScrollChangedListener(webviewScrollChangeListener);
        browserView.setArticleViewHelper(articleViewHelper);
        return browserView;
    }

    @NonNull
    private PullDownRefreshWebViewWrapper getPullDownRefreshView() {
        PullDownRefreshWebViewWrapper pullDownView = new PullDownRefreshWebViewWrapper(context);
        pullDownView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pullDownView.setPullDownRefreshListListener(new PullDownRefreshListener() {
            @Override
            public void refresh() {
                presenter.reloadArticle();
            }
        });
        return pullDownView;
    }

    /**
     * Order matters: the browser view must be attached before HTML is loaded, and endLoading stops
     * any pull-down refresh afterwards.
     */
    @Override
    public void renderIfNeeded() {
        browserViewInit();
        render();
        endLoading();

    }

    /**
     * The browser view is created lazily and recreated after clearContentView sets it to null. It
     * is attached to the wrapper only if not already there, then resumed.
     */
    private void browserViewInit() {
        if (browserView == null) {
            browserView = getBrowserView();
        }
        if (isBrowserViewNotAddedLayout()) {
            pullDownView.addView(browserView);
        }
        browserView.onResume();
    }

    private void render() {
        try {
            // HTML is loaded with the browser base URL so relative references in the article
            // resolve against it.
            String baseUrl = ApiUrl.getBrowserBaseUrl();
            String htmlArticleString = presenter.getHtmlArticleString();
            browserView.getWebView().loadDataWithBaseURL(baseUrl, htmlArticleString, "text/html", "UTF-8", null);
        } catch (OutOfMemoryError error) {
            ImageLoadController.clearMemoryCache();
            System.gc();
        }
    }

    private void endLoading() {
        if (pullDownView != null) {
            pullDownView.endLoading();
        }
    }

    @Override
    public void renderComments(int scrollToCommentSeq) {
        // Passes the comment data string and the comment seq to scroll to into the page script,
        // e.g. seq 0 after a load or delete and the new comment's seq after a write.
        String script = String.format("javascript:commentRenderer.commentReRender(%s, %d);", presenter.commentDataString(), scrollToCommentSeq);
        browserView.loadUrl(script);
        // Clears the WebView's back/forward history after the script is injected.
        browserView.getWebView().clearHistory();
    }

    @Override
    public void clearContentView(int newPage) {
        // The browser view is discarded only when newPage differs from the current start page,
        // e.g. start 1 and newPage 2; newPage 1 keeps it.
        if (isPageChange(newPage)) {
            browserViewRemove();
        }
    }

    private void browserViewRemove() {
        if (browserView != null) {
            // The web view is cleared and detached before the reference is dropped, so
            // browserViewInit builds a fresh one for the next page.
            browserView.clearWebView();
            pullDownView.removeView(browserView);
            browserView = null;
        }
    }

    private boolean isPageChange(int newPage) {
        return presenter.getArticlePageInfo().getStartPage() != newPage;
    }

    @Override
    public void scrollToTop() {
        if (browserView != null) {
            browserView.scrollToTop();
        }
    }

    @Override
    public WebView getWebview() {
        // Null while no browser view exists, e.g. before the first render or after a page change.
        return browserView == null ? null : browserView.getWebView();
    }

    @Override
    public void updateInterestArticleState(String state) {
        if (browserView != null) {
            // The state is placed inside double quotes in the script; nothing is sent when no
            // browser view exists.
            String script = String.format("javascript:pushSetting(\"%s\");", state);
            browserView.loadUrl(script);
            browserView.getWebView().clearHistory();
        }
    }


}
