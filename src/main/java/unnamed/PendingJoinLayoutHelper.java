/*
 * Wires a screen's navigation bar so that its back button finishes the activity.
 */
package unnamed;

import net.daum.android.cafe.R;

import net.daum.android.cafe.activity.cafe.PendingJoinActivity;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType;

public final class PendingJoinLayoutHelper {
    public final PendingJoinActivity activity;

    public final NavigationButtonListener navigationListener;

    public PendingJoinLayoutHelper(PendingJoinActivity pendingJoinActivity) {
        this.activity = pendingJoinActivity;
        // The navigation bar's back button closes the screen; its other buttons do nothing here.
        this.navigationListener = (type, view) -> {
            if (type == NavigationButtonType.BACK) {
                this.activity.finish();
            }
        };
    }

    /**
     * Returns a new helper on every call; nothing is cached.
     */
    public static PendingJoinLayoutHelper getInstance(PendingJoinActivity pendingJoinActivity) {
        return new PendingJoinLayoutHelper(pendingJoinActivity);
    }

    /**
     * Call this only after the activity's content view is set. The layout is looked up by id, and
     * before the view exists that lookup finds nothing and the call fails.
     */
    public void afterSetContentView() {
        ((CafeLayout) this.activity.findViewById(R.id.cafe_layout)).setOnClickNavigationBarMenuListener(this.navigationListener);
    }
}
