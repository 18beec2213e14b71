/*
 * Click listener bound to one user. Each click casts the holder's listener field to
 * FollowingUserActions and reports the user through onUserIconClick, so that field must implement
 * that interface.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.model.FollowingUser;

public final class FollowingUserClickListener2 implements View.OnClickListener {
    public final FriendViewHolder listener;
    public final FollowingUser user;

    public FollowingUserClickListener2(FriendViewHolder friendViewHolder, FollowingUser followingUser) {
        this.listener = friendViewHolder;
        this.user = followingUser;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ((FollowingUserActions) this.listener.listener).onUserIconClick(this.user);
    }
}
