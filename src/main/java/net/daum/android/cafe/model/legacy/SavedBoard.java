package net.daum.android.cafe.model.legacy;

import java.io.Serializable;

/**
 * A board recently visited by a user, as kept in the recent-board table: who visited, the cafe
 * and the board with its name and type.
 */
public class SavedBoard implements Serializable {

    private String userid;
    private String grpcode;
    private String fldid;
    private String fldname;
    private String fldtype;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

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

    public String getFldname() {
        return fldname;
    }

    public void setFldname(String fldname) {
        this.fldname = fldname;
    }

    public String getFldtype() {
        return fldtype;
    }

    public void setFldtype(String fldtype) {
        this.fldtype = fldtype;
    }
}
