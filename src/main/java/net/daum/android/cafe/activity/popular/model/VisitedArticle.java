/*
 * Holds grpcode, fldid and dataid strings behind getters and setters. Each value is null until it
 * is set.
 */
package net.daum.android.cafe.activity.popular.model;

/**
 * 방문한 게시물 판단을 위한 POJO
 */
public class VisitedArticle {
    /**
     * These are the same three keys that VisitManager passes to its visited check.
     */
    private String grpcode;
    private String fldid;
    private String dataid;

    public String getGrpcode() {
        return grpcode;
    }

    public void setGrpcode(String grpcode) {
        this.grpcode = grpcode;
    }

    public String getFldid() {
        return fldid;
    }

    public void setFldid(String fldid) {
        this.fldid = fldid;
    }

    public String getDataid() {
        return dataid;
    }

    public void setDataid(String dataid) {
        this.dataid = dataid;
    }
}
