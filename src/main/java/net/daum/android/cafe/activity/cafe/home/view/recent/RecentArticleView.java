/*
 * The controller for the recent-article screen. It binds the RecyclerView, swipe-refresh and error
 * layout found in the fragment's view, sends item and button clicks to the CafeActivity with Tiara
 * click logging, and receives data and error callbacks from RecentArticlePageLoader. The
 * constructor needs a CafeActivity context. onViewCreated must run before any callback, since the
 * callbacks use the adapter and views; it runs only once and then starts the first load. The type
 * of the error shown is remembered so restoreErrorLayout can show it again.
 */
package net.daum.android.cafe.activity.cafe.home.view.recent;

import android.content.Context;
import android.os.Handler;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import java.util.List;

import jp.wasabeef.recyclerview.animators.FadeInDownAnimator;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.home.listener.BasicRecyclerViewMoreListListener;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.util.RecyclerViewFirstItemPositionFinder;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.setting.SettingManager;
import net.daum.android.cafe.view.listener.OnUpdateDataListener;
import net.daum.android.cafe.view.listener.OnUpdateMoreDataListener;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;
import net.daum.android.cafe.widget.recycler.ItemDecoration.TwoToneDividerItemDecoration;

public final class RecentArticleView implements
        OnUpdateDataListener<Articles>,
        OnUpdateMoreDataListener<Articles>,
        SwipeRefreshLayout.OnRefreshListener
{

    /**
     * NONE means the list is showing. It is set by showErrorLayout and hideErrorLayout.
     */
    private ErrorLayoutType errorLayoutType = ErrorLayoutType.NONE;

    private boolean inited = false;
    private RecyclerView listView;
    private Context context;
    private CafeActivity activity;
    private SwipeRefreshLayout refreshWrapper;

    private LinearLayoutManager layout;
    private ErrorLayout errorLayout;
    private View errorLayoutWrapper;

    private RecentArticleListAdapter adapter;

    private final String grpcode;
    private RecentArticlePageLoader pageLoader;


    public RecentArticleView(Context context, String grpcode) {
        this.context = context;
        // The cast throws ClassCastException if the context is not a CafeActivity.
        this.activity = (CafeActivity) context;
        this.grpcode = grpcode;
        // The hide-notice setting is read once here, so a later change only takes effect for a
        // newly created view.
        boolean isHideHomeNoticeSetting = SettingManager.getInstance().isHideHomeNoticeSetting();
        this.pageLoader = new RecentArticlePageLoader(this,grpcode,isHideHomeNoticeSetting);
    }

    public void onViewCreated(View view) {
        if (inited) {
            return;
        }
        inited = true;

        refreshWrapper = (SwipeRefreshLayout) view.findViewById(R.id.fragment_recent_article_layout_refresh_list);
        errorLayout = (ErrorLayout) view.findViewById(R.id.fragment_recent_article_error_layout);
        errorLayoutWrapper = view.findViewById(R.id.fragment_recent_article_error_layout_wrapper);
        listView = (RecyclerView) view.findViewById(R.id.fragment_recent_article_list);
        initListView();
        initErrorLayout();
        // The first load starts only after the views and adapter exist, because its callbacks use
        // them.
        pageLoader.loadFirstPage();
    }

    private void initListView() {
        adapter = new RecentArticleListAdapter();

        adapter.setMoreListener(new BasicRecyclerViewMoreListListener() {
            @Override
            public void loadNextPage() {
                // The loader ignores this call while a request is running or when no pages are
                // left, so repeated triggers from the adapter are harmless.
                RecentArticleView.this.pageLoader.loadNextPage();
            }
        });


        adapter.setOnItemClickListener((View v, int position) -> {
            Article article = adapter.getitem(position);
            // A position with no article is ignored.
            if (article == null)
                return;
            // The comment button opens comments, while the thumbnail and any other view open the
            // article. Each case logs its own Tiara label.
            switch (v.getId()) {
                case R.id.item_article_commentbutton:
                    activity.getMediator().onRequestGoComment(article);
                    TiaraUtil.click(activity, "CAFE|CAFE_HOME", "LIST_RECENT", "list_area comment_view_btn");
                    break;
                case R.id.item_article_image:
                    activity.getMediator().onRequestGoArticle(article);
                    TiaraUtil.click(activity, "CAFE|CAFE_HOME", "LIST_RECENT", "list_area thumb");
                    break;
                default:
                    activity.getMediator().onRequestGoArticle(article);
                    TiaraUtil.click(activity, "CAFE|CAFE_HOME", "LIST_RECENT", "list_area article_title");
                    break;
            }
        });

        listView.setAdapter(adapter);
        layout = new LinearLayoutManager(context);
        listView.setLayoutManager(layout);
        listView.setItemAnimator(new FadeInDownAnimator());
        listView.addItemDecoration(new TwoToneDividerItemDecoration(context));


        refreshWrapper.setColorSchemeResources(R.color.point_color);
        // A pull-to-refresh gesture calls onRefresh on this object.
        refreshWrapper.setOnRefreshListener(this);


    }


    public Handler getHandler() {
        return listView.getHandler();
    }

    private void initErrorLayout() {
        // Write opens the write screen for this group, retry reloads the first page, and back goes
        // back in the activity.
        errorLayout.setOnButtonClickListener(v -> {
            switch (v.getId()){
                case R.id.error_layout_button_write:
                    activity.onRequestWriteAcitity(grpcode);
                    break;
                case R.id.error_layout_button_retry:
                    pageLoader.loadFirstPage();
                    break;
                case R.id.error_layout_button_back:
                    activity.onBackPressed();
                    break;
            }
        });
    }

    public void onUpdateNoticeData(List<Article> articles){
        adapter.setNotice(articles);
        // A new notice list always starts collapsed.
        adapter.setExpanded(false);
    }

    @Override
    public void onUpdateData(Articles articles) {
        endLoading();
        List<Article> articleList = articles.getArticle();
        // An empty first page replaces the list with the EMPTY_ARTICLE error layout and remembers
        // that type.
        if (articleList.isEmpty()) {
            showErrorLayout(ErrorLayoutType.EMPTY_ARTICLE);
        } else {
            hideErrorLayout();
            // Scrolls to the top before the articles are replaced, so a refreshed list starts at
            // its first row.
            scrollTop();
            adapter.setArticles(articleList);
            adapter.setArticlesInfo(articles);
        }
    }

    @Override
    public void onUpdateMoreData(Articles articles) {
        endLoading();
        // Appends the page to the end and keeps the current scroll position.
        adapter.addItem(articles.getArticle());
    }

    public void restoreErrorLayout() {
        if (errorLayoutType != ErrorLayoutType.NONE)
            showErrorLayout(errorLayoutType);
        else
            hideErrorLayout();
    }

    /**
     * Showing the error wrapper hides the refresh wrapper, and hideErrorLayout does the opposite,
     * so only one of the two is visible.
     */
    public void showErrorLayout(ErrorLayoutType errorLayoutType) {
        this.errorLayoutType = errorLayoutType;
        errorLayout.show(errorLayoutType);
        errorLayoutWrapper.setVisibility(View.VISIBLE);
        refreshWrapper.setVisibility(View.GONE);
    }

    public void hideErrorLayout() {
        errorLayoutType = ErrorLayoutType.NONE;
        errorLayout.hide();
        errorLayoutWrapper.setVisibility(View.GONE);
        refreshWrapper.setVisibility(View.VISIBLE);
    }

    public void endLoading() {
        // The refresh spinner is turned off 500 ms after the data arrives.
        refreshWrapper.postDelayed(() -> {
            refreshWrapper.setRefreshing(false);

            if (refreshWrapper == null)
                return;

        }, 500);
    }

    public void attachErrorView() {
        refreshWrapper.setRefreshing(false);

        // The last adapter position is switched into retry mode and redrawn.
        int attachIndex = adapter.getItemCount() - 1;
        adapter.setMoreItemRetryMode(true);
        adapter.notifyItemChanged(attachIndex);

        // Runs after layout and scrolls only when that row is partly visible. For example, with
        // attachIndex 24, last visible 24 and last completely visible 23, it scrolls to 24. If the
        // row is fully visible or off screen, nothing moves.
        listView.post(() -> {
            int lastVisibleIndex = layout.findLastVisibleItemPosition();
            int lastCompletelyVisibleIndex = layout.findLastCompletelyVisibleItemPosition();
            if (lastCompletelyVisibleIndex == attachIndex || lastVisibleIndex != attachIndex)
                return;

            listView.scrollToPosition(attachIndex);
        });

    }

    public void apiError(Throwable error) {
        endLoading();

        // A Throwable that is not an Exception only ends loading. If items are showing, the error
        // is shown inline with a retry; otherwise a full-screen layout is chosen from the
        // ExceptionCode, and MCAFE_NOT_AUTHENTICATED is mapped to BOARD_NOT_VALID.
        if (error instanceof Exception) {
            if (adapter.getItemCount() > 0) {
                attachErrorView();
            } else {
                adapter.clear();
                ExceptionCode exceptionCode = ExceptionCode.getExceptionCode((Exception) error);

                if (ExceptionCode.MCAFE_NOT_AUTHENTICATED.equals(exceptionCode))
                    showErrorLayout(ErrorLayoutType.BOARD_NOT_VALID);
                else
                    showErrorLayout(exceptionCode.getErrorLayoutType());
            }
        }
    }

    public boolean scrollTop() {
        // Returns false when the first visible item is already 0. The fragment passes that result
        // on as "no scroll done."
        int firstPosition = RecyclerViewFirstItemPositionFinder.invoke(listView);
        if (firstPosition == 0) return false;
        listView.scrollToPosition(0);
        return true;
    }

    @Override
    public void onRefresh() {
        // Shows the spinner at once. endLoading hides it after the reload's response arrives.
        refreshWrapper.setRefreshing(true);
        pageLoader.loadFirstPage();
        TiaraUtil.click(context, "CAFE|CAFE_HOME", "LIST_RECENT", "list_area pulldown");
    }

    public void clear() {
        adapter.clear();
    }
}
