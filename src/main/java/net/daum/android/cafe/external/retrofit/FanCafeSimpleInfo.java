/*
 * Holds a read-only summary of one fan cafe in the ranking list: display names, a thumbnail, a
 * url, a group code and three boolean flags. The fields are private and have getters but no
 * setters, so code outside the class can read them but cannot change them.
 */
package net.daum.android.cafe.external.retrofit;

public class FanCafeSimpleInfo {
    private String  grpname;
    private boolean manageYN;
    private boolean starJoinYN;
    private String  starname;
    private boolean supportJoinYN;
    private String  thumbnailImage;
    private String  url;
    private String  grpcode;

    public String getGrpname() {
        return grpname;
    }

    public boolean isManageYN() {
        return manageYN;
    }

    public boolean isStarJoinYN() {
        return starJoinYN;
    }

    public String getStarname() {
        return starname;
    }

    public boolean isSupportJoinYN() {
        return supportJoinYN;
    }

    public String getThumbnailImage() {
        return thumbnailImage;
    }

    public String getUrl() {
        return url;
    }

    public String getGrpcode() {
        return grpcode;
    }
}
