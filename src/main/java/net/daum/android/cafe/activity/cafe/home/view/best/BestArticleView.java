/*
 * Drives the best-articles screen: a swipe-to-refresh RecyclerView, an error layout that replaces
 * it, and a page loader that feeds both. Once the fragment binds the widgets, the first page
 * loads. Results come back through onUpdateData and onUpdateMoreData, and failures through
 * apiError. The error type on screen is kept in a field, so restoreErrorLayout can bring the same
 * screen back on resume. Refresh gestures, the retry button and the end-of-list listener all go
 * back through the same PageLoader.
 */
package net.daum.android.cafe.activity.cafe.home.view.best;

import android.content.Context;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import jp.wasabeef.recyclerview.animators.FadeInAnimator;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.home.TopScrollableView;
import net.daum.android.cafe.activity.cafe.home.adapter.PageLoader;
import net.daum.android.cafe.activity.cafe.home.listener.BasicRecyclerViewMoreListListener;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.util.RecyclerViewFirstItemPositionFinder;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.view.listener.OnUpdateDataListener;
import net.daum.android.cafe.view.listener.OnUpdateMoreDataListener;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;
import unnamed.DividerItemDecoration;

public final class BestArticleView implements OnUpdateDataListener<Articles>
        , OnUpdateMoreDataListener<Articles>
        , TopScrollableView
        , SwipeRefreshLayout.OnRefreshListener {

    private final Context context;
    private CafeActivity activity;
    private final String grpcode;

    private RecyclerView listView;
    private BestArticleAdapter adapter;
    private ErrorLayout errorLayout;
    private View errorLayoutWrapper;
    private SwipeRefreshLayout refreshWrapper;

    /**
     * NONE means the list is showing; any other value is the error screen currently displayed.
     */
    private ErrorLayoutType errorLayoutType = ErrorLayoutType.NONE;
    private boolean inited = false;

    private PageLoader pageLoader;

    BestArticleView(Context context, String grpcode) {
        this.context = context;
        // Throws ClassCastException unless the context is a CafeActivity.
        activity = (CafeActivity) context;

        this.grpcode = grpcode;

        pageLoader = new BestArticlePageLoader(grpcode, this);
    }

    void onViewCreated(View view) {
        // Widgets are looked up and the first page is requested only once per instance; later
        // calls keep the first bindings.
        if (inited) {
            return;
        }
        inited = true;

        listView = (RecyclerView) view.findViewById(R.id.fragment_best_article_list);
        errorLayout = (ErrorLayout) view.findViewById(R.id.fragment_best_article_error_layout);
        errorLayoutWrapper = (View) view.findViewById(R.id.fragment_best_article_error_layout_wrapper);
        refreshWrapper = (SwipeRefreshLayout) view.findViewById(R.id.fragment_best_article_layout_refresh_list);

        initListView();
        initErrorLayoutOnClickListener();
        pageLoader.loadFirstPage();
    }

    void initErrorLayoutOnClickListener() {
        errorLayout.setOnButtonClickListener(view -> {
            switch (view.getId()) {
                case R.id.error_layout_button_back:
                    activity.onBackPressed();
                    break;
                case R.id.error_layout_button_retry:
                    // Retry starts from page one, so the list is rebuilt instead of continuing
                    // from the failed page.
                    pageLoader.loadFirstPage();
                    break;
                case R.id.error_layout_button_write:
                    activity.onRequestWriteAcitity(grpcode);
            }
        });
    }

    private void initListView() {
        adapter = new BestArticleAdapter();
        adapter.setMoreListener(new BasicRecyclerViewMoreListListener() {
            @Override
            public void loadNextPage() {
                pageLoader.loadNextPage();
            }
        });
        adapter.setOnItemClickListener((view, position) -> {
            Article article = adapter.getItem(position);
            // Clicks on positions with no Article are ignored.
            if (article == null) {
                return;
            }
            // The comment button opens comments; both the thumbnail and any other area open the
            // article, and only the analytics label differs between them.
            switch (view.getId()) {
                case R.id.item_article_commentbutton:
                    activity.getMediator().onRequestGoComment(article);
                    TiaraUtil.click(context, "CAFE|CAFE_HOME", "LIST_HOT", "list_area comment_view_btn");
                    break;
                case R.id.item_article_image:
                    activity.getMediator().onRequestGoArticle(article);
                    TiaraUtil.click(context, "CAFE|CAFE_HOME", "LIST_HOT", "list_area thumb");
                    break;
                default:
                    activity.getMediator().onRequestGoArticle(article);
                    TiaraUtil.click(context, "CAFE|CAFE_HOME", "LIST_HOT", "list_area article_title");
                    break;
            }
        });
        listView.setAdapter(adapter);
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setItemAnimator(new FadeInAnimator());
        listView.addItemDecoration(new DividerItemDecoration(context));
        refreshWrapper.setColorSchemeResources(R.color.point_color);
        refreshWrapper.setOnRefreshListener(this);
    }

    @Override
    public void onUpdateData(Articles articles) {
        // This is also called with the five placeholders from the loader, so a non-empty
        // placeholder list hides the error layout and shows the list.
        endLoading();
        // An empty first page counts as an error state: EMPTY_ARTICLE replaces the list.
        if (articles.getArticle().size() == 0) {
            showErrorLayout(ErrorLayoutType.EMPTY_ARTICLE);
        } else {
            hideErrorLayout();
            // Scrolling to the top before swapping in the data means a refresh starts the user at
            // the first item.
            scrollTop();
            adapter.setData(articles);
        }
    }

    @Override
    public void onUpdateMoreData(Articles articles) {
        // Appends without endLoading, because next-page loads do not start the refresh spinner.
        adapter.addData(articles);
    }

    public void restoreErrorLayout() {
        if (errorLayoutType != ErrorLayoutType.NONE) {
            showErrorLayout(errorLayoutType);
        } else {
            hideErrorLayout();
        }
    }

    public void showErrorLayout(ErrorLayoutType errorLayoutType) {
        refreshWrapper.setVisibility(View.GONE);
        errorLayoutWrapper.setVisibility(View.VISIBLE);
        // Recorded so that restoreErrorLayout can show this screen again when the fragment
        // resumes.
        this.errorLayoutType = errorLayoutType;
        errorLayout.show(errorLayoutType);
        // The load-more footer is put into retry mode while an error is on screen.
        adapter.setMoreItemRetryMode(true);
    }

    public void hideErrorLayout() {
        errorLayoutType = ErrorLayoutType.NONE;
        errorLayout.hide();
        refreshWrapper.setVisibility(View.VISIBLE);
        errorLayoutWrapper.setVisibility(View.GONE);
    }

    public void apiError(Throwable e) {
        endLoading();
        // When items are already listed, for example after a failed next page, they stay visible
        // and only the footer turns into a retry control.
        if (adapter.getItemCount() > 0) {
            adapter.setMoreItemRetryMode(true);
            adapter.notifyDataSetChanged();
        } else {
            adapter.clear();
            // With nothing listed, the exception is mapped to an error layout type that fills the
            // screen.
            showErrorLayout(ExceptionCode.getErrorLayoutType(e));
        }
    }

    public void endLoading() {
        // The widgets are null until onViewCreated has run.
        if(refreshWrapper == null) {
            return;
        }
        // The spinner stops 500 ms later, not at once.
        refreshWrapper.postDelayed(() -> refreshWrapper.setRefreshing(false), 500);
    }

    @Override
    public boolean scrollTop() {
        // Returns false when the first visible item is already position 0, telling the caller that
        // nothing moved.
        if (RecyclerViewFirstItemPositionFinder.invoke(listView) == 0)
            return false;
        listView.scrollToPosition(0);
        return true;
    }

    @Override
    public void onRefresh() {
        // Set explicitly so that a refresh started from code, not from a swipe, also shows the
        // spinner.
        refreshWrapper.setRefreshing(true);
        pageLoader.loadFirstPage();
        TiaraUtil.click(context, "CAFE|CAFE_HOME", "LIST_HOT", "list_area pulldown");
    }

    public void clear() {
        adapter.clear();
    }

}
