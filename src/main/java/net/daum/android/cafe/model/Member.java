/*
 * Holds one cafe member's identity, role and follow settings as a serializable value. Role checks
 * compare the role code string with fixed codes, and admin status also depends on whether a
 * MasterMember is attached. The follow flag is kept as a "Y"-style string and read back as
 * booleans.
 */
package net.daum.android.cafe.model;

import java.io.Serializable;

public class Member implements Serializable {
    /**
     * A fixed serial version keeps serialized instances readable while the fields stay compatible.
     */
    private static final long serialVersionUID = -4938335995377879930L;

    /**
     * These strings start empty rather than null, so a read before any setter gives ""; setters
     * store null as given.
     */
    private String userid = "";
    private String name = "";
    private String rolecode = "";
    private String rolename = "";
    private boolean admin;
    private String daumid = "";
    private String followyn = "";
    private String userProfileImg = "";
    /**
     * Unlike the fields around it, this has no default, so getNickname returns null until it is
     * set.
     */
    private String nickname;
    // The chat servers' ids of the member: the encrypted user id, the avatar and the profile, sent
    // with the older cafe chat's member info.
    private String encUserid = "";
    private String avatarid = "";
    private String profileid = "";
    private boolean isGroupMailReceivable;
    /**
     * When this is set, isAdmin returns false whatever admin holds; no method in this class
     * assigns it.
     */
    private MasterMember masterMember;

    public void allowFollowing() {
        followyn = "Y";
    }

    public String getDaumid() {
        return daumid;
    }

    public MasterMember getMasterMember() {
        return masterMember;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRolecode() {
        return rolecode;
    }

    public String getRolename() {
        return rolename;
    }

    public String getUserProfileImg() {
        return userProfileImg;
    }

    public String getUserid() {
        return userid;
    }

    public String getEncUserid() {
        return encUserid;
    }

    public String getAvatarid() {
        return avatarid;
    }

    public String getProfileid() {
        return profileid;
    }

    public boolean isAdmin() {
        // Both conditions must hold: admin true with a masterMember attached still gives false.
        return admin && masterMember == null;
    }

    public boolean isAllowFollowing() {
        // Only an exact uppercase "Y" counts, so "y", "" or null read as not allowed and make
        // isDisallowFollowing true.
        return "Y".equals(followyn);
    }

    public boolean isBoardManager() {
        // This is an exact string match on the role code, so null or the default "" gives false,
        // and isGuest works the same way with its own code.
        return "31".equals(rolecode);
    }

    public boolean isDisallowFollowing() {
        return !isAllowFollowing();
    }

    public boolean isGroupMailReceivable() {
        return isGroupMailReceivable;
    }

    public boolean isGuest() {
        return "05".equals(rolecode);
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public void setDaumid(String daumid) {
        this.daumid = daumid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRolecode(String rolecode) {
        this.rolecode = rolecode;
    }

    public void setRolename(String rolename) {
        this.rolename = rolename;
    }

    public void setUserProfileImg(String userProfileImg) {
        this.userProfileImg = userProfileImg;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    @Override
    public String toString() {
        // encUserid, avatarid, profileid and masterMember are left out, and isGroupMailReceivable
        // is quoted even though it is a boolean.
        return "Member{" +
                "userid='" + userid + '\'' +
                ", name='" + name + '\'' +
                ", rolecode='" + rolecode + '\'' +
                ", rolename='" + rolename + '\'' +
                ", admin=" + admin +
                ", daumid='" + daumid + '\'' +
                ", followyn='" + followyn + '\'' +
                ", userProfileImg='" + userProfileImg + '\'' +
                ", nickname='" + nickname + '\'' +
                ", isGroupMailReceivable='" + isGroupMailReceivable + '\'' +
                '}';
    }

}
