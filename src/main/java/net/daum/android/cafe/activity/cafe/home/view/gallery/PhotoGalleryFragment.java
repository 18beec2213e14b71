/*
 * Shows a cafe's photo articles as a vertical, pull-to-refresh list, with an error panel that
 * replaces the list when loading fails or returns nothing. The group code comes from the fragment
 * arguments set by the nested builder. onCreate uses it to create the page loader, and
 * onViewCreated wires the views and starts the first page load. The loader reports back through
 * the PageLoaderView methods: first-page results replace the adapter rows, later pages are
 * appended, and errors either switch the list to retry mode or show the error panel. The chosen
 * error type is kept so onResume can restore the same panel.
 */
package net.daum.android.cafe.activity.cafe.home.view.gallery;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jp.wasabeef.recyclerview.animators.FadeInAnimator;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.cafe.home.TopScrollableView;
import net.daum.android.cafe.activity.cafe.home.adapter.PageLoaderView;
import net.daum.android.cafe.activity.cafe.home.listener.BasicRecyclerViewMoreListListener;
import net.daum.android.cafe.activity.cafe.home.view.gallery.model.PhotoGallery;
import net.daum.android.cafe.activity.cafe.listener.OnRequestLocationChangeListener;
import net.daum.android.cafe.activity.myhome.Refreshable;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.util.RecyclerViewFirstItemPositionFinder;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public final class PhotoGalleryFragment extends CafeBaseFragment implements TopScrollableView, Refreshable, PageLoaderView<PhotoGallery>, SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout refreshWrapper;
    private RecyclerView recyclerView;

    private View errorLayoutWrapper;
    private ErrorLayout errorLayout;
    /**
     * Holds the last error shown; NONE means the list is visible. onResume reads it to show the
     * same panel again.
     */
    private ErrorLayoutType errorLayoutType = ErrorLayoutType.NONE;

    private PhotoGalleryPageLoader pageLoader;
    private PhotoGalleryAdapter adapter;

    private String grpcode;

    private View contentView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initExtras();
        // Must run after initExtras so the loader receives the group code, which stays null if the
        // argument was absent.
        pageLoader = new PhotoGalleryPageLoader(grpcode, this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class may supply a view; the photo layout is inflated only when it returns
        // null.
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_photo_article, container, false);
        }

        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshWrapper = (SwipeRefreshLayout) view.findViewById(R.id.fragment_photo_article_layout_refresh);
        recyclerView = (RecyclerView) view.findViewById(R.id.fragment_photo_article_list);
        errorLayout = (ErrorLayout) view.findViewById(R.id.fragment_photo_article_error_layout);
        errorLayoutWrapper = view.findViewById(R.id.fragment_photo_article_error_layout_wrapper);

        initListView();
        initErrorLayout();

        // Runs after initListView because load results are delivered to the adapter created there.
        pageLoader.loadFirstPage();
    }

    private void initListView() {
        adapter = new PhotoGalleryAdapter((OnRequestLocationChangeListener) getActivity());
        // Reaching the list end asks the loader for the next page; the loader ignores the call
        // while a next-page request is still pending.
        adapter.setMoreListener(new BasicRecyclerViewMoreListListener() {
            @Override
            public void loadNextPage() {
                pageLoader.loadNextPage();
            }
        });

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new FadeInAnimator());
        refreshWrapper.setColorSchemeResources(R.color.point_color);
        refreshWrapper.setOnRefreshListener(this);
    }

    private void initErrorLayout() {
        errorLayout.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back leaves the screen; retry reloads from page 1, and that result then hides
                // the panel or shows it again.
                switch (v.getId()) {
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
    public void onResume() {
        super.onResume();
        restoreErrorLayout();
    }

    public void restoreErrorLayout() {
        if (errorLayoutType != ErrorLayoutType.NONE) {
            showErrorLayout(errorLayoutType);
        } else {
            hideErrorLayout();
        }
    }

    /**
     * The panel and the refresh layout are kept exclusive: whenever one is visible, the other is
     * gone.
     */
    public void showErrorLayout(ErrorLayoutType errorLayoutType) {
        errorLayoutWrapper.setVisibility(View.VISIBLE);
        this.errorLayoutType = errorLayoutType;
        errorLayout.show(errorLayoutType);
        refreshWrapper.setVisibility(View.GONE);
    }

    public void hideErrorLayout() {
        errorLayoutWrapper.setVisibility(View.GONE);
        errorLayoutType = ErrorLayoutType.NONE;
        errorLayout.hide();
        refreshWrapper.setVisibility(View.VISIBLE);
    }

    public void endLoading() {
        // Clears the refresh spinner after a 500 ms delay rather than at once.
        refreshWrapper.postDelayed(() -> {
            refreshWrapper.setRefreshing(false);

            if (refreshWrapper == null) {
                return;
            }
        }, 500);
    }

    private void initExtras() {
        Bundle extras = getArguments();
        // grpcode stays null when there are no arguments or no GRPCODE key.
        if((extras != null) && (extras.containsKey("GRPCODE"))) {
            grpcode = extras.getString("GRPCODE");
        }
    }

    public void onBackPressed() {
        activity.onBackPressed();
    }

    @Override
    public boolean scrollTop() {
        // Returns false when the first item is already at the top, telling the caller that nothing
        // scrolled.
        if (RecyclerViewFirstItemPositionFinder.invoke(recyclerView) == 0) {
            return false;
        }

        recyclerView.scrollToPosition(0);
        return true;
    }

    @Override
    public void refresh() {
        onRefresh();
    }

    @Override
    public void onUpdateData(PhotoGallery data) {
        endLoading();
        // An empty first page shows the empty-article panel. Otherwise the panel is hidden, the
        // list jumps to its top and the adapter rows are replaced.
        if (data.isEmpty()) {
            showErrorLayout(ErrorLayoutType.EMPTY_ARTICLE);
        } else {
            hideErrorLayout();
            scrollTop();
            adapter.setData(data);
        }
    }

    @Override
    public void onUpdateMoreData(PhotoGallery data) {
        // Appends the next page's rows without touching the error panel or the spinner.
        adapter.addData(data);
    }

    @Override
    public void onRefresh() {
        // The spinner is shown explicitly so refresh() called from outside also displays it;
        // endLoading hides it once the loader reports back.
        refreshWrapper.setRefreshing(true);
        pageLoader.loadFirstPage();
        TiaraUtil.click(getContext(), "CAFE|CAFE_HOME", "LIST_PHOTO", "list_area pulldown");
    }

    @Override
    public void clearData() {
        adapter.clear();
    }

    @Override
    public void apiError(Throwable throwable) {
        endLoading();
        // If rows are already shown, a failure keeps them and puts the adapter's more-item into
        // retry mode. With no rows, the error type is derived from the throwable and shown as a
        // panel.
        if (adapter.getItemCount() > 0) {
            adapter.setMoreItemRetryMode(true);
            adapter.notifyDataSetChanged();
        } else {
            adapter.clear();
            showErrorLayout(ExceptionCode.getErrorLayoutType(throwable));
        }
    }

    public static FragmentBuilder builder() {
        return new FragmentBuilder();
    }

    /**
     * Stores the group code under GRPCODE, the same key initExtras reads, so a built fragment
     * finds it in getArguments.
     */
    public static class FragmentBuilder {

        private Bundle args = new Bundle();

        private FragmentBuilder() {
        }

        public PhotoGalleryFragment build() {
            PhotoGalleryFragment fragment = new PhotoGalleryFragment();
            fragment.setArguments(args);

            return fragment;
        }

        public FragmentBuilder grpCode(String grpCode) {
            args.putString("GRPCODE", grpCode);
            return this;
        }

    }
}
