/*
 * Runnable that sets the load-more flag on a LoadMoreHolders target when run. The kind chosen at
 * construction picks a branch, but every branch makes the same setLoadMore call with the stored
 * value.
 */
package unnamed;

import kotlin.reflect.KProperty;

public final class SetLoadMoreTask implements Runnable {
    public final int kind;
    public final LoadMoreHolders target;
    public final boolean value;

    public SetLoadMoreTask(LoadMoreHolders loadMoreHolders, boolean z, int i) {
        this.kind = i;
        this.target = loadMoreHolders;
        this.value = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        boolean payload = this.value;
        LoadMoreHolders loadMoreHolders = this.target;
        switch (kind) {
            case 0:
                loadMoreHolders.setLoadMore(payload);
                return;
            case 1:
                // Reads FollowerListBinder.Companion before the call and leaves the value unused;
                // the read can trigger that class's static initialisation.
                net.daum.android.cafe.activity.profile.FollowerListBinder.Companion companion = net.daum.android.cafe.activity.profile.FollowerListBinder.Companion;
                loadMoreHolders.setLoadMore(payload);
                return;
            default:
                // Likewise reads SubscribeFragment.delegatedProperties without using it. Every
                // kind other than 0 or 1 lands here.
                KProperty[] properties = net.daum.android.cafe.activity.myfeed.subscribe.SubscribeFragment.delegatedProperties;
                loadMoreHolders.setLoadMore(payload);
                return;
        }
    }
}
