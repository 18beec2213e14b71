/*
 * Drives a favorite-folder list screen. afterSetContentView must run first, because it stores the
 * binding and creates the folder adapter and layout manager that the other methods use. A
 * ConcatAdapter places the native ad adapter ahead of the folder adapter, so the ad row comes
 * before the folders. onUpdateData ends the refresh and switches between the empty view and the
 * list. Item operations find folders by id through indexOfFolder and pass positions to the folder
 * adapter.
 */
package unnamed;

import net.daum.android.cafe.external.tiara.TiaraParams;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.daimajia.swipe.SwipeLayout;
import com.kakao.adfit.ads.na.AdFitNativeAdBinder;

import java.util.List;

import net.daum.android.cafe.activity.myhome.adapter.MyBoardAdapter;
import net.daum.android.cafe.external.tiara.Page;
import net.daum.android.cafe.external.tiara.Section;
import net.daum.android.cafe.favorite.FavoriteState;
import net.daum.android.cafe.model.FavoriteFolder;
import net.daum.android.cafe.model.FavoriteFolders;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public final class MyBoardView implements DataReceiver<FavoriteFolders> {

    public final Context context;
    public final MyBoardController listener;
    public final MyBoardDataSource dataSource;
    public final NativeAdAdapter bizBoardAdapter;

    public MyBoardAdapter myBoardAdapter;
    public ConcatAdapter concatAdapter;
    public MyBoardBinding binding;
    public LinearLayoutManager layoutManager;

    /**
     * Offset between a folder's index in the data list and the list position used in
     * openSwipeItem.
     */
    public static final int HEADER_COUNT = 1;

    public static final Companion Companion = new Companion(null);

    public MyBoardView(@NonNull Context context,
                       @NonNull MyBoardController listener,
                       @NonNull MyBoardDataSource dataSource) {
        this.context = context;
        this.listener = listener;
        this.dataSource = dataSource;
        // Made in the constructor, so showBizBoard and hideBizBoard act on the same adapter that
        // afterSetContentView later puts first in the ConcatAdapter.
        this.bizBoardAdapter = new NativeAdAdapter(
                new TiaraParams(
                        Section.top,
                        Page.my_cafe,
                        null,
                        false,
                        false
                )
        );
    }

    public void afterSetContentView(@NonNull MyBoardBinding binding) {
        this.binding = binding;

        // 전체 새로고침
        binding.myBoardLayoutRefreshList.setOnRefreshListener(
                new CallbackAdapter4(this, 16)
        );

        this.myBoardAdapter = new MyBoardAdapter(dataSource);

        this.concatAdapter = new ConcatAdapter(this.bizBoardAdapter, this.myBoardAdapter);

        this.binding.myBoardList.setAdapter(this.concatAdapter);
        this.layoutManager = new LinearLayoutManager(this.context);
        this.binding.myBoardList.setLayoutManager(this.layoutManager);
        // Removes any earlier scroll listeners before this view adds its own, so repeat calls do
        // not stack scroll listeners.
        this.binding.myBoardList.clearOnScrollListeners();
        this.binding.myBoardList.addItemDecoration(
                new VerticalEdgeSpacingDecoration(0,0)
        );
        final SearchItemDecoration itemDecoration = new SearchItemDecoration(this.context);
        // Leaves the header row out of this item decoration.
        itemDecoration.addIgnorePosition(MyBoardAdapter.Companion.getHEADER_POSITION());
        this.binding.myBoardList.addItemDecoration(itemDecoration);

        this.binding.myBoardList.addOnScrollListener(new MyBoardScrollListener(this));

        this.binding.myBoardErrorLayout.setOnButtonClickListener(new MyBoardErrorButtonListener(this));

    }

    /**
     * Stopping a refresh also hides the initial progress indicator; starting one leaves it
     * unchanged.
     */
    public void setRefresh(boolean refresh) {
        this.binding.myBoardLayoutRefreshList.setRefreshing(refresh);

        if (!refresh) {
            this.binding.myBoardInitProgress.hide();
        }
    }

    /**
     * Hides both the list and the empty view, so only the error layout remains visible.
     */
    public void showErrorLayout(@NonNull ErrorLayoutType errorLayoutType) {
        this.binding.myBoardLayoutRefreshList.setVisibility(View.GONE);
        this.binding.myBoardLayoutEmpty.getRoot().setVisibility(View.GONE);

        this.binding.myBoardErrorLayout.show(errorLayoutType);
    }

    public void showBizBoard(@NonNull AdFitNativeAdBinder nativeAdBinder) {
        this.bizBoardAdapter.setData(nativeAdBinder);
    }

    public void hideBizBoard() {
        this.bizBoardAdapter.clear();
    }

    public void showEmptyLayout() {
        this.binding.myBoardLayoutRefreshList.setVisibility(View.GONE);
        this.binding.myBoardLayoutEmpty.getRoot().setVisibility(View.VISIBLE);

        this.binding.myBoardErrorLayout.hide();
    }

    public void hideEmptyLayout() {
        this.binding.myBoardLayoutRefreshList.setVisibility(View.VISIBLE);
        this.binding.myBoardLayoutEmpty.getRoot().setVisibility(View.GONE);

        this.binding.myBoardErrorLayout.hide();
    }

    /**
     * Same visibility result as hideEmptyLayout: list shown, empty and error views hidden.
     */
    public void hideErrorLayout() {
        this.binding.myBoardLayoutRefreshList.setVisibility(View.VISIBLE);
        this.binding.myBoardLayoutEmpty.getRoot().setVisibility(View.GONE);

        this.binding.myBoardErrorLayout.hide();
    }


    @Override
    public void onUpdateData(@NonNull FavoriteFolders data) {
        this.setRefresh(false);

        List<FavoriteFolder> list = data.getList();
        // On an empty list the folder adapter keeps its previous data; only the visible layout
        // changes.
        if (list.isEmpty()) {
            this.showEmptyLayout();
        } else {
            this.hideEmptyLayout();

            this.myBoardAdapter.setDataList(list);
        }
    }

    public void scrollTop() {
        ScrollUtils.jumpScroll(this.binding.myBoardList);
    }

    /**
     * Locates the folder by id, so an unknown id removes the row at position 0.
     */
    public void removeItem(@NonNull String fldid) {
        final int position = indexOfFolder(fldid);

        this.myBoardAdapter.removeItem(position);

        // An item count of 1 is treated as no folders left, and the controller is asked to reload.
        if (this.myBoardAdapter.getItemCount() == 1) {
            this.listener.loadData();
        }
    }

    public void updateItem(@NonNull String fldid, FavoriteState state) {
        final int position = indexOfFolder(fldid);

        this.myBoardAdapter.updateItem(position, state);
    }

    public void openSwipeItem(@NonNull FavoriteFolder folder) {
        final int position = indexOfFolder(folder.getFldid());

        // With one header, folder index 2 maps to list position 3; that is the only swipe row left
        // open.
        final int openPosition = position + HEADER_COUNT;
        // Close every visible swipe item except the one being opened
        final int count = this.myBoardAdapter.getItemCount();
        for (int i = 0; i < count; ++i) {
            // findViewByPosition returns null for positions without an attached view, and the
            // instanceof check then skips them.
            final View child = this.layoutManager.findViewByPosition(i);
            if (child instanceof SwipeLayout && i != openPosition) {
                ((SwipeLayout) child).close(true);
            }
        }
    }

    /**
     * Linear scan by id that returns the first match, or 0 when no folder matches.
     */
    public int indexOfFolder(String fldid) {
        final List<FavoriteFolder> list = this.myBoardAdapter.getData();
        final int count = list.size();
        for (int i = 0 ; i < count; ++i) {
            final FavoriteFolder item = list.get(i);
            if (Intrinsics.areEqual(item.getFldid(), fldid)) {
                return i;
            }
        }
        return 0;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
