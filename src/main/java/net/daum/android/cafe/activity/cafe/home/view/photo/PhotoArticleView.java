/*
 * Ties the page loader, adapter and screen together for the photo list. onViewCreated finds the
 * views, sets up a two-column grid in which the footer spans both columns, and starts the first
 * load. Loader results go into the adapter, and failures go either to the footer's retry state or
 * to a full-screen error. errorLayoutType remembers the error screen on show, so
 * restoreErrorLayout can put it back on resume. Pull-to-refresh and the error screen's retry
 * button both restart from page 1.
 */
package net.daum.android.cafe.activity.cafe.home.view.photo;

import android.content.Context;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import jp.wasabeef.recyclerview.animators.FadeInAnimator;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.home.listener.BasicRecyclerViewMoreListListener;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.view.listener.OnUpdateDataListener;
import net.daum.android.cafe.view.listener.OnUpdateMoreDataListener;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public final class PhotoArticleView implements OnUpdateDataListener<Articles>, OnUpdateMoreDataListener<Articles>, SwipeRefreshLayout.OnRefreshListener {

    private PhotoArticleAdapter adapter;
    private boolean inited = false;

    private Context context;
    private CafeActivity activity;
    private PhotoArticlePageLoader pageLoader;

    private SwipeRefreshLayout refreshWrapper;
    private RecyclerView listView;

    private View errorLayoutWrapper;
    private ErrorLayout errorLayout;
    private ErrorLayoutType errorLayoutType = ErrorLayoutType.NONE;

    PhotoArticleView(Context context, String grpcode) {
        this.context = context;
        // Fails with a cast error unless the context is a CafeActivity.
        this.activity = (CafeActivity) context;
        this.pageLoader = new PhotoArticlePageLoader(grpcode, this);
    }

    public void onViewCreated(View view) {

        // Setup and the first load run once per instance; later calls do nothing.
        if (!inited) {
            inited = true;

            refreshWrapper = (SwipeRefreshLayout) view.findViewById(R.id.fragment_photo_article_layout_refresh_list);
            listView = (RecyclerView) view.findViewById(R.id.fragment_photo_article_list);
            errorLayout = (ErrorLayout) view.findViewById(R.id.fragment_photo_article_error_layout);
            errorLayoutWrapper = view.findViewById(R.id.fragment_photo_article_error_layout_wrapper);

            initListView();
            initErrorLayout();

            pageLoader.loadFirstPage();
        }

    }

    private void initListView() {
        this.adapter = new PhotoArticleAdapter();
        this.adapter.setMoreListener(new BasicRecyclerViewMoreListListener() {
            public void loadNextPage() {
                pageLoader.loadNextPage();
            }
        });

        listView.setAdapter(adapter);

        // Turns off predictive item animations for this grid.
        GridLayoutManager layout = new GridLayoutManager(context, 2) {
            @Override
            public boolean supportsPredictiveItemAnimations() {
                return false;
            }
        };

        // The footer takes both columns (span 2), so it sits alone on its own row below the cells.
        layout.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (PhotoArticleAdapter.Type.getType(adapter.getItemViewType(position))) {
                    case MoreLoading:
                        return 2;
                    case Article:
                    default:
                        return 1;
                }
            }
        });
        listView.setLayoutManager(layout);
        listView.setItemAnimator(new FadeInAnimator());

        refreshWrapper.setColorSchemeResources(R.color.point_color);
        refreshWrapper.setOnRefreshListener(this);
    }

    private void initErrorLayout() {
        errorLayout.setOnButtonClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.error_layout_button_back:
                        activity.onBackPressed();
                        break;
                    case R.id.error_layout_button_retry:
                        pageLoader.loadFirstPage();
                        break;
                }
            }
        });
    }


    @Override
    public void onUpdateData(Articles data) {
        endLoading();
        // An empty first page shows the empty-article screen and leaves the adapter's current rows
        // as they are.
        if(data.getArticle().isEmpty()) {
            showErrorLayout(ErrorLayoutType.EMPTY_ARTICLE);
        } else {
            hideErrorLayout();
            // Scrolls to the top before swapping in the new data, so a refresh starts from the
            // first row.
            scrollTop();
            this.adapter.setData(data);
        }
    }

    @Override
    public void onUpdateMoreData(Articles data) {
        adapter.addData(data);
    }

    public void restoreErrorLayout() {
        if (this.errorLayoutType != ErrorLayoutType.NONE) {
            this.showErrorLayout(this.errorLayoutType);
        } else {
            this.hideErrorLayout();
        }
    }

    public void showErrorLayout(ErrorLayoutType type) {
        this.errorLayoutWrapper.setVisibility(View.VISIBLE);
        this.errorLayoutType = type;
        this.errorLayout.show(type);
        this.refreshWrapper.setVisibility(View.GONE);
    }

    public void hideErrorLayout() {
        errorLayoutWrapper.setVisibility(View.GONE);
        errorLayoutType = ErrorLayoutType.NONE;

        this.errorLayout.hide();
        this.refreshWrapper.setVisibility(View.VISIBLE);
    }

    public void endLoading() {
        this.refreshWrapper.setRefreshing(false);
    }

    /**
     * The item count includes the footer, so with 20 articles and a footer (21 rows) a failure
     * switches the footer to retry mode. Only an empty list gets the full error screen.
     */
    public void apiError(Throwable throwable) {
        endLoading();

        if (adapter.getItemCount() > 0) {
            adapter.setMoreItemRetryMode(true);
            adapter.notifyDataSetChanged();
        } else {
            adapter.clear();
            // The error screen's type is derived from the exception.
            showErrorLayout(ExceptionCode.getErrorLayoutType(throwable));
        }

    }

    public void scrollTop() {
        listView.scrollToPosition(0);
    }

    @Override
    public void onRefresh() {
        pageLoader.loadFirstPage();
        // Logs an analytics click event for the pull-down, with fixed labels.
        TiaraUtil.click(this.context, "CAFE|CAFE_HOME", "LIST_PHOTO", "list_area pulldown");
    }

    public void clearData() {
        adapter.clear();
    }

    public void setNestedScrollingEnabled(boolean nestedScrollingEnabled) {
        // Needs onViewCreated to have run first, since refreshWrapper is only set there.
        refreshWrapper.setNestedScrollingEnabled(nestedScrollingEnabled);
    }
}
