/*
 * Request result holding a list of FollowingUser entries, which starts empty, and a showBizBoard
 * flag. toString puts the RequestResult text first.
 */
package net.daum.android.cafe.model;

import java.util.ArrayList;
import java.util.List;

public class FollowingUsers extends RequestResult {
    private List<FollowingUser> followingUserList;
    private boolean showBizBoard;

    public FollowingUsers() {
        followingUserList = new ArrayList<>();
    }

    public List<FollowingUser> getList() {
        return followingUserList;
    }

    public boolean isShowBizBoard() {
        return showBizBoard;
    }

    @Override
    public String toString() {
        return super.toString() + " " + new StringBuilder("FollowingUsers{").append("followingUserList=").append(followingUserList).append('}').toString();
    }
}
