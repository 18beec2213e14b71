/*
 * Reacts to loading-status updates for one of two profile lists, chosen by variant. A status that
 * maps to 1 or 2 stops that list's refresh spinner, and one that maps to 3 posts a
 * LoadMoreRunnable to the list view. Null and any other mapped value change nothing, and Unit is
 * returned in every case.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.daum.android.cafe.activity.profile.state.LoadingStatus;
import net.daum.android.cafe.widget.recycler.LoadMoreAdapter;

public final class FollowLoadingObserver implements Function1 {
    // 0 observes the follower list, any other value the following list
    public final int variant;
    public final FragmentProfileFriendBinding binding;
    public final LoadMoreAdapter recyclerViewLoadMoreHelper;

    public FollowLoadingObserver(FragmentProfileFriendBinding fragmentProfileFriendBinding, LoadMoreAdapter loadMoreHolders, int variant) {
        this.variant = variant;
        this.binding = fragmentProfileFriendBinding;
        this.recyclerViewLoadMoreHelper = loadMoreHolders;
    }

    @Override
    public final Object invoke(Object status) {
        int i = this.variant;
        LoadMoreAdapter loadMoreHolders = this.recyclerViewLoadMoreHelper;
        FragmentProfileFriendBinding fragmentProfileFriendBinding = this.binding;
        LoadingStatus loadingStatus = (LoadingStatus) status;
        switch (i) {
            case 0:
                // The switch-map array turns the enum ordinal into a case number; a null status
                // becomes -1, which matches no case.
                switch (loadingStatus == null ? -1 : LoadingStatusMappings.$EnumSwitchMapping$0[loadingStatus.ordinal()]) {
                    case 1:
                    case 2:
                        // Statuses mapping to 1 and 2 both end the refresh animation.
                        fragmentProfileFriendBinding.srlFollower.setRefreshing(false);
                        break;
                    case 3:
                        // Posting runs the runnable later on the view's thread rather than inside
                        // this callback; the follower list passes 3 and the following list passes
                        // 4.
                        fragmentProfileFriendBinding.rcvFollower.post(new LoadMoreRunnable(loadMoreHolders, 3));
                        break;
                }
                return Unit.INSTANCE;
            default:
                switch (loadingStatus == null ? -1 : LoadingStatusMappings.$EnumSwitchMapping$0[loadingStatus.ordinal()]) {
                    case 1:
                    case 2:
                        fragmentProfileFriendBinding.srlFollowing.setRefreshing(false);
                        break;
                    case 3:
                        fragmentProfileFriendBinding.rcvFollowing.post(new LoadMoreRunnable(loadMoreHolders, 4));
                        break;
                }
                return Unit.INSTANCE;
        }
    }
}
