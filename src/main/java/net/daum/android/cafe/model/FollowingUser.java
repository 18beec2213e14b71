/*
 * Serializable record of a followed member in a cafe, with every string field starting empty.
 * equals and hashCode both use all thirteen fields, so two instances are equal only when every
 * field matches. Changing any field through a setter also changes the hash, so an instance should
 * not be changed while it sits in a hash-based set or map. Subscription lives in notiyn: setNotiyn
 * stores any string as given, setFavoriteState writes "Y" or "N", and getFavoriteState treats only
 * "Y" as subscribed. getRolename substitutes a fixed label for two role codes when no role name is
 * set.
 */
package net.daum.android.cafe.model;

import java.io.Serializable;

import net.daum.android.cafe.favorite.FavoriteState;

import unnamed.CafeTextUtils;

public class FollowingUser implements Serializable {
    private String name = "";
    private String rolename = "";
    private String userid = "";
    private String grpid = "";
    private String grpname = "";
    private String rolecode = "";
    private String grpcode = "";
    private String userProfileImg = "";
    /**
     * Subscription flag string; getFavoriteState and setFavoriteState convert it to and from
     * FavoriteState.
     */
    private String notiyn = "";
    private String profileimage = "";
    private String lastArticleDttm = "";  // 마지막으로 작성한 글의 시간
    private boolean newflag = false;
    private String regdttm = "";

    public FollowingUser() {
    }

    /**
     * Compares fields in a fixed order and returns false at the first difference. The getClass
     * check means a subclass instance never equals a plain FollowingUser.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        FollowingUser that = (FollowingUser) o;

        // The null-safe comparisons below treat two null fields as equal, which matches hashCode
        // mapping null to 0, so equal objects still hash alike after a setter is given null.
        if (newflag != that.newflag) {
            return false;
        }
        if (grpcode != null ? !grpcode.equals(that.grpcode) : that.grpcode != null) {
            return false;
        }
        if (grpid != null ? !grpid.equals(that.grpid) : that.grpid != null) {
            return false;
        }
        if (grpname != null ? !grpname.equals(that.grpname) : that.grpname != null) {
            return false;
        }
        if (lastArticleDttm != null ? !lastArticleDttm.equals(that.lastArticleDttm) : that.lastArticleDttm != null) {
            return false;
        }
        if (name != null ? !name.equals(that.name) : that.name != null) {
            return false;
        }
        if (notiyn != null ? !notiyn.equals(that.notiyn) : that.notiyn != null) {
            return false;
        }
        if (profileimage != null ? !profileimage.equals(that.profileimage) : that.profileimage != null) {
            return false;
        }
        if (regdttm != null ? !regdttm.equals(that.regdttm) : that.regdttm != null) {
            return false;
        }
        if (rolecode != null ? !rolecode.equals(that.rolecode) : that.rolecode != null) {
            return false;
        }
        if (rolename != null ? !rolename.equals(that.rolename) : that.rolename != null) {
            return false;
        }
        if (userProfileImg != null ? !userProfileImg.equals(that.userProfileImg) : that.userProfileImg != null) {
            return false;
        }
        if (userid != null ? !userid.equals(that.userid) : that.userid != null) {
            return false;
        }

        return true;
    }

    /**
     * Only an exact "Y" counts as subscribed, so the default empty notiyn yields UnSubscribed.
     */
    public FavoriteState getFavoriteState() {
        if ("Y".equals(notiyn)) {
            return FavoriteState.Favorite.Subscribed.INSTANCE;
        } else {
            return FavoriteState.Favorite.UnSubscribed.INSTANCE;
        }
    }

    public String getGrpcode() {
        return grpcode;
    }

    public String getGrpid() {
        return grpid;
    }

    public String getGrpname() {
        return grpname;
    }

    public String getLastArticleDttm() {
        return lastArticleDttm;
    }

    public String getName() {
        return name;
    }

    public String getNotiyn() {
        return notiyn;
    }

    public String getProfileimage() {
        return profileimage;
    }

    public String getRegdttm() {
        return regdttm;
    }

    public String getRolecode() {
        return rolecode;
    }

    /**
     * Falls back only when rolename is empty and rolecode is exactly "0" or "1Z". For example,
     * rolecode "1Z" with rolename "" returns the fixed label, while any set rolename, or any other
     * code, returns rolename unchanged.
     */
    public String getRolename() {
        // 활동정지사용자
        if (CafeTextUtils.isEmpty(rolename) && ("0".equals(rolecode) || "1Z".equals(rolecode))) {
            return "활동중지";
        }
        return rolename;
    }

    public String getUserProfileImg() {
        return userProfileImg;
    }

    public String getUserid() {
        return userid;
    }

    /**
     * Starts from name's hash and, for each later field, multiplies the running value by 31 before
     * adding that field's hash (0 for null). It uses the same thirteen fields as equals, so equal
     * instances always produce equal hashes.
     */
    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (rolename != null ? rolename.hashCode() : 0);
        result = 31 * result + (userid != null ? userid.hashCode() : 0);
        result = 31 * result + (grpid != null ? grpid.hashCode() : 0);
        result = 31 * result + (grpname != null ? grpname.hashCode() : 0);
        result = 31 * result + (rolecode != null ? rolecode.hashCode() : 0);
        result = 31 * result + (grpcode != null ? grpcode.hashCode() : 0);
        result = 31 * result + (userProfileImg != null ? userProfileImg.hashCode() : 0);
        result = 31 * result + (notiyn != null ? notiyn.hashCode() : 0);
        result = 31 * result + (profileimage != null ? profileimage.hashCode() : 0);
        result = 31 * result + (lastArticleDttm != null ? lastArticleDttm.hashCode() : 0);
        // newflag adds 1 when true and 0 when false at this position in the chain.
        result = 31 * result + (newflag ? 1 : 0);
        result = 31 * result + (regdttm != null ? regdttm.hashCode() : 0);
        return result;
    }

    public boolean isNewflag() {
        return newflag;
    }

    /**
     * Same result as setNotiyn with "Y" or "N". A null state throws NullPointerException at the
     * isSubscribed call.
     */
    public void setFavoriteState(FavoriteState state) {
        if(state.isSubscribed()) {
            notiyn = "Y";
        }
        else {
            notiyn = "N";
        }
    }

    public void setGrpcode(String grpcode) {
        this.grpcode = grpcode;
    }

    public void setGrpid(String grpid) {
        this.grpid = grpid;
    }

    public void setGrpname(String grpname) {
        this.grpname = grpname;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the string as given. Any value other than "Y", including a lowercase "y", later reads
     * as UnSubscribed.
     */
    public void setNotiyn(String notiyn) {
        this.notiyn = notiyn;
    }

    public void setProfileimage(String profileImage) {
        this.profileimage = profileImage;
    }

    public void setRegdttm(String regDttm) {
        this.regdttm = regDttm;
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
        // Lists all thirteen fields in declaration order.
        return "FollowingUser{" +
                "name='" + name + '\'' +
                ", rolename='" + rolename + '\'' +
                ", userid='" + userid + '\'' +
                ", grpid='" + grpid + '\'' +
                ", grpname='" + grpname + '\'' +
                ", rolecode='" + rolecode + '\'' +
                ", grpcode='" + grpcode + '\'' +
                ", userProfileImg='" + userProfileImg + '\'' +
                ", notiyn='" + notiyn + '\'' +
                ", profileimage='" + profileimage + '\'' +
                ", lastArticleDttm='" + lastArticleDttm + '\'' +
                ", newflag=" + newflag +
                ", regdttm='" + regdttm + '\'' +
                '}';
    }
}
