/*
 * Handles a click on a following-user row: while the row's swipe layout is closed, the click goes
 * to the listener's onUserLayoutClick for this user; otherwise it only closes the swipe layout.
 */
package unnamed;

import android.view.View;

import com.daimajia.swipe.SwipeLayout;

import net.daum.android.cafe.model.FollowingUser;

public final class FollowingUserClickListener implements View.OnClickListener {
    public final FollowingUserViewHolder owner;
    public final FollowingUser user;

    public FollowingUserClickListener(FollowingUserViewHolder owner, FollowingUser user) {
        this.owner = owner;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        if (owner.swipeLayout.getOpenStatus() == SwipeLayout.Status.Close) {
            ((FollowingUserActions) owner.listener).onUserLayoutClick(user);
        } else {
            owner.swipeLayout.close();
        }
    }
}
