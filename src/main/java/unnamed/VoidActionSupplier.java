/*
 * No-argument function bound to one pending join item view. Index 0 calls allowJoin, any other
 * index calls denyJoin, and invoke returns null either way.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class VoidActionSupplier implements Function0 {
    public final int index;
    public final PendingJoinItemView owner;

    public VoidActionSupplier(PendingJoinItemView pendingJoinItemView, int i) {
        this.index = i;
        this.owner = pendingJoinItemView;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        int i = this.index;
        PendingJoinItemView pendingJoinItemView = this.owner;
        // Only 0 is matched, so any other index, such as 1 or -1, denies the join.
        switch (i) {
            case 0:
                int viewType = PendingJoinItemView.VIEW_TYPE;
                pendingJoinItemView.allowJoin();
                break;
            default:
                int otherViewType = PendingJoinItemView.VIEW_TYPE;
                pendingJoinItemView.denyJoin();
                break;
        }
        return null;
    }
}
