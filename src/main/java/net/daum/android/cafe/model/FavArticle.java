/*
 * Serializable entry for a favorite article, identified by cafe and board codes plus an article
 * id, with display names, counts and open flags. Its fields are protected, so subclasses can reach
 * them directly. Only some of them have accessors.
 */
package net.daum.android.cafe.model;

import java.io.Serializable;
import java.util.List;

public class FavArticle implements Serializable {
    protected String grpcode;
    protected String fldid;
    protected String dataid;
    protected String grpname;
    protected String grpid;
    protected String fldname;
    protected String title;
    protected int cmtCnt;
    protected int viewCnt;
    protected boolean open;
    protected boolean searchOpen;
    /**
     * cmtCnt, viewCnt and imgurls have no getters or setters in this class, so only subclasses or
     * same-package code can read or set them.
     */
    protected List<String> imgurls;
    /**
     * Unlike the protected fields, searchQuery is private and has only a setter, so neither
     * subclasses nor callers can read it back through this class.
     */
    private String searchQuery;

    /**
     * Leaves every field at its default: null strings and list, zero counts and false flags.
     * FavArticles.createItem builds items this way and then sets four fields.
     */
    public FavArticle() {
    }

    public String getDataid() {
        return dataid;
    }

    public String getFldid() {
        return fldid;
    }

    public String getFldname() {
        return fldname;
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

    public String getTitle() {
        return title;
    }

    public boolean isOpen() {
        return open;
    }

    public boolean isSearchOpen() {
        return searchOpen;
    }

    public void setDataid(String dataid) {
        this.dataid = dataid;
    }

    public void setFldid(String fldid) {
        this.fldid = fldid;
    }

    public void setFldname(String fldname) {
        this.fldname = fldname;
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

    public void setOpen(boolean open) {
        this.open = open;
    }

    public void setSearchOpen(boolean searchOpen) {
        this.searchOpen = searchOpen;
    }

    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
