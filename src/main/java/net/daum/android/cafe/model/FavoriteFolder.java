/*
 * Serializable favorite-folder entry whose string fields start empty rather than null.
 * Subscription is stored as the notiyn string. getFavoriteState and setFavoriteState translate it
 * in both directions, and only "Y" reads as subscribed, so a folder that has never had its state
 * set starts as unsubscribed.
 */
package net.daum.android.cafe.model;

import java.io.Serializable;

import net.daum.android.cafe.favorite.FavoriteState;

import unnamed.CafeTextUtils;

public class FavoriteFolder implements Serializable {
    private String grpcode = "";
    private String grpname = "";
    private String grpid = "";
    private String fldid = "";
    private String fldtype = "";
    private String fldname = "";
    private String iconImage = "";
    private boolean newflag = false;
    private String writtenTimestamp = "";
    private String notiyn = "";
    private String regdttm = "";
    private boolean isOpenMenu = false;

    /**
     * Any notiyn other than exactly "Y" yields UnSubscribed, including the initial empty string,
     * "N" and a lowercase "y".
     */
    public FavoriteState getFavoriteState() {
        if ("Y".equals(notiyn)) {
            return FavoriteState.Favorite.Subscribed.INSTANCE;
        } else {
            return FavoriteState.Favorite.UnSubscribed.INSTANCE;
        }
    }

    public String getFldid() {
        return fldid;
    }

    public String getFldname() {
        return fldname;
    }

    public String getFldtype() {
        return fldtype;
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

    public String getIconImage() {
        return iconImage;
    }

    public String getRegdttm() {
        return regdttm;
    }

    public boolean isNewflag() {
        return newflag;
    }

    /**
     * Writes only "Y" or "N". A null favoriteState throws NullPointerException at the isSubscribed
     * call.
     */
    public void setFavoriteState(FavoriteState favoriteState) {
        if (favoriteState.isSubscribed()) {
            notiyn = "Y";
        } else {
            notiyn = "N";
        }
    }

    public void setRegdttm(String regDttm) {
        this.regdttm = regDttm;
    }

    @Override
    public String toString() {
        // isOpenMenu is not included in the text, and the other fields appear in declaration
        // order.
        return "followingUser{" +
                "grpcode='" + grpcode + '\'' +
                ", grpname='" + grpname + '\'' +
                ", fldid='" + fldid + '\'' +
                ", fldtype='" + fldtype + '\'' +
                ", fldname='" + fldname + '\'' +
                ", iconImage='" + iconImage + '\'' +
                ", newFlag=" + newflag +
                ", writtenTimestamp='" + writtenTimestamp + '\'' +
                ", notiyn='" + notiyn + '\'' +
                ", regdttm='" + regdttm + '\'' +
                '}';
    }

    /**
     * Only names that CafeTextUtils reports as non-empty are passed to
     * replaceFullSpaceToHalfSpace; the result replaces fldname in place.
     */
    public void trimFolderName() {
        if (CafeTextUtils.isNotEmpty(fldname)) {
            fldname = CafeTextUtils.replaceFullSpaceToHalfSpace(fldname);
        }
    }
}
