/*
 * Serializable board entry whose id and count start at -1 and whose strings start empty. Only id
 * and count have setters, so each keeps -1 until setId or setCount is called.
 */
package net.daum.android.cafe.model;

import java.io.Serializable;

public class HotplyBoard implements Serializable {
    /**
     * -1 is the value returned by getId until setId is called.
     */
    private int id = -1;
    private int count = -1;
    private String grpid = "";
    private String grpname = "";
    private String fldid = "";
    private String fldtype = "";
    private String fldname = "";
    private String iconImage = "";

    public int getCount() {
        return count;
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

    public String getGrpid() {
        return grpid;
    }

    public String getGrpname() {
        return grpname;
    }

    public String getIconImage() {
        return iconImage;
    }

    public int getId() {
        return id;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setId(int id) {
        this.id = id;
    }
}
