package net.daum.android.cafe.activity.profile;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.ConcatAdapter;

import java.util.Objects;

import unnamed.BindScopeProvider;
import unnamed.ConstructorMarker;
import unnamed.ContextCallback;
import unnamed.ErrorObserver;
import unnamed.FollowAdapter;
import unnamed.FollowLoadingObserver;
import unnamed.FollowerActionHandler;
import unnamed.FollowerButtonHandler;
import unnamed.FollowerEventObserver;
import unnamed.FragmentProfileFriendBinding;
import unnamed.ItemViewCreator;
import unnamed.LifecycleProvider;
import unnamed.ListItemDecoration;
import unnamed.ListItemObserver;
import unnamed.LoadMoreAdapter;
import unnamed.ModelCallback;
import unnamed.ProfileClickListener;
import net.daum.android.cafe.activity.profile.ProfileActivityViewModel;
import unnamed.ProgressDialogObserver;
import unnamed.RefreshHandler;
import unnamed.ScrollListener;

/**
 * Wires the follower tab's list, refresh, empty-state button and event observers to the follower
 * view model. It keeps no view references of its own.
 */
public final class FollowerListBinder {
    public static final int $stable = 0;
    public static final Factory Companion = new Factory(null);
    public final BindScopeProvider bindScope;

    public FollowerListBinder(
            FragmentProfileFriendBinding binding,
            Context context,
            LifecycleProvider lifecycleOwner,
            ProfileActivityViewModel headerViewModel,
            ProfileClickListener clickListener,
            ProfileFollowerViewModel viewModel,
            ItemViewCreator itemViewCreator,
            BindScopeProvider bindScope,
            ConstructorMarker marker) {
        this.bindScope = bindScope;
        FollowAdapter followAdapter = new FollowAdapter(itemViewCreator, new FollowerActionHandler(this, context, viewModel, 8));
        LoadMoreAdapter loadMoreAdapter = new LoadMoreAdapter(true, new ModelCallback(viewModel, 22));
        // The follower rows come first and the load-more footer last, so the footer always sits
        // below the list.
        ConcatAdapter concatAdapter = new ConcatAdapter(followAdapter, loadMoreAdapter);
        ListItemDecoration itemDecoration = new ListItemDecoration(context);
        binding.srlFollower.setOnRefreshListener(new RefreshHandler(viewModel, 10));
        binding.elFollower.setOnButtonClickListener(new FollowerButtonHandler(viewModel));
        binding.rcvFollower.setAdapter(concatAdapter);
        binding.rcvFollower.addItemDecoration(itemDecoration);
        // Item animations are turned off for this list.
        binding.rcvFollower.setItemAnimator(null);
        binding.rcvFollower.addOnScrollListener(new ScrollListener());
        LiveData loadingEvent = viewModel.getLoadingEvent();
        FollowLoadingObserver loadingObserver = new FollowLoadingObserver(binding, loadMoreAdapter, 0);
        // Every observer is tied to the given lifecycle owner, so no events are delivered once
        // that lifecycle is destroyed.
        loadingEvent.observe(lifecycleOwner, new FollowerEventObserver(loadingObserver));
        LiveData followerListLiveData = viewModel.getFollowerListLiveData();
        // The list observer also gets the load-more adapter and the header view model, so one list
        // update can change the footer and the header together.
        ListItemObserver listObserver = new ListItemObserver(viewModel, itemDecoration, followAdapter, headerViewModel, clickListener, loadMoreAdapter, 3);
        followerListLiveData.observe(lifecycleOwner, new FollowerEventObserver(listObserver));
        LiveData deleteFollowerEvent = viewModel.getDeleteFollowerEvent();
        ContextCallback deleteObserver = new ContextCallback(context, 5);
        deleteFollowerEvent.observe(lifecycleOwner, new FollowerEventObserver(deleteObserver));
        LiveData showProgressDialogEvent = viewModel.getShowProgressDialogEvent();
        ProgressDialogObserver progressDialogObserver = new ProgressDialogObserver(headerViewModel, 3);
        showProgressDialogEvent.observe(lifecycleOwner, new FollowerEventObserver(progressDialogObserver));
        LiveData showErrorDialogEvent = viewModel.getShowErrorDialogEvent();
        FollowerActionHandler errorDialogHandler = new FollowerActionHandler(9, context, this);
        showErrorDialogEvent.observe(lifecycleOwner, new FollowerEventObserver(errorDialogHandler));
        LiveData errorLiveData = viewModel.getErrorLiveData();
        ErrorObserver errorObserver = new ErrorObserver(binding, 0);
        errorLiveData.observe(lifecycleOwner, new FollowerEventObserver(errorObserver));
    }

    public static final class Factory {
        public Factory(ConstructorMarker marker) {
        }

        public final void invoke(
                FragmentProfileFriendBinding binding,
                ProfileFriendTabFragment fragment,
                ProfileActivityViewModel headerViewModel,
                ProfileClickListener clickListener,
                ProfileFollowerViewModel viewModel,
                ItemViewCreator itemViewCreator,
                BindScopeProvider bindScope) {
            // The fragment's view lifecycle owner is used, not the fragment itself, so the
            // observers end with the view. Both requireContext and getViewLifecycleOwner throw
            // when no view is attached.
            new FollowerListBinder(binding, Objects.requireNonNull(fragment.requireContext()), Objects.requireNonNull(fragment.getViewLifecycleOwner()), headerViewModel, clickListener, viewModel, itemViewCreator, bindScope, null);
        }
    }
}
