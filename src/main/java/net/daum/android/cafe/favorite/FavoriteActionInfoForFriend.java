/*
 * Holds one requested favorite change for a user: the before and after states with the group code
 * and user id, read back through getters and never changed after construction.
 */
package net.daum.android.cafe.favorite;

import net.daum.android.cafe.model.FollowingUser;

public class FavoriteActionInfoForFriend {
    private final FavoriteState before;
    private final FavoriteState after;

    private String grpcode = "";
    private String userid = "";

    /**
     * Takes the group code and id directly; the other constructor copies them from a
     * FollowingUser, and either way the empty-string defaults are replaced.
     */
    public FavoriteActionInfoForFriend(FavoriteState before, FavoriteState after, String grpcode, String userid) {
        this.before = before;
        this.after = after;
        this.grpcode = grpcode;
        this.userid = userid;
    }

    public FavoriteActionInfoForFriend(FavoriteState before, FavoriteState after, FollowingUser user) {
        this.before = before;
        this.after = after;

        this.grpcode = user.getGrpcode();
        this.userid = user.getUserid();
    }

    public FavoriteState getBefore() {
        return before;
    }

    public FavoriteState getAfter() {
        return after;
    }

    public String getGrpcode() {
        return grpcode;
    }

    public String getUserid() {
        return userid;
    }

    @Override
    public String toString() {
        return "FavoriteActionInfoForFriend{" + "before=" + before + ", after=" + after + ", grpcode='" + grpcode + '\'' + ", userid='" + userid + '\'' + '}';
    }
}
