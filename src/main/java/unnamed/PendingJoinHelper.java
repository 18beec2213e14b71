/*
 * Shows the total count of pending join waiters in a text view of PendingJoinActivity.
 * afterSetContentView must run after the activity's content view is set and before any update,
 * since update writes to the view it looks up.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.widget.TextView;

import net.daum.android.cafe.activity.cafe.PendingJoinActivity;
import net.daum.android.cafe.model.JoinWaiters;

public final class PendingJoinHelper {
    public final PendingJoinActivity activity;

    public TextView memberNumberView;

    public PendingJoinHelper(PendingJoinActivity pendingJoinActivity) {
        this.activity = pendingJoinActivity;
    }

    public static PendingJoinHelper getInstance(PendingJoinActivity pendingJoinActivity) {
        return new PendingJoinHelper(pendingJoinActivity);
    }

    public void afterSetContentView() {
        memberNumberView = (TextView) activity.findViewById(R.id.activity_pending_join_text_member_number);
    }

    public void update(JoinWaiters joinWaiters) {
        TextView textView = memberNumberView;

        // The count is shown as plain decimal text; 12 waiters display "12".
        int size = joinWaiters.getTotalSize();
        textView.setText(Integer.toString(size));
    }
}
