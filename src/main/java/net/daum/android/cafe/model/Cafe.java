/*
 * Describes one cafe in the user's cafe list, using string-valued counts and codes and booleans
 * for favourite, fan cafe, sleeping and visibility. Some checks are derived from other fields:
 * isChatting parses onChatCnt, and hasCheckPlan and isChecking read the Notice status.
 * getEscapedGrpname turns the name into display text through an escaping step followed by HTML
 * parsing. Fields default to empty strings, zero or false, except that visible starts true and
 * notice null.
 */
package net.daum.android.cafe.model;

import android.text.Html;
import android.text.Spanned;

import java.io.Serializable;

import unnamed.CafeTextUtils;

public class Cafe implements Serializable {
    private String node = "";
    private String grpid = ""; //카페 그룹 아이디
    private String grpname = ""; //카페 이름
    private String onChatCnt = "";
    // Whether the member manages the cafe, as a count: "0" for none (the older cafe chat's cafe list).
    private String admin = "0";
    private String grpcode = "";
    private String regdttm = "";
    private Notice notice = null;
    private String iconImage = "";
    private boolean favorite = false;
    private boolean fancafe = false;
    private int dispord = 0;
    private String memberRole = "";
    private boolean newflag = false;
    private boolean sleepFlag = false;
    private boolean visible = true;

    public int getDispord() {
        return dispord;
    }

    /**
     * Escaping comes before Html.fromHtml so that angle brackets in a name such as "a<b>c" are not
     * parsed as tags.
     */
    public Spanned getEscapedGrpname() {
        return Html.fromHtml(CafeTextUtils.escapeHtmlForOnlyLTGT(grpname));
    }

    public String getGrpcode() {
        return grpcode;
    }

    public String getGrpid() {
        return grpid;
    }

    public String getOnChatCnt() {
        return onChatCnt;
    }

    public void setOnChatCnt(String onChatCnt) {
        this.onChatCnt = onChatCnt;
    }

    public String getAdmin() {
        return admin;
    }

    public String getGrpname() {
        return grpname;
    }

    public String getIconImage() {
        return iconImage;
    }

    /**
     * Upper-cases the role on every call, using the default locale: "admin" becomes "ADMIN".
     */
    public String getMemberRole() {
        return memberRole.toUpperCase();
    }

    public String getNode() {
        return node;
    }

    public Notice getNotice() {
        return notice;
    }

    public String getRegdttm() {
        return regdttm;
    }

    /**
     * A null notice gives false. Only status "P" makes this true, and isChecking tests "I", so the
     * two never hold at the same time.
     */
    public boolean hasCheckPlan() {
        return notice != null && "P".equals(notice.getStatus());
    }

    /**
     * The empty check comes first, so "" gives false without parsing. Otherwise the value must be
     * an integer string, or Integer.valueOf throws NumberFormatException. For example, "3" gives
     * true and "0" gives false.
     */
    public boolean isChatting() {
        return !"".equals(onChatCnt) && Integer.valueOf(onChatCnt) > 0;
    }

    public boolean isChecking() {
        return notice != null && "I".equals(notice.getStatus());
    }

    public boolean isFancafe() {
        return fancafe;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public boolean isNewflag() {
        return newflag;
    }

    public boolean isSleeping() {
        return sleepFlag;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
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

    public void setIconImage(String iconImage) {
        this.iconImage = iconImage;
    }

    public void setNode(String node) {
        this.node = node;
    }

    public void setNotice(Notice notice) {
        this.notice = notice;
    }

    public void setRegdttm(String regdttm) {
        this.regdttm = regdttm;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public String toString() {
        return "Cafe{" +
                "node='" + node + '\'' +
                ", grpid='" + grpid + '\'' +
                ", grpname='" + grpname + '\'' +
                ", onChatCnt='" + onChatCnt + '\'' +
                ", grpcode='" + grpcode + '\'' +
                ", regdttm='" + regdttm + '\'' +
                ", notice=" + notice +
                ", iconImage='" + iconImage + '\'' +
                ", favorite=" + favorite +
                ", fancafe=" + fancafe +
                ", dispord=" + dispord +
                ", memberRole='" + memberRole + '\'' +
                ", newflag=" + newflag +
                ", sleepFlag=" + sleepFlag +
                ", visible=" + visible +
                '}';
    }
}
