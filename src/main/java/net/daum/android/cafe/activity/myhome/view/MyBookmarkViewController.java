/*
 * Runs the bookmark list screen from a root view passed into the constructor. The constructor
 * finds the views, then sets up the list and pull-to-refresh. Reloads are requested by posting
 * RELOAD on the event Bus and not by calling a loader. setData replaces the list and addData
 * appends a page. Each then recomputes whether more bookmarks remain and whether the empty layout
 * shows. The error layout is repositioned before each show: it is offset below the tag bar for an
 * empty tag filter and full size for load errors.
 */
package net.daum.android.cafe.activity.myhome.view;

import android.content.Context;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.daimajia.swipe.SwipeLayout;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.myhome.adapter.MyBookmarkAdapter;
import net.daum.android.cafe.event.Bus;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.model.bookmark.Bookmark;
import net.daum.android.cafe.model.bookmark.ListBookmarksResult;
import net.daum.android.cafe.util.RecyclerViewScrollTopHelper;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.widget.ProgressLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;
import net.daum.android.cafe.widget.recycler.ItemDecoration.TopBottomSpacesItemDecoration;

public class MyBookmarkViewController {

    private final Context context;

    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private View emptyLayout;
    private View emptyView;
    private ErrorLayout errorLayout;

    private MyBookmarkAdapter adapter;

    private LinearLayoutManager layoutManager;

    private ProgressLayout progressLayout;

    /**
     * True while the server's total count exceeds what the adapter holds and the last result was
     * not empty.
     */
    private boolean hasMoreBookmark;

    public MyBookmarkViewController(Context context, View view) {
        this.context = context;
        initView(view);
        initListView();
        initSwipeRefresh();
    }

    private void initSwipeRefresh() {
        swipeRefreshLayout.setColorSchemeResources(R.color.point_color);
        // Refresh does not load anything here; a listener on the Bus for RELOAD does the loading.
        swipeRefreshLayout.setOnRefreshListener(() -> Bus.get().post(MyBookmarkAdapter.EventType.RELOAD));
    }

    private void initView(View layout) {
        swipeRefreshLayout = (SwipeRefreshLayout) layout.findViewById(R.id.fragment_my_bookmark_swiperefreshlayout_top);
        recyclerView = (RecyclerView) layout.findViewById(R.id.fragment_my_bookmark_list);
        // Created here with no parent; its visibility follows hasMoreBookmark.
        emptyView = View.inflate(context, R.layout.list_more_footer, null);

        emptyLayout = layout.findViewById(R.id.fragment_my_bookmark_layout_empty);
        errorLayout = (ErrorLayout) layout.findViewById(R.id.fragment_my_bookmark_error_layout);
        errorLayout.setOnButtonClickListener(clickListener);

        progressLayout = (ProgressLayout) layout.findViewById(R.id.fragment_my_bookmark_init_progress);
    }

    private void initListView() {

        adapter = new MyBookmarkAdapter();
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.addItemDecoration(new TopBottomSpacesItemDecoration(0, 12));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Clearing first keeps a single scroll listener, which lets pull-to-refresh work only when
        // the first item is fully visible.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    swipeRefreshLayout.setEnabled(true);
                } else {
                    swipeRefreshLayout.setEnabled(false);
                }
            }
        });
    }

    public void addData(ListBookmarksResult result) {
        hideErrorLayout();
        adapter.addDataList(result.getBookmarks());
        checkHasMore(result);
        // The empty layout shows when the adapter holds one item or fewer.
        toggleBookmarkLayout(adapter.getItemCount() > 1);
    }

    public void setData(ListBookmarksResult result, String tag) {
        hideErrorLayout();
        adapter.setDataList(result.getBookmarks(), result.getTotalCount(), tag);
        checkHasMore(result);
        toggleBookmarkLayout(adapter.getItemCount() > 1);
    }

    private void checkHasMore(ListBookmarksResult result) {
        // For example, a total of 50 with 20 held gives true and the footer is shown; a total of
        // 20 with 20 held gives false.
        hasMoreBookmark = result.getTotalCount() > adapter.getItemCount() && !result.isEmptyBookmark();

        if (!hasMoreBookmark) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    public void updateItem(Bookmark bookmark) {
        // A null bookmark or one the adapter lacks is ignored, so getPosition is only asked about
        // contained items.
        if (bookmark == null || !adapter.contains(bookmark)) {
            return;
        }

        adapter.updateItem(getPosition(bookmark), bookmark);
    }

    public void deleteItem(boolean hasTag, Bookmark bookmark) {
        // If this leaves the adapter empty, a RELOAD is posted instead of showing an empty state
        // directly.
        adapter.deleteItem(getPosition(bookmark));

        if (adapter.isEmpty()) {
            Bus.get().post(MyBookmarkAdapter.EventType.RELOAD);
        } else {
            checkIsEmptyTaggedBookmarkList(hasTag);
        }
    }

    public void scrollTop() {
        RecyclerViewScrollTopHelper.jumpScroll(recyclerView);
    }

    private void toggleBookmarkLayout(boolean isShow) {
        emptyLayout.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    /**
     * Acts only when a tag filter is on and the adapter has no items; otherwise it returns at
     * once.
     */
    public void checkIsEmptyTaggedBookmarkList(boolean hasTag) {
        if (!hasTag || !adapter.isEmpty()) {
            return;
        }

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The 45dp top margin keeps the error layout below the area above it while a tag filter is
        // shown.
        layoutParams.setMargins(0, UIUtil.dp2px(45), 0, 0);
        errorLayout.setLayoutParams(layoutParams);
        errorLayout.show(ErrorLayoutType.BOOKMARK_TAG_FILTER_LOAD_ERROR);
        emptyLayout.setVisibility(View.GONE);
    }

    public void showErrorLayout(Exception e) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Reset to zero so that a margin left by the tag-filter case does not shift this error.
        layoutParams.setMargins(0, 0, 0, 0);
        errorLayout.setLayoutParams(layoutParams);
        // The exception is mapped to an ExceptionCode, which picks the error layout type to show.
        ExceptionCode exceptionCode = ExceptionCode.getExceptionCode(e);
        ErrorLayoutType errorLayoutType = exceptionCode.getErrorLayoutType();
        errorLayout.show(errorLayoutType);
    }

    private void hideErrorLayout() {
        errorLayout.hide();
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.error_layout_button_retry:
                    Bus.get().post(MyBookmarkAdapter.EventType.RELOAD);
                    break;
                default:
                    break;
            }
        }
    };

    public void openSwipeItem(Bookmark target) {
        int position = getPosition(target);
        // Each attached SwipeLayout row other than the target is closed; rows not on screen give
        // null and are skipped.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View view = layoutManager.findViewByPosition(i);
            if (view instanceof SwipeLayout && i != position) {
                ((SwipeLayout) view).close(true);
            }
        }
    }


    public void showTopRefresh() {
        swipeRefreshLayout.setRefreshing(true);
    }

    public void showBottomRefresh() {
        swipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Also hides the first-load progress, so the first finished load removes it.
     */
    public void hideRefresh() {
        swipeRefreshLayout.setRefreshing(false);
        progressLayout.hide();
    }

    private int getPosition(Bookmark target) {
        return adapter.getPosition(target);
    }

    public void setHasTag(boolean hasTag) {
        adapter.setHasTag(hasTag);
    }

    public boolean isFilteredMode() {
        return adapter.isFilteredMode();
    }
}
