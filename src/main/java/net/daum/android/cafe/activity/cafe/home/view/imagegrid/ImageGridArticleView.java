/*
 * Drives a two-column grid of articles with pull-to-refresh and an error or empty screen. It acts
 * as the PageLoaderView for the loader the constructor picks: the fan magazine loader when the
 * flag is set, the photo article loader otherwise. onViewCreated binds the views once and starts
 * the first page, and the adapter's more-listener pulls further pages. Loader answers come back
 * through onUpdateData, onUpdateMoreData, apiError and clearData. errorLayoutType records what the
 * error screen shows so that restoreErrorLayout can re-apply it; NONE means the list is visible.
 */
package net.daum.android.cafe.activity.cafe.home.view.imagegrid;

import android.content.Context;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import jp.wasabeef.recyclerview.animators.FadeInAnimator;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.home.adapter.PageLoader;
import net.daum.android.cafe.activity.cafe.home.adapter.PageLoaderView;
import net.daum.android.cafe.activity.cafe.home.listener.BasicRecyclerViewMoreListListener;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.util.RecyclerViewFirstItemPositionFinder;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public final class ImageGridArticleView implements PageLoaderView<Articles>, SwipeRefreshLayout.OnRefreshListener {

    private CafeActivity activity;
    private ErrorLayoutType errorLayoutType = ErrorLayoutType.NONE;
    private final String grpcode;
    private boolean inited = false;

    private SwipeRefreshLayout refreshWrapper;
    private RecyclerView listView;
    private ImageGridArticleAdapter adapter;
    private ErrorLayout errorLayout;
    private View errorLayoutWrapper;
    private PageLoader pageLoader;

    private Context context;

    private boolean isFanMagazin;

    ImageGridArticleView(Context context, String grpcode, boolean isFanMagazin) {
        this.context = context;
        // The context must be a CafeActivity or this cast throws; the activity handles the back
        // and write buttons.
        this.activity = (CafeActivity)context;
        this.grpcode = grpcode;
        this.isFanMagazin = isFanMagazin;
        this.pageLoader = isFanMagazin ? new FanMagazineArticlePageLoader(grpcode, this) : new PhotoArticlePageLoader(grpcode, this);
    }

    public void onViewCreated(View view) {
        // Binding and the first load happen only once, even if the fragment's view is created
        // again, and later calls keep the first view references.
        if(inited) return;
        inited = true;

        refreshWrapper = (SwipeRefreshLayout) view.findViewById(R.id.fragment_fanmagazine_layout_refresh);
        listView = (RecyclerView) view.findViewById(R.id.fragment_fanmagazine_list);
        errorLayout = (ErrorLayout) view.findViewById(R.id.fragment_fanmagazine_error_layout);
        errorLayoutWrapper = view.findViewById(R.id.fragment_fanmagazine_error_layout_wrapper);
        initListView();
        initErrorLayout();
        pageLoader.loadFirstPage();
    }

    private void initListView() {
        adapter = new ImageGridArticleAdapter(isFanMagazin);
        adapter.setMoreListener(new BasicRecyclerViewMoreListListener() {
            @Override
            public void loadNextPage() {
                pageLoader.loadNextPage();
            }
        });
        listView.setAdapter(adapter);

        // With two spans per row, header and more-loading items take both spans and fill a row,
        // while each article takes one span, so two articles share a row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2) {
            @Override public boolean supportsPredictiveItemAnimations() {return false;}
        };
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch(ImageGridArticleAdapter.Type.getType(adapter.getItemViewType(position))) {
                    case Header:
                        return 2;
                    case MoreLoading:
                        return 2;
                    default:
                        return 1;
                }
            }
        });

        listView.setLayoutManager(layoutManager);
        listView.setItemAnimator(new FadeInAnimator());
        refreshWrapper.setColorSchemeResources(R.color.point_color);
        refreshWrapper.setOnRefreshListener(this);
    }
    private void initErrorLayout(){
        errorLayout.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch(v.getId()){
                    case R.id.error_layout_button_retry:
                        pageLoader.loadFirstPage();
                        break;
                    case R.id.error_layout_button_back:
                        activity.onBackPressed();
                        break;
                    case R.id.error_layout_button_write:
                        activity.onRequestWriteAcitity(ImageGridArticleView.this.grpcode);
                        break;
                }
            }
        });
    }

    public void onUpdateData(Articles photoArticles) {
        endLoading();
        // An empty first page shows the empty-board screen instead of the list, and the fan
        // magazine variant is chosen when the flag is set.
        if(photoArticles.getArticle().isEmpty()){
            showErrorLayout(isFanMagazin ? ErrorLayoutType.EMPTY_FANMAGAZINE_BOARD : ErrorLayoutType.EMPTY_ARTICLE);
        }else{
            hideErrorLayout();
            // Scrolling up before the data is replaced puts a refreshed list back at its first
            // item.
            scrollTop();
            adapter.setData(photoArticles);
        }
    }

    public void onUpdateMoreData(Articles photoArticles) {
        adapter.addData(photoArticles);
    }

    public void restoreErrorLayout() {
        if(errorLayoutType != ErrorLayoutType.NONE) {
            showErrorLayout(errorLayoutType);
        }else{
            hideErrorLayout();
        }
    }

    /**
     * The error screen and the list are shown one at a time: showing the error hides the refresh
     * wrapper, and hideErrorLayout does the reverse and resets the type to NONE.
     */
    public void showErrorLayout(ErrorLayoutType errorLayoutType){
        errorLayoutWrapper.setVisibility(View.VISIBLE);
        this.errorLayoutType = errorLayoutType;
        errorLayout.show(errorLayoutType);
        refreshWrapper.setVisibility(View.GONE);
    }
    public void hideErrorLayout(){
        errorLayoutWrapper.setVisibility(View.GONE);
        errorLayoutType = ErrorLayoutType.NONE;
        errorLayout.hide();
        refreshWrapper.setVisibility(View.VISIBLE);

    }
    public void endLoading() {
        // The spinner stops half a second after the answer arrives, through the refresh wrapper's
        // message queue.
        refreshWrapper.postDelayed(() -> {
            refreshWrapper.setRefreshing(false);
            if (refreshWrapper == null) return;
        }, 500);
    }

    @Override
    public void apiError(Throwable e) {
        endLoading();
        // If items are already shown, as after a failed next page, the list stays and its more
        // item switches to retry mode; if none are, the error screen for the exception's layout
        // type is shown.
        if(adapter.getItemCount() > 0){
            adapter.setMoreItemRetryMode(true);
            adapter.notifyDataSetChanged();
        }else{
            adapter.clear();
            showErrorLayout(ExceptionCode.getErrorLayoutType(e));
        }
    }

    public boolean scrollTop() {
        // Returns false when the first visible position is already 0 and true after jumping there,
        // so callers learn whether a scroll happened.
        int first = RecyclerViewFirstItemPositionFinder.invoke(listView);
        if(first == 0) return false;

        listView.scrollToPosition(0);

        return true;
    }

    @Override
    public void onRefresh() {
        // Shows the spinner and restarts from page 1; endLoading hides the spinner once the loader
        // answers, and TiaraUtil records the pull-down.
        refreshWrapper.setRefreshing(true);
        pageLoader.loadFirstPage();
        TiaraUtil.click(context, "CAFE|CAFE_HOME", "LIST_PHOTO", "list_area pulldown");
    }


    @Override
    public void clearData() {
        adapter.clear();
    }
}
