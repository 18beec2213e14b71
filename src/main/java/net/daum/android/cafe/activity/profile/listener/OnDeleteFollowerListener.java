/*
 * Callback for removing one followed user, given as the FollowingUser model.
 */
package net.daum.android.cafe.activity.profile.listener;

import net.daum.android.cafe.model.FollowingUser;

public interface OnDeleteFollowerListener {

    public void excute(FollowingUser followingUser);

}
