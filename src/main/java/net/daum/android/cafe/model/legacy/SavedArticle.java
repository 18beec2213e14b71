/*
 * Serializable record of a saved article. It holds cafe, board, author and article fields with
 * plain getters and setters. Attachment data is kept as a JSON string and parsed into an Addfiles
 * object only on request.
 */
package net.daum.android.cafe.model.legacy;

import com.google.gson.Gson;

import java.io.Serializable;

import net.daum.android.cafe.model.Addfiles;

public class SavedArticle implements Serializable {

    /**
     * The internal id is exposed through getId and setId, not under the field's own name.
     */
    private int _id; // 내부 id
    private String regdt; // 글 올린 시간
    private String userid;
    private String nickname;
    private String grpid;
    private String grpname;
    private String grpcode;
    private String fldid;
    private String fldname;
    private String fldtype;
    private String dataname; // 글제목
    private String contents; // 글본문(HTML포함)
    private String headCont;
    private String imgurl; // 첨부된 이미지 url
    private int viewcnt; // 글 조회수
    /**
     * JSON text, stored and returned as-is; getAddfilesObject parses it.
     */
    private String addfiles;
    private int dataid;
    /**
     * Written by setDeleted. It is separate from deleteChecked, which starts false and has only a
     * getter.
     */
    private boolean isDeleted;
    private boolean deleteChecked = false;
    private String node;

    public String getAddfiles() {
        return addfiles;
    }

    /**
     * Each call creates a new Gson and parses the string again, so every call returns a fresh
     * Addfiles object. A null addfiles yields null, and malformed JSON makes Gson throw a
     * JsonSyntaxException.
     */
    public Addfiles getAddfilesObject() {
        final Gson gson = new Gson();
        return gson.fromJson(addfiles, Addfiles.class);
    }

    public String getContents() {
        return contents;
    }

    public int getDataid() {
        return dataid;
    }

    public String getDataname() {
        return dataname;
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

    public String getHeadCont() {
        return headCont;
    }

    public int getId() {
        return _id;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNode() {
        return node;
    }

    public String getRegdt() {
        return regdt;
    }

    public String getUserid() {
        return userid;
    }

    public int getViewcnt() {
        return viewcnt;
    }

    public boolean isDeleteChecked() {
        return deleteChecked;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setAddfiles(String addfiles) {
        this.addfiles = addfiles;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public void setDataid(int dataid) {
        this.dataid = dataid;
    }

    public void setDataname(String dataname) {
        this.dataname = dataname;
    }

    /**
     * The parameter is named isDeleted, so this.isDeleted is needed to reach the field.
     */
    public void setDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setFldid(String fldid) {
        this.fldid = fldid;
    }

    public void setFldname(String fldname) {
        this.fldname = fldname;
    }

    public void setFldtype(String fldtype) {
        this.fldtype = fldtype;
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

    public void setHeadCont(String headCont) {
        this.headCont = headCont;
    }

    /**
     * Writes the internal _id field.
     */
    public void setId(int id) {
        _id = id;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNode(String node) {
        this.node = node;
    }

    public void setRegdt(String regdt) {
        this.regdt = regdt;
    }

    /**
     * The parameter is named uid while the field is userid.
     */
    public void setUserid(String uid) {
        userid = uid;
    }

    public void setViewcnt(int viewcnt) {
        this.viewcnt = viewcnt;
    }


}
