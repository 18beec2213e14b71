/*
 * Serves one pull-down-refresh wrapper and one article browser view to a pager, reusing both for
 * every page that has content, while pages without content get a blank FrameLayout. getCount reads
 * the page count from the presenter and, as a side effect, raises isViewUpdate when that count
 * changes, so getItemPosition then reports POSITION_NONE and the pager rebuilds its pages.
 * renderIfNeeded attaches the browser view to the wrapper, loads the presenter's HTML and ends the
 * wrapper's loading state. clearWebView discards the browser view whenever the given position is
 * not the start page, so the next render builds a fresh one.
 */
package net.daum.android.cafe.activity.articleview.popular.view;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import net.daum.android.cafe.activity.articleview.helper.ArticleViewHelper;
import net.daum.android.cafe.activity.articleview.presenter.ArticlePagerAdapterPresenter;
import net.daum.android.cafe.dao.base.ApiUrl;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.widget.list.PullDownRefreshListener;
import net.daum.android.cafe.widget.list.PullDownRefreshWebViewWrapper;

public class PopularArticleViewPagerAdapter extends PagerAdapter {

    private PullDownRefreshWebViewWrapper pullDownView;
    private ArticlePagerAdapterPresenter  presenter;
    private Context                       context;
    private ArticleViewHelper             articleViewHelper;
    private int lastPageCount;
    private boolean        isViewUpdate;
    /**
     * Forwards each scroll change of the web view to the presenter, passing whether the view is
     * scrolled to the top.
     */
    private PopularArticleBrowserView.WebviewScrollChangedListener webviewScrollChangeListener = new PopularArticleBrowserView.WebviewScrollChangedListener() {
        public void onScrollChanged(boolean topScrolled) {
            presenter.displayViewByScroll(topScrolled);
        }
    };
    private PopularArticleBrowserView browserView;

    public PopularArticleViewPagerAdapter(Context context, ArticlePagerAdapterPresenter presenter,
            ArticleViewHelper articleViewHelper) {
        this.context = context;
        this.presenter = presenter;
        this.articleViewHelper = articleViewHelper;
    }

    @Override
    public int getItemPosition(Object object) {
        // Depends on getCount having already refreshed isViewUpdate during the same data change: a
        // count moving from 3 to 5 makes every existing page report POSITION_NONE, so the pager
        // destroys and re-instantiates them.
        return isViewUpdate ? POSITION_NONE : super.getItemPosition(object);
    }
    
    @Override
    public int getCount() {
        int pageCount = 0;
        if (presenter.getArticlePageInfo() != null) {
            pageCount = presenter.getArticlePageInfo().getCount();
            // The flag compares against the previous call only: counts of 2 then 2 give false, and
            // 2 then 3 give true.
            isViewUpdate = lastPageCount != pageCount ? true : false;
            lastPageCount = pageCount;
        }
        return pageCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewGroup layout = null;
        if (isCreateEmptyPage(position)) {
            layout = createEmptyView();
            container.addView(layout);
        } else {
            createContentsView();
            // Every content position returns the same wrapper, and Android rejects adding a view
            // that already has a parent, so it is added only when this container is not already
            // its parent.
            if (isNotContainPulldownView(container)) {
                container.addView(pullDownView);
            }
            layout = pullDownView;
        }
        return layout;
    }

    private boolean isNotContainPulldownView(ViewGroup container) {
        return container != pullDownView.getParent();
    }
    
    /**
     * Render.
     */
    public void renderIfNeeded() {
        browserViewInit();
        render();
        endLoading();
    }

    private void browserViewInit() {
        if (browserView == null) {
            browserView = getBrowserView();
        }
        // When no content page has created the wrapper yet, both parents are null, so nothing is
        // added and the browser view stays detached.
        if (isBrowserViewNotAddedLayout()) {
            pullDownView.addView(browserView);
        }
        browserView.onResume();
    }

    private void render() {
        try {
            // The base URL lets relative links and resources in the article HTML resolve against
            // the browser base address.
            browserView.getWebView().loadDataWithBaseURL(ApiUrl.getBrowserBaseUrl(), presenter.getHtmlArticleString(),
                    "text/html", "UTF-8", null);
        } catch (OutOfMemoryError e) {
            ImageLoadController.clearMemoryCache();
            System.gc();
        }
    }
    
    private void endLoading() {
        // renderIfNeeded can run before any content page has created the wrapper.
        if (pullDownView != null) {
            pullDownView.endLoading();
        }
    }
    
    private void createContentsView() {
        if (pullDownView == null) {
            pullDownView = getPullDownRefreshView();
        }
    }

    private boolean isBrowserViewNotAddedLayout() {
        return browserView.getParent() != pullDownView;
    }
    
    /**
     * Clear WebView
     */
    public void clearWebView(int position) {
        // The browser view is kept only while the pager sits on the start page; after it is
        // removed and nulled, getWebView returns null until the next renderIfNeeded.
        if (isPageChange(position)) {
            browserViewRemove();
        }
    }

    private void browserViewRemove() {
        if (browserView != null) {
            browserView.clearWebView();
            pullDownView.removeView(browserView);
            browserView = null;
        }
    }

    private boolean isPageChange(int position) {
        return presenter.getArticlePageInfo().getStartPage() != position;
    }

    /**
     * 만일 content가 null인 경우(컨텐츠 본문이 없는 경우에만) 빈 페이지를 생성한다.
     */
    private boolean isCreateEmptyPage(int position) {
        // With no page info yet, every position is treated as an empty page.
        return presenter.getArticlePageInfo() == null ? true : presenter.getArticlePageInfo().isNoContentPage(position);
    }

    @NonNull
    private FrameLayout createEmptyView() {
        FrameLayout layout = new FrameLayout(context);
        layout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return layout;
    }
    
    private PopularArticleBrowserView getBrowserView() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        PopularArticleBrowserView browserView = new PopularArticleBrowserView(context);
        browserView.setLayoutParams(params);
        browserView.setWebviewScrollChangedListener(webviewScrollChangeListener);
        browserView.setArticleViewHelper(articleViewHelper);
        return browserView;
    }
    
    @NonNull
    private PullDownRefreshWebViewWrapper getPullDownRefreshView() {
        final PullDownRefreshWebViewWrapper pullDownRefreshView = new PullDownRefreshWebViewWrapper(context);
        pullDownRefreshView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        pullDownRefreshView.setPullDownRefreshListListener(new PullDownRefreshListener() {

            @Override
            public void refresh() {
                // Pulling the wrapper down asks the presenter to reload the article.
                presenter.reloadArticle();
            }
        });
        return pullDownRefreshView;
    }

    public WebView getWebView() {
        return browserView == null ? null : browserView.getWebView();
    }
}
