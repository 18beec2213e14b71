/*
 * Drives the favorite-boards list inside MyBoardFragment. After the views are found, it sets up
 * pull-to-refresh, a recycler list and an error layout. It switches among the list, empty and
 * error states as data arrives or a load fails. Item removal, update and swipe handling find a
 * folder by its fldid in the adapter's data. Refresh and retry call back into the fragment, so
 * setFragment must be called before either can fire.
 */
package net.daum.android.cafe.activity.myhome.view;

import android.app.Activity;
import android.content.Context;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.daimajia.swipe.SwipeLayout;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.myhome.MyBoardFragment;
import net.daum.android.cafe.activity.myhome.MyHomeActivity;
import net.daum.android.cafe.activity.myhome.adapter.MyBoardAdapter;
import net.daum.android.cafe.favorite.FavoriteState;
import net.daum.android.cafe.model.FavoriteFolder;
import net.daum.android.cafe.model.FavoriteFolders;
import net.daum.android.cafe.util.RecyclerViewScrollTopHelper;
import net.daum.android.cafe.view.listener.OnUpdateDataListener;
import net.daum.android.cafe.widget.ProgressLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;
import net.daum.android.cafe.widget.recycler.ItemDecoration.TopBottomSpacesItemDecoration;

public class MyBoardView implements OnUpdateDataListener<FavoriteFolders> {

    /**
     * Count of the header added to a data index to get an adapter position, as openSwipeItem does.
     */
    public static final int HEADER_COUNT = 1;

    MyHomeActivity activity;

    MyBoardAdapter adapter;

    MyBoardFragment fragment;

    private LinearLayoutManager layoutManager;

    private Context context;

    public MyBoardView(Context context) {
        this.context = context;
    }
    /**
     * Needed before any refresh, retry or removal that empties the list, since those call the
     * fragment.
     */
    public void setFragment(MyBoardFragment fragment) {
        this.fragment = fragment;
    }

    void doAfterViews() {

        initRefreshWrapper();

        initListView();

        initErrorLayout();
    }

    View emptyLayout;

    SwipeRefreshLayout swipeRefreshLayout;

    RecyclerView recyclerView;

    ErrorLayout errorLayout;

    private ProgressLayout progressLayout;

    private void initRefreshWrapper() {
        swipeRefreshLayout.setColorSchemeResources(R.color.point_color);
        // A pull-to-refresh asks the fragment to reload; setRefresh(false) in onUpdateData then
        // stops the spinner.
        swipeRefreshLayout.setOnRefreshListener(() -> fragment.loadData());
    }

    private void initListView() {
        adapter = new MyBoardAdapter();
        recyclerView.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Clearing first keeps a repeat call from stacking a second scroll listener.
        recyclerView.clearOnScrollListeners();
        recyclerView.addItemDecoration(new TopBottomSpacesItemDecoration(0, 9));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Pull-to-refresh works only while the first item is fully visible; mid-list, a
                // downward drag scrolls the list and does not refresh.
                if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    swipeRefreshLayout.setEnabled(true);
                } else {
                    swipeRefreshLayout.setEnabled(false);
                }
            }
        });
    }

    private void initErrorLayout() {
        errorLayout.setOnButtonClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.error_layout_button_retry:
                        fragment.load();
                        break;
                    default:
                        break;
                }
            }
        });
    }


    @Override
    public void onUpdateData(FavoriteFolders favoriteFolders) {
        // Stops the spinner and hides the first-load progress whether or not folders came back.
        setRefresh(false);

        List<FavoriteFolder> favoriteFolderList = favoriteFolders.getList();
        // An empty result only shows the empty layout; the adapter keeps whatever data it had.
        if(favoriteFolderList.isEmpty()) {
            showEmptyLayout();
        } else {
            hideEmptyLayout();
            adapter.setDataList(favoriteFolderList);
        }
    }

    public void showEmptyLayout() {
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.VISIBLE);
        errorLayout.hide();
    }

    public void hideEmptyLayout() {
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        errorLayout.hide();
    }

    public void showErrorLayout(ErrorLayoutType errorType) {
        swipeRefreshLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        errorLayout.show(errorType);
    }

    public void hideErrorLayout() {
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        errorLayout.hide();
    }

    /**
     * Turning refresh on does not touch the progress layout; only turning it off hides it.
     */
    public void setRefresh(boolean refresh) {
        swipeRefreshLayout.setRefreshing(refresh);
        if (!refresh) {
            progressLayout.hide();
        }
    }

    public void removeItem(String fldid) {
        // getPosistion returns -1 when no folder matches, so an unknown id changes nothing.
        int posistion = getPosistion(fldid);
        if (posistion < 0) {
            return;
        }
        adapter.removeItem(posistion);
        // When one item is left, the same count as HEADER_COUNT, the fragment reloads the boards.
        if (adapter.getItemCount() == 1) {
            fragment.loadData();
        }
    }

    public void updateItem(String fldid, FavoriteState favoriteState) {
        int posistion = getPosistion(fldid);
        if (posistion < 0) {
            return;
        }
        adapter.updateItem(posistion, favoriteState);
    }

    public void openSwipeItem(FavoriteFolder target) {
        // Data index plus HEADER_COUNT gives the adapter position. If no folder matches, -1 + 1
        // gives 0.
        int posistion = getPosistion(target.getFldid()) + HEADER_COUNT;
        // Every attached SwipeLayout row other than the target is closed, so only one row stays
        // open; rows that are not on screen return null and are skipped.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View view = layoutManager.findViewByPosition(i);
            if (view instanceof SwipeLayout && i != posistion) {
                ((SwipeLayout) view).close(true);
            }
        }
    }

    /**
     * Compares fldid with equals over the adapter's data in order and returns the first match.
     */
    private int getPosistion(String fldid) {
        List<FavoriteFolder> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getFldid().equals(fldid)) {
                return i;
            }
        }
        // Returns -1 when nothing matches.
        return -1;
    }

    public void afterSetContentView() {
        // With a non-Activity context the views cannot be looked up, and doAfterViews is skipped.
        if (!(context instanceof Activity)) {
            return ;
        }
        this.emptyLayout = findViewById(R.id.fragment_my_board_layout_empty);
        this.swipeRefreshLayout = ((SwipeRefreshLayout) findViewById(R.id.fragment_my_board_layout_refresh_list));
        this.recyclerView = ((RecyclerView) findViewById(R.id.fragment_my_board_list));
        this.errorLayout = ((ErrorLayout) findViewById(R.id.fragment_my_board_error_layout));
        this.progressLayout = ((ProgressLayout) findViewById(R.id.fragment_my_board_init_progress));
        doAfterViews();
    }

    public View findViewById(int id) {
        return ((Activity) context).findViewById(id);
    }

    public void scrollTop() {
        RecyclerViewScrollTopHelper.jumpScroll(recyclerView);
    }

    public static MyBoardView getInstance_(Context context) {
        return new MyBoardView(context);
    }
}
