/*
 * Runs the my-cafe screen's list. Once a binding is supplied, it wires up pull-to-refresh, a list
 * with an ad slot ahead of the cafe items, decorations, a scroll listener and an error button.
 * Later calls update the data, show or hide the ad and the spinner, and show or hide the error
 * layout. The error type lives in a field so that doAfterViews can apply it again to a new
 * binding. Most methods throw UninitializedPropertyAccessException until afterSetContentView has
 * run. updateSecondaryDivider also needs the decoration and adapter that doAfterViews builds.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import net.daum.android.cafe.external.tiara.TiaraParams;

import net.daum.android.cafe.R;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.adfit.ads.na.AdFitNativeAdBinder;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.activity.myhome.adapter.MyCafeAdapter;
import net.daum.android.cafe.external.tiara.Page;
import net.daum.android.cafe.external.tiara.Section;
import net.daum.android.cafe.model.Cafe;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public final class MyCafePresenter {
    public static final int $stable = 8;
    /**
     * Null until afterSetContentView sets it, and almost every method reads it through a throwing
     * null check.
     */
    public MyCafeBinding binding;
    public androidx.recyclerview.widget.ConcatAdapter concatAdapter;
    public SecondaryDividerDecoration decoration;
    /**
     * Starts as NONE. Every show and hide updates it, and doAfterViews applies it again.
     */
    public ErrorLayoutType errorLayoutType;
    /**
     * Created once in the constructor and placed ahead of the cafe adapter, so its row count
     * shifts where the divider falls.
     */
    public final NativeAdAdapter bizBoardAdapter;
    public final RefreshListener refreshListener;
    public final Context context;
    public final TiaraParams sectionData;
    public final CafeItemListener viewModel;
    /**
     * Replaced with a new instance on each doAfterViews call.
     */
    public MyCafeAdapter myCafeAdapter;

    public MyCafePresenter(Context context2, CafeItemListener cafeItemListener, RefreshListener refreshListener2) {
        this.context = context2;
        this.viewModel = cafeItemListener;
        this.refreshListener = refreshListener2;
        // Tiara params for the top section and the my-cafe page; the ad adapter gets the same
        // object.
        this.sectionData = new TiaraParams(Section.top, Page.my_cafe, null, false, false);
        this.bizBoardAdapter = new NativeAdAdapter(this.sectionData);
        this.errorLayoutType = ErrorLayoutType.NONE;
    }

    /**
     * Places a single secondary divider at the adapter's group divider position plus an offset.
     * Callers pass 1 when the ad row is shown and 0 otherwise; for example, a group divider at 3
     * with the ad shown gives 4.
     */
    public final void updateSecondaryDivider(int i) {
        SecondaryDividerDecoration dividerDecoration = this.decoration;
        MyCafeAdapter myCafeAdapter = null;
        if (dividerDecoration == null) {
            // Throws if doAfterViews has not run yet, so the null assignment is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("decoration");
            dividerDecoration = null;
        }
        MyCafeAdapter myCafeAdapter2 = this.myCafeAdapter;
        if (myCafeAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myCafeAdapter");
        } else {
            myCafeAdapter = myCafeAdapter2;
        }
        // A new one-element list replaces any position set earlier.
        dividerDecoration.setSecondaryDividerPosition(ListFactories.arrayListOf(Integer.valueOf(myCafeAdapter.getGroupDividerPosition() + i)));
    }

    /**
     * The binding must be stored before doAfterViews runs, because that method reads it
     * throughout.
     */
    public final void afterSetContentView(MyCafeBinding myCafeBinding) {
        this.binding = myCafeBinding;
        doAfterViews();
    }

    /**
     * Builds the list from scratch on the current binding. It can run more than once, each time
     * with a new cafe adapter and concat adapter.
     */
    public final void doAfterViews() {
        MyCafeBinding viewBinding = this.binding;
        MyCafeBinding viewBinding2 = null;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }
        viewBinding.myCafeLayoutRefreshList.setOnRefreshListener(this.refreshListener);
        // The ConcatAdapter lists the ad adapter first, so the ad row, when present, comes before
        // every cafe row.
        MyCafeAdapter myCafeAdapter2 = new MyCafeAdapter(this.viewModel);
        this.myCafeAdapter = myCafeAdapter2;
        this.concatAdapter = new androidx.recyclerview.widget.ConcatAdapter(this.bizBoardAdapter, myCafeAdapter2);
        MyCafeBinding viewBinding3 = this.binding;
        if (viewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding3 = null;
        }
        RecyclerView recyclerView = viewBinding3.myCafeList;
        androidx.recyclerview.widget.ConcatAdapter adapter = this.concatAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            adapter = null;
        }
        recyclerView.setAdapter(adapter);
        // The same layout manager instance is also given to the scroll listener further down.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
        MyCafeBinding viewBinding4 = this.binding;
        if (viewBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding4 = null;
        }
        viewBinding4.myCafeList.setLayoutManager(linearLayoutManager);
        MyCafeBinding viewBinding5 = this.binding;
        if (viewBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding5 = null;
        }
        viewBinding5.myCafeList.addItemDecoration(new VerticalEdgeSpacingDecoration(0, 9));
        // Kept in a field because updateSecondaryDivider moves its position later.
        SecondaryDividerDecoration newDecoration = new SecondaryDividerDecoration(this.context);
        newDecoration.setSecondaryDivider(R.drawable.line_divider_8);
        this.decoration = newDecoration;
        MyCafeBinding viewBinding6 = this.binding;
        if (viewBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding6 = null;
        }
        RecyclerView recyclerView2 = viewBinding6.myCafeList;
        SecondaryDividerDecoration dividerDecoration = this.decoration;
        if (dividerDecoration == null) {
            Intrinsics.throwUninitializedPropertyAccessException("decoration");
            dividerDecoration = null;
        }
        recyclerView2.addItemDecoration(dividerDecoration);
        MyCafeBinding viewBinding7 = this.binding;
        if (viewBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding7 = null;
        }
        // Earlier scroll listeners are cleared so that a repeated call leaves only one. Item
        // decorations are added without clearing.
        viewBinding7.myCafeList.clearOnScrollListeners();
        MyCafeBinding viewBinding8 = this.binding;
        if (viewBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding8 = null;
        }
        viewBinding8.myCafeList.addOnScrollListener(new MyCafeScrollListener(this, linearLayoutManager));
        MyCafeBinding viewBinding9 = this.binding;
        if (viewBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            viewBinding2 = viewBinding9;
        }
        viewBinding2.myCafeErrorLayout.setOnButtonClickListener(new ErrorButtonClickListener(this));
        // Shows the stored error type again on the newly bound error layout, so an earlier state
        // survives a rebuild of the views.
        ErrorLayoutType errorLayoutType2 = this.errorLayoutType;
        if (errorLayoutType2 != ErrorLayoutType.NONE) {
            showErrorLayout(errorLayoutType2);
        }
    }

    /**
     * Empties the ad slot and moves the divider back, since no ad row now comes before the cafe
     * items.
     */
    public final void hideBizBoard() {
        this.bizBoardAdapter.clear();
        updateSecondaryDivider(0);
    }

    public final void hideErrorLayout() {
        MyCafeBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }
        viewBinding.myCafeErrorLayout.hide();
        // Setting the type back to NONE keeps isErrorLayoutVisible and the replay in doAfterViews
        // in line with the view.
        this.errorLayoutType = ErrorLayoutType.NONE;
    }

    /**
     * Based on the stored type, not on the view's actual visibility.
     */
    public final boolean isErrorLayoutVisible() {
        return ErrorLayoutType.NONE != this.errorLayoutType;
    }

    /**
     * Stops the refresh spinner first. An empty list shows the empty-cafe error; otherwise the
     * adapter gets the sorted favorites and a full copy of the list.
     */
    public final void onUpdateData(List<? extends Cafe> list) {
        MyCafeBinding viewBinding = this.binding;
        MyCafeAdapter myCafeAdapter2 = null;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }
        viewBinding.myCafeLayoutRefreshList.setRefreshing(false);
        // Returns early here, so the adapter keeps its previous data and the divider is not moved.
        if (list.isEmpty()) {
            showErrorLayout(ErrorLayoutType.EMPTY_MY_CAFE);
            return;
        }
        hideErrorLayout();
        ArrayList<Object> arrayList = new ArrayList<>();
        // Keeps only the favorites; for example, cafes A, B and C with B and C marked favorite
        // give a two-item list.
        for (Cafe cafe : list) {
            if (cafe.isFavorite()) {
                arrayList.add(cafe);
            }
        }
        // Only the favorites are sorted, in place; the full list passed next keeps its input
        // order.
        ListSorting.sortWith(arrayList, new SelectorComparator(new KeySelector(27), 4));
        MyCafeAdapter myCafeAdapter3 = this.myCafeAdapter;
        if (myCafeAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myCafeAdapter");
        } else {
            myCafeAdapter2 = myCafeAdapter3;
        }
        // toMutableList copies the input, so the adapter's list is separate from the caller's.
        myCafeAdapter2.setDataList(arrayList, CollectionsKt.toMutableList(list));
        updateSecondaryDivider(0);
    }

    public final void scrollTop() {
        MyCafeBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }
        ScrollUtils.jumpScroll(viewBinding.myCafeList);
    }

    /**
     * Turning the spinner off also hides the initial loading indicator. Turning it on leaves that
     * indicator as it is.
     */
    public final void setRefresh(boolean z) {
        MyCafeBinding viewBinding = this.binding;
        MyCafeBinding viewBinding2 = null;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }
        viewBinding.myCafeLayoutRefreshList.setRefreshing(z);
        if (!z) {
            MyCafeBinding viewBinding3 = this.binding;
            if (viewBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                viewBinding2 = viewBinding3;
            }
            viewBinding2.myCafeInitProgress.hide();
        }
    }

    /**
     * Gives the ad slot its binder and shifts the divider by one to allow for the ad row ahead of
     * the cafe items.
     */
    public final void showBizBoard(AdFitNativeAdBinder adFitNativeAdBinder) {
        this.bizBoardAdapter.setData(adFitNativeAdBinder);
        updateSecondaryDivider(1);
    }

    public final void showErrorLayout(ErrorLayoutType errorLayoutType2) {
        // The type is stored before the binding check, so it is kept even if the call then throws
        // because no binding is set.
        this.errorLayoutType = errorLayoutType2;
        MyCafeBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }
        viewBinding.myCafeErrorLayout.show(errorLayoutType2);
    }
}
