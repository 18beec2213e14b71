package net.daum.android.cafe.activity.profile;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.ConcatAdapter;

import java.util.Objects;

import unnamed.BindScopeProvider;
import unnamed.ConstructorMarker;
import unnamed.ErrorObserver;
import unnamed.FollowLoadingObserver;
import unnamed.FollowerActionHandler;
import unnamed.FollowingAdapter;
import unnamed.FollowingClickListener;
import unnamed.FollowingEventObserver;
import unnamed.FragmentProfileFriendBinding;
import unnamed.ItemViewCreator;
import unnamed.LifecycleProvider;
import unnamed.ListItemDecoration;
import unnamed.ListItemObserver;
import unnamed.LoadMoreAdapter;
import unnamed.ModelCallback;
import unnamed.ProfileClickListener;
import net.daum.android.cafe.activity.profile.ProfileActivityViewModel;
import unnamed.RefreshHandler;
import unnamed.ScrollListener;

/**
 * Following-tab counterpart of the follower binder. It has no delete or progress-dialog observers.
 */
public final class FollowingListBinder {
    public static final int $stable = 0;
    public static final Factory Companion = new Factory(null);
    public final BindScopeProvider bindScope;

    public FollowingListBinder(
            FragmentProfileFriendBinding binding,
            Context context,
            LifecycleProvider lifecycleOwner,
            ProfileActivityViewModel headerViewModel,
            ProfileClickListener clickListener,
            ProfileFollowingViewModel viewModel,
            ItemViewCreator itemViewCreator,
            BindScopeProvider bindScope,
            ConstructorMarker marker) {
        this.bindScope = bindScope;
        FollowingAdapter followingAdapter = new FollowingAdapter(itemViewCreator, new FollowerActionHandler(this, context, viewModel, 10));
        LoadMoreAdapter loadMoreAdapter = new LoadMoreAdapter(true, new ModelCallback(viewModel, 23));
        // The following rows come before the load-more footer, so the footer stays last.
        ConcatAdapter concatAdapter = new ConcatAdapter(followingAdapter, loadMoreAdapter);
        ListItemDecoration itemDecoration = new ListItemDecoration(context);
        binding.srlFollowing.setOnRefreshListener(new RefreshHandler(viewModel, 11));
        binding.elFollowing.setOnButtonClickListener(new FollowingClickListener(viewModel));
        binding.rcvFollowing.setAdapter(concatAdapter);
        binding.rcvFollowing.addItemDecoration(itemDecoration);
        // Item animations are turned off for this list.
        binding.rcvFollowing.setItemAnimator(null);
        binding.rcvFollowing.addOnScrollListener(new ScrollListener());
        LiveData loadingEvent = viewModel.getLoadingEvent();
        // Mode 1 selects the following-tab behaviour of the shared loading observer. The follower
        // tab passes 0.
        FollowLoadingObserver loadingObserver = new FollowLoadingObserver(binding, loadMoreAdapter, 1);
        loadingEvent.observe(lifecycleOwner, new FollowingEventObserver(loadingObserver));
        LiveData followingListLiveData = viewModel.getFollowingListLiveData();
        ListItemObserver listObserver = new ListItemObserver(viewModel, itemDecoration, followingAdapter, headerViewModel, clickListener, loadMoreAdapter, 4);
        followingListLiveData.observe(lifecycleOwner, new FollowingEventObserver(listObserver));
        LiveData showErrorDialogEvent = viewModel.getShowErrorDialogEvent();
        FollowerActionHandler errorDialogHandler = new FollowerActionHandler(11, context, this);
        showErrorDialogEvent.observe(lifecycleOwner, new FollowingEventObserver(errorDialogHandler));
        LiveData errorLiveData = viewModel.getErrorLiveData();
        ErrorObserver errorObserver = new ErrorObserver(binding, 1);
        errorLiveData.observe(lifecycleOwner, new FollowingEventObserver(errorObserver));
    }

    public static final class Factory {
        public Factory(ConstructorMarker marker) {
        }

        public final void invoke(
                FragmentProfileFriendBinding binding,
                ProfileFriendTabFragment fragment,
                ProfileActivityViewModel headerViewModel,
                ProfileClickListener clickListener,
                ProfileFollowingViewModel viewModel,
                ItemViewCreator itemViewCreator,
                BindScopeProvider bindScope) {
            // The observers follow the fragment's view lifecycle. This throws when the fragment
            // has no view or context.
            new FollowingListBinder(binding, Objects.requireNonNull(fragment.requireContext()), Objects.requireNonNull(fragment.getViewLifecycleOwner()), headerViewModel, clickListener, viewModel, itemViewCreator, bindScope, null);
        }
    }
}
