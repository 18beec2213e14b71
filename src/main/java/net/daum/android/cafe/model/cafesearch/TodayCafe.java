/*
 * Holds one cafe entry set through the constructor. The name getter decodes HTML, and the title
 * getter turns a null title into text; other fields are returned as stored.
 */
package net.daum.android.cafe.model.cafesearch;

import android.text.Html;

public class TodayCafe {
    private String grpid;
    private String grpcode;
    private String grpname;
    private String title;
    private String iconimg;
    private String imageurl;
    private String regdt;

    /**
     * Argument order differs from field order: regdt comes before iconimg and imageurl.
     */
    public TodayCafe(String grpid, String grpcode, String grpname, String title, String regdt, String iconimg, String imageurl) {
        this.grpid = grpid;
        this.grpcode = grpcode;
        this.grpname = grpname;
        this.title = title;
        this.regdt = regdt;
        this.imageurl = imageurl;
        this.iconimg = iconimg;
    }

    public String getGrpcode() {
        return grpcode;
    }

    public String getGrpid() {
        return grpid;
    }

    public String getGrpname() {
        // Html.fromHtml turns markup and entities into a Spanned, and String.valueOf drops the
        // styling, so a stored name containing &amp; comes back with a plain &.
        return String.valueOf(Html.fromHtml(grpname));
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

    public String getTitle() {
        // String.valueOf returns the text itself, or the four-character string "null" when title
        // is null, so this getter never returns null.
        return String.valueOf(title);
    }
}
