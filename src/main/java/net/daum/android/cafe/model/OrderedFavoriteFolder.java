/*
 * Pairs a group id with a folder id for one favorite folder; both default to empty strings and can
 * only be written.
 */
package net.daum.android.cafe.model;

public class OrderedFavoriteFolder {
    private String grpid = "";
    private String fldid = "";

    public void setFldid(String fldid) {
        this.fldid = fldid;
    }

    public void setGrpid(String grpid) {
        this.grpid = grpid;
    }
}
