/*
 * Wires the follower tab of a profile screen: the constructor builds adapters, attaches listeners
 * to the binding's views and subscribes to the follower view model's LiveData with the given
 * lifecycle owner; afterwards the object keeps only bindScope. Follower rows sit in a
 * FollowAdapter followed by a LoadMoreAdapter footer inside one ConcatAdapter, and the footer
 * callback and pull-to-refresh call loadMore and loadInit. Each list update compares the loaded
 * size with getFollowListCnt to decide whether paging continues, adjusts divider and footer, and
 * sends the total to the header and tab view models. Factory.invoke builds it from a fragment.
 */
package net.daum.android.cafe.activity.profile;

import android.content.Context;
import android.widget.Toast;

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
import net.daum.android.cafe.model.profile.Follow;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;
import net.daum.android.cafe.widget.recycler.ItemDecoration.TwoToneDividerItemDecoration;
import net.daum.android.cafe.widget.recycler.LoadMoreAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FollowAdapter;
import unnamed.FollowLoadingObserver;
import unnamed.FollowerClickListener;
import unnamed.FragmentProfileFriendBinding;
import unnamed.ProfileFriendTabViewModel;

public final class FollowerListBinder {
    public static final int $stable = 0;
    /**
     * Shared Factory instance; callers build a binder through Companion.invoke.
     */
    public static final Factory Companion = new Factory(null);
    /**
     * Kept in a field because the suspended-member dialog's OK button runs it long after
     * construction.
     */
    public final Function0<Unit> bindScope;

    public FollowerListBinder(
            FragmentProfileFriendBinding binding,
            Context context,
            LifecycleOwner lifecycleOwner,
            ProfileActivityViewModel headerViewModel,
            ProfileFriendTabViewModel clickListener,
            ProfileFollowerViewModel viewModel,
            Function1<Follow, Unit> itemViewCreator,
            Function0<Unit> bindScope,
            DefaultConstructorMarker marker) {
        this.bindScope = bindScope;
        // The row's delete button asks for confirmation first; a tap on the row opens the profile.
        Function1<Follow, Unit> deleteAction = follow -> {
            new CafeDialog.Builder(context).setMessage(R.string.FollowerView_delete_message)
                    .setPositiveButton(R.string.FollowerView_confirm_button_positive, (dialog, which) -> {
                        viewModel.deleteFollower(follow);
                        dialog.dismiss();
                    })
                    .setNegativeButton(R.string.FollowerView_confirm_button_negative, (dialog, which) -> dialog.dismiss())
                    .show();
            return Unit.INSTANCE;
        };
        // Rows get the confirm-then-delete action and the caller's itemViewCreator for taps.
        FollowAdapter followAdapter = new FollowAdapter(deleteAction, itemViewCreator);
        // The footer's callback asks the view model for the next page.
        LoadMoreAdapter loadMoreAdapter = new LoadMoreAdapter(true, () -> {
            viewModel.loadMore();
            return Unit.INSTANCE;
        });
        // The footer follows the follower rows, so its adapter position equals the number of
        // loaded followers.
        ConcatAdapter concatAdapter = new ConcatAdapter(followAdapter, loadMoreAdapter);
        TwoToneDividerItemDecoration itemDecoration = new TwoToneDividerItemDecoration(context);
        // Pull-to-refresh calls loadInit on the view model.
        binding.srlFollower.setOnRefreshListener(viewModel::loadInit);
        binding.elFollower.setOnButtonClickListener(new FollowerClickListener(viewModel));
        binding.rcvFollower.setAdapter(concatAdapter);
        binding.rcvFollower.addItemDecoration(itemDecoration);
        // A null animator turns off RecyclerView's default item animations for inserts, removals
        // and changes.
        binding.rcvFollower.setItemAnimator(null);
        binding.rcvFollower.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Scrolling the list folds the profile header's detail panel.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && context instanceof ProfileActivity) {
                    ((ProfileActivity) context).getMediator().onRequestWrapperFold();
                }
            }
        });
        LiveData loadingEvent = viewModel.getLoadingEvent();
        FollowLoadingObserver loadingObserver = new FollowLoadingObserver(binding, loadMoreAdapter, 0);
        // Every loading event is handed to FollowLoadingObserver, which was given the binding and
        // the footer adapter.
        loadingEvent.observe(lifecycleOwner, loadingObserver::invoke);
        LiveData<List<Follow>> followerListLiveData = viewModel.getFollowerListLiveData();
        // One list update changes the footer, the header count and the tab count together.
        followerListLiveData.observe(lifecycleOwner, followList -> {
            // The total comes from the view model at update time, not from the list, so it can
            // exceed the loaded size.
            int totalCount = viewModel.getFollowListCnt();
            // If the total is zero or below the list size, more is false and paging stops.
            boolean more = followList.size() < totalCount;
            // Example: 20 loaded of 45 gives more true and position 20, the footer, is left
            // without a divider; 45 of 45 gives false and the ignore list is cleared.
            if (more) {
                ArrayList<Integer> ignore = new ArrayList<>();
                ignore.add(followList.size());
                itemDecoration.setIgnorePosition(ignore);
            } else {
                itemDecoration.clearIgnorePosition();
            }
            // loadMore is set once the diff is applied, so the footer changes with the new rows.
            followAdapter.submitList(followList, () -> loadMoreAdapter.setLoadMore(more));
            // Header and tab show totalCount, for example 45 while only 20 rows are loaded.
            headerViewModel.updateFriendCount(ProfileFriendTab.FOLLOWER, totalCount);
            clickListener.setFollowerTabCount(totalCount);
        });
        LiveData<Unit> deleteFollowerEvent = viewModel.getDeleteFollowerEvent();
        // Each delete event shows the deletion toast once per emission.
        deleteFollowerEvent.observe(lifecycleOwner, unit ->
                Toast.makeText(context, R.string.FollowerView_delete_result_message, Toast.LENGTH_SHORT).show());
        LiveData<Boolean> showProgressDialogEvent = viewModel.getShowProgressDialogEvent();
        // Progress booleans go straight to the header view model's progress layout.
        showProgressDialogEvent.observe(lifecycleOwner, headerViewModel::setShowProgressLayout);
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
                binding.elFollower.show(type);
            } else {
                binding.elFollower.hide();
            }
        });
    }

    /**
     * Builds a FollowerListBinder from a fragment instead of a raw context and lifecycle owner.
     */
    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
        }

        public final void invoke(
                FragmentProfileFriendBinding binding,
                ProfileFriendTabFragment fragment,
                ProfileActivityViewModel headerViewModel,
                ProfileFriendTabViewModel clickListener,
                ProfileFollowerViewModel viewModel,
                Function1<Follow, Unit> itemViewCreator,
                Function0<Unit> bindScope) {
            // requireContext throws if the fragment is not attached, and getViewLifecycleOwner
            // throws when the fragment has no view, so this must run while the view exists;
            // observers then stop with the view's lifecycle.
            new FollowerListBinder(binding, Objects.requireNonNull(fragment.requireContext()), Objects.requireNonNull(fragment.getViewLifecycleOwner()), headerViewModel, clickListener, viewModel, itemViewCreator, bindScope, null);
        }
    }
}
