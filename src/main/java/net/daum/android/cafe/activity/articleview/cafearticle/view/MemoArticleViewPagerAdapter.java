/*
 * A ViewPager adapter for memo boards. Page count and empty pages come from the presenter's
 * article page info. Each content page is a new MemoContentWrapper kept in a single field, so the
 * rendering, clearing and alarm-button calls act on the most recently created content page. A
 * pull-down on that page asks the presenter to reload the article.
 */
package net.daum.android.cafe.activity.articleview.cafearticle.view;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import net.daum.android.cafe.activity.articleview.cafearticle.memo.MemoContentWrapper;
import net.daum.android.cafe.activity.articleview.helper.ArticleViewHelper;
import net.daum.android.cafe.activity.articleview.presenter.ArticlePagerAdapterPresenter;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.widget.list.PullDownRefreshListener;

public class MemoArticleViewPagerAdapter extends PagerAdapter implements ContentViewController {
    private Context context;
    private final ArticleViewHelper articleViewHelper;
    private ArticlePagerAdapterPresenter presenter;

    //각 페이지 뷰 생성.
    private MemoContentWrapper memoContentWrapper;

    /**
     * The page count seen by the previous getCount call, used to detect a change in the number of
     * pages.
     */
    private int lastPageCount;
    private boolean isViewUpdate;

    public MemoArticleViewPagerAdapter(
            Context context,
            ArticlePagerAdapterPresenter presenter,
            ArticleViewHelper articleViewHelper) {
        this.context = context;
        this.presenter = presenter;
        this.articleViewHelper = articleViewHelper;
    }

    @Override
    public int getItemPosition(Object object) {
        // When the count changed, every page is reported as POSITION_NONE so the pager rebuilds
        // its views; the flag is set inside getCount.
        return isViewUpdate ? POSITION_NONE : super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        int pageCount = 0;
        // Without page info the count is 0 and the change flag keeps its old value.
        if(presenter.getArticlePageInfo() != null) {
            pageCount = presenter.getArticlePageInfo().getCount();
            isViewUpdate = lastPageCount != pageCount;
            lastPageCount = pageCount;
        }
        return pageCount;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view;
        // Positions marked as no-content, or any position while page info is missing, get a blank
        // full-size frame instead of memo content.
        if (isCreateEmptyPage(position)) {
            FrameLayout emptyLayout = createEmptyView();
            container.addView(emptyLayout);
            view = emptyLayout;
        } else {
            // Replaces the field with a new wrapper, so earlier content pages are no longer
            // reachable through it.
            createContentsView();
            container.addView(memoContentWrapper);
            view = memoContentWrapper;
        }
        return view;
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
        return presenter.getArticlePageInfo() == null ? true : presenter.getArticlePageInfo().isNoContentPage(position);
    }

    @NonNull
    private FrameLayout createEmptyView() {
        FrameLayout emptyLayout = new FrameLayout(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        emptyLayout.setLayoutParams(layoutParams);
        return emptyLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View currentView = (View) object;
        container.removeView(currentView);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object returned by instantiateItem is the view itself, so an identity check is
        // enough.
        return view == object;
    }

    @Override
    public void renderIfNeeded() {
        // Does nothing until a content page exists; otherwise it renders the presenter's memo
        // comments with their article and stops the loading indicator.
        if(memoContentWrapper != null) {
            Comments comments = presenter.getCommentsForMemo();
            render(comments);
            memoContentWrapper.endLoading();
        }
    }

    public void renderComments(int commentId) {
        // The commentId argument is not read; the full memo comment set is rendered again.
        Comments pageComments = presenter.getCommentsForMemo();
        memoContentWrapper.renderComments(pageComments);
    }

    private void render(Comments comments) {
        memoContentWrapper.render(comments.article, comments);
    }

    public void clearContentView(int newPage) {
        if(isPageChange(newPage)) {
            memoContentWrapper.clearContentView();
        }
    }

    private boolean isPageChange(int newPage) {
        // A change means the requested page differs from the start page in the page info. For
        // example, with start page 2, a request for 2 leaves the content as it is and a request
        // for 3 clears it.
        return presenter.getArticlePageInfo().getStartPage() != newPage;
    }

    @Override
    public void scrollToTop() {}

    @Override
    public WebView getWebview() {
        return null;
    }

    @Override
    public void updateInterestArticleState(String interestType) {
        memoContentWrapper.newCommentAlarmButtonSelect(interestType);
    }
}
