/*
 * Shows the pending-join total from JoinWaiters as a number in a TextView.
 */
package net.daum.android.cafe.activity.cafe.view;

import android.widget.TextView;

import net.daum.android.cafe.model.JoinWaiters;

public class PendingJoinViewMemberNumber {
    TextView memberNumber;

    public void update(JoinWaiters joinWaiters) {
        this.memberNumber.setText(Integer.toString(joinWaiters.getTotalSize()));
    }
}
