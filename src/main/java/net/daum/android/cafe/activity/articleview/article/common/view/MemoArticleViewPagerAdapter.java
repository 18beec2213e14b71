/*
 * Pages memo articles in a ViewPager, taking the page count and empty-page positions from the
 * presenter's page info. Each content page gets a new MemoContentWrapper, but only the most
 * recently created one is kept. The render, highlight and clear calls all act on that kept
 * wrapper, and pulling down on it asks the presenter to reload the article. When the page count
 * changes between getCount calls, existing items report POSITION_NONE so the pager rebuilds them.
 */
package net.daum.android.cafe.activity.articleview.article.common.view;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import net.daum.android.cafe.activity.articleview.article.common.memo.MemoContentWrapper;
import net.daum.android.cafe.activity.articleview.helper.ArticleViewHelper;
import net.daum.android.cafe.activity.articleview.presenter.ArticlePagerAdapterPresenter;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.widget.list.PullDownRefreshListener;

public class MemoArticleViewPagerAdapter extends PagerAdapter implements ContentViewController {
    private final ArticleViewHelper articleViewHelper;
    private ArticlePagerAdapterPresenter presenter;
    /**
     * Replaced on each content-page instantiation and null before the first one. renderComments,
     * highlightComment and clearContentView require that a content page has already been created.
     */
    private MemoContentWrapper memoContentWrapper;
    private Context context;
    /**
     * Set by getCount when the count differs from lastPageCount, and read by getItemPosition.
     */
    private boolean isViewUpdate;
    private int lastPageCount;

    public MemoArticleViewPagerAdapter(Context context, ArticlePagerAdapterPresenter presenter, ArticleViewHelper articleViewHelper) {
        this.context = context;
        this.presenter = presenter;
        this.articleViewHelper = articleViewHelper;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public int getItemPosition(Object object) {
        // After a count change, POSITION_NONE makes the pager drop and re-instantiate each item.
        // The result depends on the flag that getCount last set.
        if (isViewUpdate) return POSITION_NONE;
        return super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        // Without page info there are no pages, and the flags stay unchanged.
        if (presenter.getArticlePageInfo() == null) return 0;
        int currentPageCount = presenter.getArticlePageInfo().getCount();
        // If the count goes from 3 to 4, the flag becomes true; a second call with 4 sets it false
        // again, so it reflects only the latest pair of calls.
        isViewUpdate = lastPageCount != currentPageCount;
        lastPageCount = currentPageCount;
        return currentPageCount;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Pages without content, or any page before page info exists, get a blank full-size frame
        // instead of a wrapper.
        if(isCreateEmptyPage(position)) {
            FrameLayout emptyView = createEmptyView();
            container.addView(emptyView);
            return emptyView;
        }
        createContentsView();
        container.addView(memoContentWrapper);
        return memoContentWrapper;
    }

    private void createContentsView() {
        memoContentWrapper = new MemoContentWrapper(context, articleViewHelper);
        memoContentWrapper.setPullDownRefreshListener(new PullDownRefreshListener() {
            @Override
            public void refresh() {
                presenter.reloadArticle();
            }
        });
    }

    private boolean isCreateEmptyPage(int position) {
        if (presenter.getArticlePageInfo() == null) return true;
        return presenter.getArticlePageInfo().isNoContentPage(position);
    }

    @NonNull
    private FrameLayout createEmptyView() {
        FrameLayout emptyView = new FrameLayout(context);
        emptyView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return emptyView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
    }

    @Override
    public void renderIfNeeded(int pageNumber) {
        // Skips rendering until a content page exists, and ends the wrapper's loading state after
        // rendering.
        if(memoContentWrapper == null) return;
        render(presenter.getCommentsForMemo(), pageNumber);
        memoContentWrapper.endLoading();
    }

    @Override
    public void renderComments(int pageNumber) {
        memoContentWrapper.renderComments(presenter.getCommentsForMemo(), pageNumber);
    }

    private void render(Comments comments, int page) {
        memoContentWrapper.render(comments.article, comments ,page);
    }

    @Override
    public void highlightComment(int position) {
        memoContentWrapper.highlightComment(position);
    }

    @Override
    public void clearContentView(int pageNumber) {
        // Clears only when pageNumber differs from the page info's start page. It requires both
        // page info and a created wrapper.
        if(isPageChange(pageNumber)) memoContentWrapper.clearContentView();
    }

    private boolean isPageChange(int pageNumber) {
        return presenter.getArticlePageInfo().getStartPage() != pageNumber;
    }

    @Override
    public void updateInterestArticleState(String script) {
        if(memoContentWrapper == null) return;
        memoContentWrapper.newCommentAlarmButtonSelect(script);
    }

    @Override
    public WebView getWebview() {
        // Always null here, so callers must cope without a WebView.
        return null;
    }
}
