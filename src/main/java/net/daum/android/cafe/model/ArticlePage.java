/*
 * Serializable key for one article page. Group code, folder id and article id are set in the
 * constructor and can be changed later, along with mode, search context and the update flag. Row
 * number, registration time and the two favor counts have getters but no setters here.
 */
package net.daum.android.cafe.model;

import java.io.Serializable;

public class ArticlePage implements Serializable {
    private String grpcode;
    private String fldid;
    private String dataid;
    /**
     * mode and regDttm start as empty strings, while searchCtx starts as null, so callers must
     * treat the two kinds of default differently.
     */
    private String mode = "";
    private int rowNum;
    private String regDttm = "";
    private boolean isUpdate;
    private String searchCtx;
    private int favorShrtCmtCnt;
    private int favorViewCnt;

    public ArticlePage(String grpcode, String fldid, String dataid) {
        this.grpcode = grpcode;
        this.fldid = fldid;
        this.dataid = dataid;
    }

    public String getDataid() {
        return dataid;
    }

    public int getFavorShrtCmtCnt() {
        return favorShrtCmtCnt;
    }

    public int getFavorViewCnt() {
        return favorViewCnt;
    }

    public String getFldid() {
        return fldid;
    }

    public String getGrpcode() {
        return grpcode;
    }

    public String getMode() {
        return mode;
    }

    public String getRegDttm() {
        return regDttm;
    }

    public int getRowNum() {
        return rowNum;
    }

    public String getSearchCtx() {
        return searchCtx;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setDataid(String dataid) {
        this.dataid = dataid;
    }

    public void setFldid(String fldid) {
        this.fldid = fldid;
    }

    public void setGrpcode(String grpcode) {
        this.grpcode = grpcode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setSearchCtx(String searchCtx) {
        this.searchCtx = searchCtx;
    }

    public void setUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }
}
