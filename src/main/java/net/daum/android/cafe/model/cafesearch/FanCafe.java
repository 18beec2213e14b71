/*
 * Holds one fan cafe entry whose eight string fields are set once through the constructor and only
 * read back through getters. It implements Serializable, so instances can go through Java
 * serialization; every field is a String, which is itself serializable.
 */
package net.daum.android.cafe.model.cafesearch;

import java.io.Serializable;

public class FanCafe implements Serializable {
    private String grpid;
    private String grpcode;
    private String grpname;
    private String starname;
    private String title;
    private String regdt;
    private String iconimg;
    private String imageurl;

    /**
     * All eight parameters are strings, so swapping two arguments still compiles but stores the
     * values in the wrong fields.
     */
    public FanCafe(String grpid, String grpcode, String grpname, String starname, String title, String regdt, String iconimg, String imageurl) {
        this.grpid = grpid;
        this.grpcode = grpcode;
        this.grpname = grpname;
        this.starname = starname;
        this.title = title;
        this.regdt = regdt;
        this.iconimg = iconimg;
        this.imageurl = imageurl;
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

    public String getIconimg() {
        return iconimg;
    }

    public String getImageurl() {
        return imageurl;
    }

    public String getRegdt() {
        return regdt;
    }

    public String getStarname() {
        return starname;
    }

    public String getTitle() {
        return title;
    }
}
