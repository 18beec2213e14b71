/*
 * Holds a cafe's profile data as carried by Boards and CafeProfileInfo: identity codes, name and
 * categories, emblem flags, join settings, role levels and fan-cafe details. The JSON key "public"
 * is mapped onto _public through Gson's @SerializedName, because public is a Java keyword. The
 * display name goes through getTrimName and then HTML escaping. Fan-cafe features are read through
 * the optional FanCafe object.
 */
package net.daum.android.cafe.model;

import android.text.Html;
import android.text.Spanned;

import java.io.Serializable;

import unnamed.CafeTextUtils;
import com.google.gson.annotations.SerializedName;

public class CafeInfo implements Serializable {
    private static final long serialVersionUID = -7808084143383704047L;

    private String node;
    private String grpid;
    private String grpcode;
    private boolean isPopularCafe;
    private boolean isGameCafe;
    private boolean isFanCafe;
    /** A royal cafe shows a badge with its type name on the cafe home profile (CafeProfileView). */
    private boolean isRoyalCafe;
    private String royalCafeTypeName;
    private String iconImage;
    private String name;
    private String categoryName;
    private String parentCategoryName;
    @SerializedName("public")
    private boolean _public;
    private boolean useJoinApproval;
    private CafeRoleInfo cafeRoleInfo;
    private FanCafe fancafe;

    public CafeRoleInfo getCafeRoleInfo() {
        return cafeRoleInfo;
    }

    /**
     * 카페 이름 끝에 공백이 있을 경우 제거해 줌
     */
    private String getTrimName() {
        if (this.name != null) {
            // The pattern "\\s+$" removes only trailing whitespace, so "My cafe  " becomes "My
            // cafe" while leading spaces stay.
            return name.replaceAll("\\s+$", ""); //뒷 공백 없애기
        } else {
            // An empty string is returned here so that getEscapedName never passes null on to
            // escaping.
            return "";
        }
    }

    public String getCategoryName() {
        return categoryName;
    }

    public Spanned getEscapedName() {
        // Trims, then escapes, then parses, in the same way as Cafe.getEscapedGrpname.
        return Html.fromHtml(CafeTextUtils.escapeHtmlForOnlyLTGT(getTrimName()));
    }

    public FanCafe getFanCafeInfo() {
        return fancafe;
    }

    public String getGrpcode() {
        return grpcode;
    }

    public String getGrpid() {
        return grpid;
    }

    public String getIconImage() {
        return iconImage;
    }

    public String getName() {
        return name;
    }

    public String getNode() {
        return node;
    }

    public String getParentCategoryName() {
        return parentCategoryName;
    }

    public boolean getPublic() {
        return _public;
    }

    public boolean getUseJoinApproval() {
        return useJoinApproval;
    }

    /**
     * 팬카페 인지 판별 하기
     */
    public boolean isFanEmblem() {
        return isFanCafe;
    }

    /**
     * 게임 카페 인지 판별 하기
     */
    public boolean isGameEmblem() {
        return isGameCafe;
    }

    public boolean isPopularEmblem() {
        return isPopularCafe;
    }

    public boolean isRoyalCafe() {
        return isRoyalCafe;
    }

    /** Empty when the server sends no type name. */
    public String getRoyalCafeTypeName() {
        return royalCafeTypeName == null ? "" : royalCafeTypeName;
    }

    public void setGrpcode(String grpcode) {
        this.grpcode = grpcode;
    }

    public void setGrpid(String grpid) {
        this.grpid = grpid;
    }

    public void setIconImage(String iconImage) {
        this.iconImage = iconImage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNode(String node) {
        this.node = node;
    }

    public void setPublic(boolean _public) {
        this._public = _public;
    }

    /**
     * False when the response had no fancafe object, so callers need not null-check getFanCafeInfo
     * for this flag.
     */
    public boolean useCheerWidget() {
        return fancafe != null && fancafe.isUseCheerWidget();
    }
}
