/*
 * Serializable read-only record of an article's identifiers and search context. Getters expose the
 * data id, group code, folder id and type, and search context; title and commentCount have no
 * accessor in this class.
 */
package net.daum.android.cafe.model.article;

import java.io.Serializable;

public class SequenceArticleMeta implements Serializable {

    private String dataid;
    private String grpcode;
    private String fldid;
    private String fldtype;
    private String searchCtx;
    private String title;
    private int commentCount;

    public String getDataid() {
        return dataid;
    }

    public String getFldid() {
        return fldid;
    }

    public String getFldtype() {
        return fldtype;
    }

    public String getGrpcode() {
        return grpcode;
    }

    public String getSearchCtx() {
        return searchCtx;
    }
}
