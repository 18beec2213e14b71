/*
 * Drives a friend-list screen. afterSetContentView stores the view binding and runs doAfterViews,
 * which builds a ConcatAdapter of the ad adapter followed by the friend adapter and wires up the
 * list, its decorations, the scroll listener, pull-to-refresh and the error retry. Incoming data,
 * errors and empty results then switch visibility among the refresh list, the empty view and the
 * error layout. Friends are located by grpcode and userid so their rows can be updated, removed or
 * have other swipe rows closed. A method that reads binding, myFriendAdapter, adapter or
 * layoutManager before afterSetContentView throws an uninitialized-property exception.
 */
package unnamed;

import net.daum.android.cafe.R;

import net.daum.android.cafe.external.tiara.TiaraParams;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.kakao.adfit.ads.na.AdFitNativeAdBinder;

import java.util.List;

import net.daum.android.cafe.activity.myhome.adapter.MyFriendAdapter;
import net.daum.android.cafe.external.tiara.Page;
import net.daum.android.cafe.external.tiara.Section;
import net.daum.android.cafe.favorite.FavoriteState;
import net.daum.android.cafe.model.FollowingUser;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public final class MyFriendPresenter {

    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    /**
     * Created in the constructor, so showBizBoard and hideBizBoard work before the views are
     * bound. It is the first child of the combined adapter.
     */
    public final NativeAdAdapter bizBoardAdapter;
    /**
     * Combined adapter assigned by doAfterViews. Its positions are offset from friend-adapter
     * indices by the items placed ahead of the friend list.
     */
    public ConcatAdapter adapter;
    /**
     * Set only through afterSetContentView; each access checks it and throws if it is still unset.
     */
    public FragmentMyFriendBinding binding;
    public final Context context;
    /**
     * Asked to reload from the error layout's retry button and when a removal leaves the friend
     * adapter with one item.
     */
    public final FollowingFragment dataLoader;
    /**
     * Owns the friend data. Indices returned by findUserPosition refer to this adapter, not to the
     * combined one.
     */
    public MyFriendAdapter myFriendAdapter;
    public final FollowingUserActionListener clickHandler;
    /**
     * Also used by openSwipeItem to find on-screen rows by position.
     */
    public LinearLayoutManager layoutManager;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    static {
        $stable = 8;
    }

    public MyFriendPresenter(Context context, FollowingFragment fragment, FollowingUserActionListener clickHandler) {
        this.context = context;
        this.dataLoader = fragment;
        this.clickHandler = clickHandler;
        // The ad adapter is built from fixed section and page values that do not depend on any
        // later binding.
        TiaraParams request = new TiaraParams(Section.top, Page.my_cafe, null, false, false);
        this.bizBoardAdapter = new NativeAdAdapter(request);
    }

    /**
     * Restores the normal state: list visible, empty view gone, error layout hidden. Each step
     * reads binding again and throws if it was never set.
     */
    public final void hideErrorLayout() {
        FragmentMyFriendBinding fragmentMyFriendBinding = this.binding;
        if (fragmentMyFriendBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentMyFriendBinding = null;
        }
        fragmentMyFriendBinding.myFriendLayoutRefreshList.setVisibility(View.VISIBLE);
        FragmentMyFriendBinding fragmentMyFriendBinding2 = this.binding;
        FragmentMyFriendBinding fragmentMyFriendBinding3 = null;
        if (fragmentMyFriendBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentMyFriendBinding2 = null;
        }
        fragmentMyFriendBinding2.myFriendLayoutEmpty.getRoot().setVisibility(View.GONE);
        FragmentMyFriendBinding fragmentMyFriendBinding4 = this.binding;
        if (fragmentMyFriendBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            fragmentMyFriendBinding3 = fragmentMyFriendBinding4;
        }
        fragmentMyFriendBinding3.myFriendErrorLayout.hide();
    }

    /**
     * Leaves the list visible with both the empty view and the error layout hidden. onUpdateData
     * calls it before handing a non-empty list to the adapter.
     */
    public final void hideEmptyLayout() {
        FragmentMyFriendBinding fragmentMyFriendBinding = this.binding;
        if (fragmentMyFriendBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentMyFriendBinding = null;
        }
        fragmentMyFriendBinding.myFriendLayoutRefreshList.setVisibility(View.VISIBLE);
        FragmentMyFriendBinding fragmentMyFriendBinding2 = this.binding;
        FragmentMyFriendBinding fragmentMyFriendBinding3 = null;
        if (fragmentMyFriendBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentMyFriendBinding2 = null;
        }
        fragmentMyFriendBinding2.myFriendLayoutEmpty.getRoot().setVisibility(View.GONE);
        FragmentMyFriendBinding fragmentMyFriendBinding4 = this.binding;
        if (fragmentMyFriendBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            fragmentMyFriendBinding3 = fragmentMyFriendBinding4;
        }
        fragmentMyFriendBinding3.myFriendErrorLayout.hide();
    }

    /**
     * Unlike showErrorLayout, this keeps the refresh list visible while the empty view is shown;
     * the error layout is hidden.
     */
    public final void showEmptyLayout() {
        FragmentMyFriendBinding fragmentMyFriendBinding = this.binding;
        if (fragmentMyFriendBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentMyFriendBinding = null;
        }
        fragmentMyFriendBinding.myFriendLayoutRefreshList.setVisibility(View.VISIBLE);
        FragmentMyFriendBinding fragmentMyFriendBinding2 = this.binding;
        FragmentMyFriendBinding fragmentMyFriendBinding3 = null;
        if (fragmentMyFriendBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentMyFriendBinding2 = null;
        }
        fragmentMyFriendBinding2.myFriendLayoutEmpty.getRoot().setVisibility(View.VISIBLE);
        FragmentMyFriendBinding fragmentMyFriendBinding4 = this.binding;
        if (fragmentMyFriendBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            fragmentMyFriendBinding3 = fragmentMyFriendBinding4;
        }
        fragmentMyFriendBinding3.myFriendErrorLayout.hide();
    }

    /**
     * Scans the friend adapter's data in order for the first user matching both grpcode and
     * userid, compared null-safely. For example, data [(g1,a),(g1,b)] searched for (g1,b) gives 1,
     * and a search with no match gives -1.
     */
    public final int findUserPosition(String grpcode, String userid) {
        MyFriendAdapter myFriendAdapterVar = this.myFriendAdapter;
        if (myFriendAdapterVar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myFriendAdapter");
            myFriendAdapterVar = null;
        }
        List<FollowingUser> data = myFriendAdapterVar.getData();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            FollowingUser user = data.get(i);
            if (Intrinsics.areEqual(user.getGrpcode(), grpcode) && Intrinsics.areEqual(user.getUserid(), userid)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Must run after binding is set. Each call creates a new myFriendAdapter, adapter and
     * layoutManager, so the old friend adapter is replaced rather than reused.
     */
    public final void doAfterViews() {
        FragmentMyFriendBinding fragmentMyFriendBinding = this.binding;
        FragmentMyFriendBinding fragmentMyFriendBinding2 = null;
        if (fragmentMyFriendBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentMyFriendBinding = null;
        }
        fragmentMyFriendBinding.myFriendLayoutRefreshList.setOnRefreshListener(new CallbackAdapter4(this, 19));
        MyFriendAdapter myFriendAdapterVar = new MyFriendAdapter(this.clickHandler);
        this.myFriendAdapter = myFriendAdapterVar;
        // Ad items come first, so friend index i sits at combined position i plus the ad adapter's
        // item count.
        this.adapter = new ConcatAdapter(this.bizBoardAdapter, myFriendAdapterVar);
        this.layoutManager = new LinearLayoutManager(this.context);
        FragmentMyFriendBinding fragmentMyFriendBinding3 = this.binding;
        if (fragmentMyFriendBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentMyFriendBinding3 = null;
        }
        RecyclerView recyclerView = fragmentMyFriendBinding3.myFriendList;
        ConcatAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            adapter = null;
        }
        recyclerView.setAdapter(adapter);
        FragmentMyFriendBinding fragmentMyFriendBinding4 = this.binding;
        if (fragmentMyFriendBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentMyFriendBinding4 = null;
        }
        fragmentMyFriendBinding4.myFriendList.addItemDecoration(new VerticalEdgeSpacingDecoration(0, 0));
        SearchItemDecoration decoration = new SearchItemDecoration(this.context);
        // The friend adapter's header position is excluded from this decoration.
        decoration.addIgnorePosition(MyFriendAdapter.Companion.getHEADER_POSITION());
        FragmentMyFriendBinding fragmentMyFriendBinding5 = this.binding;
        if (fragmentMyFriendBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentMyFriendBinding5 = null;
        }
        fragmentMyFriendBinding5.myFriendList.addItemDecoration(decoration);
        FragmentMyFriendBinding fragmentMyFriendBinding6 = this.binding;
        if (fragmentMyFriendBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentMyFriendBinding6 = null;
        }
        RecyclerView recyclerView2 = fragmentMyFriendBinding6.myFriendList;
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        if (linearLayoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
            linearLayoutManager = null;
        }
        recyclerView2.setLayoutManager(linearLayoutManager);
        FragmentMyFriendBinding fragmentMyFriendBinding7 = this.binding;
        if (fragmentMyFriendBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentMyFriendBinding7 = null;
        }
        // Clearing first keeps repeated doAfterViews calls from stacking scroll listeners on the
        // same list.
        fragmentMyFriendBinding7.myFriendList.clearOnScrollListeners();
        FragmentMyFriendBinding fragmentMyFriendBinding8 = this.binding;
        if (fragmentMyFriendBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentMyFriendBinding8 = null;
        }
        fragmentMyFriendBinding8.myFriendList.addOnScrollListener(new FriendListScrollListener(this));
        FragmentMyFriendBinding fragmentMyFriendBinding9 = this.binding;
        if (fragmentMyFriendBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            fragmentMyFriendBinding2 = fragmentMyFriendBinding9;
        }
        // The error layout's retry button loads the list again.
        fragmentMyFriendBinding2.myFriendErrorLayout.setOnButtonClickListener(v -> {
            if (v.getId() == R.id.error_layout_button_retry) {
                this.dataLoader.loadData();
            }
        });
    }

    /**
     * The binding must be assigned before doAfterViews runs, because every step there reads it.
     */
    public final void afterSetContentView(FragmentMyFriendBinding b) {
        this.binding = b;
        doAfterViews();
    }

    /**
     * An empty list shows the empty view and returns without calling setDataList, so the friend
     * adapter keeps whatever data it already had. A non-empty list hides the empty view and
     * replaces the data.
     */
    public final void onUpdateData(List<? extends FollowingUser> userFriends) {
        MyFriendAdapter myFriendAdapterVar = null;
        if (userFriends.isEmpty()) {
            showEmptyLayout();
            return;
        }
        hideEmptyLayout();
        MyFriendAdapter myFriendAdapterVar2 = this.myFriendAdapter;
        if (myFriendAdapterVar2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myFriendAdapter");
        } else {
            myFriendAdapterVar = myFriendAdapterVar2;
        }
        myFriendAdapterVar.setDataList(userFriends);
    }

    public final void showBizBoard(AdFitNativeAdBinder b) {
        // Passes the binder to the ad adapter, which sits ahead of the friends in the combined
        // list.
        this.bizBoardAdapter.setData(b);
    }

    public final void hideBizBoard() {
        // Clears only the ad adapter; the friend list is left untouched.
        this.bizBoardAdapter.clear();
    }

    /**
     * Hides both the list and the empty view so that only the error layout, shown with the given
     * type, is visible.
     */
    public final void showErrorLayout(ErrorLayoutType type) {
        FragmentMyFriendBinding fragmentMyFriendBinding = this.binding;
        FragmentMyFriendBinding fragmentMyFriendBinding2 = null;
        if (fragmentMyFriendBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentMyFriendBinding = null;
        }
        fragmentMyFriendBinding.myFriendLayoutRefreshList.setVisibility(View.GONE);
        FragmentMyFriendBinding fragmentMyFriendBinding3 = this.binding;
        if (fragmentMyFriendBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentMyFriendBinding3 = null;
        }
        fragmentMyFriendBinding3.myFriendLayoutEmpty.getRoot().setVisibility(View.GONE);
        FragmentMyFriendBinding fragmentMyFriendBinding4 = this.binding;
        if (fragmentMyFriendBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            fragmentMyFriendBinding2 = fragmentMyFriendBinding4;
        }
        fragmentMyFriendBinding2.myFriendErrorLayout.show(type);
    }

    /**
     * Closes every other on-screen swipe row so that only the chosen user's row is left open.
     * Nothing happens when the user is not in the data.
     */
    public final void openSwipeItem(FollowingUser item) {
        String grpcode = item.getGrpcode();
        String userid = item.getUserid();
        int position = findUserPosition(grpcode, userid);
        if (position != -1) {
            // The combined adapter places one item ahead of the friend list.
            int postitonOnAdapter = position + 1;
            MyFriendAdapter myFriendAdapterVar = this.myFriendAdapter;
            if (myFriendAdapterVar == null) {
                Intrinsics.throwUninitializedPropertyAccessException("myFriendAdapter");
                myFriendAdapterVar = null;
            }
            int len = myFriendAdapterVar.getItemCount();
            // findViewByPosition gives null for a position without a laid-out view, and instanceof
            // rejects null, so such positions are skipped. For example, a user at index 2 maps to
            // position 3, and the SwipeLayout rows at 0, 1, 2, 4 and onward are closed.
            for (int i = 0; i < len; i++) {
                LinearLayoutManager linearLayoutManager = this.layoutManager;
                if (linearLayoutManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                    linearLayoutManager = null;
                }
                View child = linearLayoutManager.findViewByPosition(i);
                if ((child instanceof SwipeLayout) && i != postitonOnAdapter) {
                    ((SwipeLayout) child).close(true);
                }
            }
        }
    }

    /**
     * Does nothing for an unknown user; otherwise passes the friend-adapter index and the new
     * favorite state to the adapter.
     */
    public final void updateItem(String grpcode, String userid, FavoriteState favoriteState) {
        int position = findUserPosition(grpcode, userid);
        if (position == -1) {
            return;
        }
        MyFriendAdapter myFriendAdapterVar = this.myFriendAdapter;
        if (myFriendAdapterVar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myFriendAdapter");
            myFriendAdapterVar = null;
        }
        myFriendAdapterVar.updateItem(position, favoriteState);
    }

    public final void removeItem(String grpcode, String userid) {
        int position = findUserPosition(grpcode, userid);
        if (position != -1) {
            MyFriendAdapter myFriendAdapterVar = this.myFriendAdapter;
            if (myFriendAdapterVar == null) {
                Intrinsics.throwUninitializedPropertyAccessException("myFriendAdapter");
                myFriendAdapterVar = null;
            }
            myFriendAdapterVar.removeItem(position);
            MyFriendAdapter myFriendAdapterVar2 = this.myFriendAdapter;
            if (myFriendAdapterVar2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("myFriendAdapter");
                myFriendAdapterVar2 = null;
            }
            // After the removal, an item count of exactly 1 triggers a reload through dataLoader.
            // For example, 2 items minus the removed one leaves 1, so the list is reloaded.
            if (myFriendAdapterVar2.getItemCount() == 1) {
                this.dataLoader.loadData();
            }
        }
    }

    /**
     * Turning refresh off also hides the initial progress indicator; turning it on leaves that
     * indicator as it is.
     */
    public final void setRefresh(boolean refreshing) {
        FragmentMyFriendBinding fragmentMyFriendBinding = this.binding;
        FragmentMyFriendBinding fragmentMyFriendBinding2 = null;
        if (fragmentMyFriendBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentMyFriendBinding = null;
        }
        fragmentMyFriendBinding.myFriendLayoutRefreshList.setRefreshing(refreshing);
        if (!refreshing) {
            FragmentMyFriendBinding fragmentMyFriendBinding3 = this.binding;
            if (fragmentMyFriendBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                fragmentMyFriendBinding2 = fragmentMyFriendBinding3;
            }
            fragmentMyFriendBinding2.myFriendInitProgress.hide();
        }
    }

    public final void scrollTop() {
        FragmentMyFriendBinding fragmentMyFriendBinding = this.binding;
        if (fragmentMyFriendBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentMyFriendBinding = null;
        }
        // Delegates scrolling to ScrollUtils.jumpScroll on the friend list.
        ScrollUtils.jumpScroll(fragmentMyFriendBinding.myFriendList);
    }
}
