package unnamed;

import net.daum.android.cafe.R;

import net.daum.android.cafe.activity.cafe.PendingJoinActivity;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;

public final class PendingJoinLayoutHelper {
    public final PendingJoinActivity activity;

    public final PendingJoinNavigationListener navigationListener;

    public PendingJoinLayoutHelper(PendingJoinActivity pendingJoinActivity) {
        PendingJoinNavigationListener lambda = new PendingJoinNavigationListener(this);
        this.navigationListener = lambda;
        this.activity = pendingJoinActivity;
    }

    public static PendingJoinLayoutHelper getInstance(PendingJoinActivity pendingJoinActivity) {
        return new PendingJoinLayoutHelper(pendingJoinActivity);
    }

    public void afterSetContentView() {
        ((CafeLayout) this.activity.findViewById(R.id.cafe_layout)).setOnClickNavigationBarMenuListener(this.navigationListener);
    }
}
