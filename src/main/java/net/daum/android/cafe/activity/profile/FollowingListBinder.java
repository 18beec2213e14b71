/*
 * Wires the following tab of a profile screen: the constructor builds adapters, attaches listeners
 * to the binding's views and subscribes to the following view model's LiveData with the given
 * lifecycle owner, keeping only bindScope afterwards. Rows sit in a FollowingAdapter followed by a
 * LoadMoreAdapter footer in one ConcatAdapter; the footer and pull-to-refresh call loadMore and
 * loadInit. The star button runs a FavoriteFriendAction whose callback hands the same action info
 * back to the view model. Each list update decides from getFollowListCnt whether paging continues
 * and sends the total to the header and tab view models. Factory.invoke builds it from a fragment.
 */
package net.daum.android.cafe.activity.profile;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.profile.entity.ProfileFriendTab;
import net.daum.android.cafe.favorite.FavoriteActionInfo;
import net.daum.android.cafe.favorite.FavoriteFriendAction;
import net.daum.android.cafe.favorite.FavoriteToggleType;
import net.daum.android.cafe.model.profile.Follow;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;
import net.daum.android.cafe.widget.recycler.ItemDecoration.TwoToneDividerItemDecoration;
import net.daum.android.cafe.widget.recycler.LoadMoreAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FollowLoadingObserver;
import unnamed.FollowingAdapter;
import unnamed.FollowingClickListener;
import unnamed.FragmentProfileFriendBinding;
import unnamed.ProfileFriendTabViewModel;

public final class FollowingListBinder {
    public static final int $stable = 0;
    /**
     * Shared Factory instance; construction goes through Companion.invoke.
     */
    public static final Factory Companion = new Factory(null);
    /**
     * Stored so the suspended-member dialog can run it after construction has finished.
     */
    public final Function0<Unit> bindScope;

    public FollowingListBinder(
            FragmentProfileFriendBinding binding,
            Context context,
            LifecycleOwner lifecycleOwner,
            ProfileActivityViewModel headerViewModel,
            ProfileFriendTabViewModel clickListener,
            ProfileFollowingViewModel viewModel,
            Function1<Follow, Unit> itemViewCreator,
            Function0<Unit> bindScope,
            DefaultConstructorMarker marker) {
        this.bindScope = bindScope;
        // The star button toggles the friend's favorite; on success the row is updated or removed.
        Function1<Follow, Unit> favoriteAction = follow -> {
            // Built from the row's current favorite state, group code and user id; the same object
            // goes to removeOrUpdate, so the view model sees exactly what was toggled.
            FavoriteActionInfo.Friend info = new FavoriteActionInfo.Friend(
                    follow.getFavoriteState(), FavoriteToggleType.Favorite, follow.getGrpcode(), follow.getUserid());
            // execute starts the toggle; the lambda is the completion callback given to
            // FavoriteFriendAction.
            new FavoriteFriendAction(context, info, () -> viewModel.removeOrUpdate(info)).execute();
            return Unit.INSTANCE;
        };
        // Argument order differs from FollowAdapter: itemViewCreator comes first, the star action
        // second.
        FollowingAdapter followingAdapter = new FollowingAdapter(itemViewCreator, favoriteAction);
        LoadMoreAdapter loadMoreAdapter = new LoadMoreAdapter(true, () -> {
            viewModel.loadMore();
            return Unit.INSTANCE;
        });
        // The footer follows the rows, so its position equals the loaded item count.
        ConcatAdapter concatAdapter = new ConcatAdapter(followingAdapter, loadMoreAdapter);
        TwoToneDividerItemDecoration itemDecoration = new TwoToneDividerItemDecoration(context);
        // Pull-to-refresh calls loadInit on the view model.
        binding.srlFollowing.setOnRefreshListener(viewModel::loadInit);
        binding.elFollowing.setOnButtonClickListener(new FollowingClickListener(viewModel));
        binding.rcvFollowing.setAdapter(concatAdapter);
        binding.rcvFollowing.addItemDecoration(itemDecoration);
        // A null animator turns off RecyclerView's default item animations.
        binding.rcvFollowing.setItemAnimator(null);
        binding.rcvFollowing.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Scrolling the list folds the profile header's detail panel.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && context instanceof ProfileActivity) {
                    ((ProfileActivity) context).getMediator().onRequestWrapperFold();
                }
            }
        });
        LiveData loadingEvent = viewModel.getLoadingEvent();
        FollowLoadingObserver loadingObserver = new FollowLoadingObserver(binding, loadMoreAdapter, 1);
        // Each loading event is passed to FollowLoadingObserver, which holds the binding and
        // footer adapter.
        loadingEvent.observe(lifecycleOwner, loadingObserver::invoke);
        LiveData<List<Follow>> followingListLiveData = viewModel.getFollowingListLiveData();
        followingListLiveData.observe(lifecycleOwner, follows -> {
            int followListCount = viewModel.getFollowListCnt();
            // While fewer items are loaded than the total, the position just past the last item
            // is the load-more row, so the decoration skips it.
            boolean more = follows.size() < followListCount;
            // Example: 30 loaded of 30 gives more false, the ignore list is cleared and the footer
            // is turned off after the diff; 30 of 50 keeps position 30 without a divider.
            if (more) {
                ArrayList<Integer> ignore = new ArrayList<>();
                ignore.add(follows.size());
                itemDecoration.setIgnorePosition(ignore);
            } else {
                itemDecoration.clearIgnorePosition();
            }
            // The footer flag is set in the commit callback, after the new rows are applied.
            followingAdapter.submitList(follows, () -> loadMoreAdapter.setLoadMore(more));
            // The server total, not the loaded size, feeds the header count and the tab label.
            headerViewModel.updateFriendCount(ProfileFriendTab.FOLLOWING, followListCount);
            clickListener.setFollowingTabCount(followListCount);
        });
        LiveData<Unit> showErrorDialogEvent = viewModel.getShowErrorDialogEvent();
        // Server result 20005 (suspended member): after OK the given stop action runs.
        showErrorDialogEvent.observe(lifecycleOwner, unit ->
                new CafeDialog.Builder(context).setMessage(R.string.ProfileActivity_stop_act_user)
                        .setPositiveButton(R.string.AlertDialog_select_button_ok, (dialog, which) -> {
                            this.bindScope.invoke();
                            dialog.dismiss();
                        })
                        .show());
        LiveData<ErrorLayoutType> errorLiveData = viewModel.getErrorLiveData();
        // Null hides the error layout; any other value shows that layout type.
        errorLiveData.observe(lifecycleOwner, type -> {
            if (type != null) {
                binding.elFollowing.show(type);
            } else {
                binding.elFollowing.hide();
            }
        });
    }

    /**
     * Builds a FollowingListBinder from a fragment.
     */
    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
        }

        public final void invoke(
                FragmentProfileFriendBinding binding,
                ProfileFriendTabFragment fragment,
                ProfileActivityViewModel headerViewModel,
                ProfileFriendTabViewModel clickListener,
                ProfileFollowingViewModel viewModel,
                Function1<Follow, Unit> itemViewCreator,
                Function0<Unit> bindScope) {
            // requireContext and getViewLifecycleOwner throw unless the fragment is attached and
            // has a view, so this runs while the view exists and the observers end with it.
            new FollowingListBinder(binding, Objects.requireNonNull(fragment.requireContext()), Objects.requireNonNull(fragment.getViewLifecycleOwner()), headerViewModel, clickListener, viewModel, itemViewCreator, bindScope, null);
        }
    }
}
