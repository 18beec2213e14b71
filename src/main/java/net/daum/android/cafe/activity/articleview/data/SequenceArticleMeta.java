/*
 * Holds an article's ids, title, comment count, search context and folder type; the class never
 * assigns these fields itself, so they stay null or zero unless filled from outside, such as by
 * deserialization.
 */
package net.daum.android.cafe.activity.articleview.data;

import java.io.Serializable;

/**
 * Serializable; changing its fields changes the serialized form. Only some fields have getters.
 */
public class SequenceArticleMeta implements Serializable {
    private String grpcode;
    private String fldid;
    private String dataid;
    private String title;
    private int commentCount;
    private String searchCtx;
    private String fldtype;

    public String getGrpcode() {
        return grpcode;
    }

    public String getFldid() {
        return fldid;
    }

    public String getDataid() {
        return dataid;
    }

    public String getSearchCtx() {
        return searchCtx;
    }

    public String getFldtype() {
        return fldtype;
    }
}
