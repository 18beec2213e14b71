package unnamed;

import android.view.View;

public interface ChildScrollChecker {
    /**
     * Lets the pull-to-refresh layout ask whether the child can still scroll up before it starts a
     * refresh gesture.
     */
    boolean canChildScrollUp(PullToRefreshLayout layout, View child);
}
