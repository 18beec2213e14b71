/*
 * Drives the list of followed users on the friend tab. It finds the list, pull-to-refresh, empty,
 * error and progress views in the hosting activity, wires refresh and retry back to the fragment's
 * loadData, and switches which of those views shows as data or errors arrive. Create it with
 * getInstance_, call setFragment before any refresh or retry can fire, then call
 * afterSetContentView once the layout is set. The update, remove and swipe methods read the views
 * and adapter that afterSetContentView sets up. Rows are looked up by user id through a linear
 * scan of the adapter's data.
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
import net.daum.android.cafe.activity.myhome.MyFriendFragment;
import net.daum.android.cafe.activity.myhome.MyHomeActivity;
import net.daum.android.cafe.activity.myhome.adapter.MyFriendAdapter;
import net.daum.android.cafe.favorite.FavoriteState;
import net.daum.android.cafe.model.FollowingUser;
import net.daum.android.cafe.util.RecyclerViewScrollTopHelper;
import net.daum.android.cafe.widget.ProgressLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;
import net.daum.android.cafe.widget.recycler.ItemDecoration.TopBottomSpacesItemDecoration;

public final class MyFriendView {

    /**
     * Set only when the context is a MyHomeActivity; it is also the context handed to the layout
     * manager.
     */
    MyHomeActivity activity;
    private Context context;
    private LinearLayoutManager layoutManager;
    private MyFriendFragment fragment;

    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    View emptyLayout;
    private ProgressLayout progressLayout;
    ErrorLayout errorLayout;

    private MyFriendAdapter adapter;


    private MyFriendView(Context context) {
        this.context = context;
        init();
    }

    public void setFragment(MyFriendFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Does nothing unless the context is an Activity, because findViewById casts it to one. The
     * view fields are filled here and then configured by doAfterViews, so every other view method
     * depends on this having run.
     */
    public void afterSetContentView() {
        if (!(context instanceof Activity))
            return;
        swipeRefreshLayout = (SwipeRefreshLayout)findViewById(R.id.fragment_my_friend_layout_refresh_list);
        errorLayout = (ErrorLayout) findViewById(R.id.fragment_my_friend_error_layout);
        recyclerView = (RecyclerView) findViewById(R.id.fragment_my_friend_list);
        emptyLayout = findViewById(R.id.fragment_my_friend_layout_empty);
        progressLayout = (ProgressLayout) findViewById(R.id.fragment_my_friend_init_progress);
        doAfterViews();
    }

    public View findViewById(int id) {
        return ((Activity) context).findViewById(id);
    }


    private void init() {
        if (context instanceof Activity) {
            Activity activityContext = (Activity) context;
        }
        if (context instanceof MyHomeActivity)
            activity = (MyHomeActivity) context;

    }

    /**
     * Each step needs the views found in afterSetContentView, so this runs only after they are
     * assigned.
     */
    void doAfterViews() {
        initSwipeRefreshLayout();
        initRecyclerView();
        initErrorLayout();
    }

    private void initSwipeRefreshLayout() {
        swipeRefreshLayout.setColorSchemeResources(R.color.point_color);
        // The lambda reads the fragment field when the user pulls, not when the lambda is created,
        // so setFragment may come later but must precede the first pull.
        swipeRefreshLayout.setOnRefreshListener(() -> fragment.loadData());
    }

    private void initRecyclerView() {
        adapter = new MyFriendAdapter();
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new TopBottomSpacesItemDecoration(0, 9));
        recyclerView.setLayoutManager(layoutManager);
        // Clearing first keeps a second call from stacking another scroll listener on the same
        // list.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Pull-to-refresh is allowed only while the first item is fully visible. With item
                // 5 at the top, a downward drag scrolls the list rather than starting a refresh.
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
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.error_layout_button_retry) {
                    fragment.loadData();
                }
            }
        });
    }

    /**
     * An empty list shows the empty view and leaves the adapter's previous data in place; only a
     * non-empty list replaces the adapter contents.
     */
    public void onUpdateData(List<FollowingUser> posts) {
        if (posts.isEmpty()) {
            showEmptyLayout();
        } else {
            hideEmptyLayout();
            adapter.setDataList(posts);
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

    public void showErrorLayout(ErrorLayoutType type) {
        // The swipe layout holds the list, so hiding it hides the list along with the empty view
        // while the error shows.
        swipeRefreshLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        errorLayout.show(type);
    }

    public void hideErrorLayout() {
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        errorLayout.hide();
    }

    /**
     * Stopping also hides the initial progress view; starting does not show it.
     */
    public void setRefresh(boolean isRefresh) {
        swipeRefreshLayout.setRefreshing(isRefresh);
        if (isRefresh == false)
            progressLayout.hide();
    }

    public void openSwipeItem(FollowingUser followingUser) {
        // The adapter position is taken to be one more than the data index, so index 0 maps to
        // position 1; an unknown id gives position 0 and every row is closed.
        int currentOpenPosition = getPosistion(followingUser.getUserid()) + 1;

        // Only rows the layout manager has laid out return a view; off-screen positions give null
        // and are skipped. Every other SwipeLayout row is closed with animation, so at most the
        // chosen row stays open.
        for( int i = 0; i < adapter.getItemCount() ; i++) {
            View childView = layoutManager.findViewByPosition(i);
            if(childView instanceof SwipeLayout) {
                if(i == currentOpenPosition)
                    continue;
                SwipeLayout swipeLayout = (SwipeLayout)childView;
                swipeLayout.close(true);
            }
        }
    }

    /**
     * Returns the first index whose user id equals currentId, compared with equals on the stored
     * id, so stored ids are expected to be non-null.
     */
    private int getPosistion (String  currentId) {
        List<FollowingUser> list = adapter.getData();
        for (int index = 0; index < list.size(); index++) {
            if(list.get(index).getUserid().equals(currentId))
                return index;
        }
        // An id that is not found yields -1, so remove and update change nothing.
        return -1;
    }

    public void scrollTop () {
        RecyclerViewScrollTopHelper.jumpScroll(recyclerView);
    }

    /**
     * After removal, a remaining item count of exactly 1 makes the fragment reload its data. With
     * 2 items, removing one leaves 1 and triggers loadData; with 3 items, nothing reloads.
     */
    public void removeItem(String userId) {
        int posistion = getPosistion(userId);
        if (posistion < 0) {
            return;
        }
        adapter.removeItem(posistion);
        if (adapter.getItemCount() == 1) {
            fragment.loadData();
        }
    }

    /**
     * The state is passed to the adapter at the data index found for userId.
     */
    public void updateItem(String userId, FavoriteState state) {
        int posistion = getPosistion(userId);
        if (posistion < 0) {
            return;
        }
        adapter.updateItem(posistion, state);
    }

    /**
     * Each call builds a new instance; nothing is cached.
     */
    public static MyFriendView getInstance_(Context context) {
        return new MyFriendView(context);
    }
}
