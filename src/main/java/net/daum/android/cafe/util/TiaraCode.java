/*
 * Holds five tracking code strings and joins them: section as section1 and section2 separated by
 * "|", and area as area1 and area2 separated by a space.
 */
package net.daum.android.cafe.util;

public class TiaraCode {
    String section1 = "";
    String section2 = "";
    String page = "";
    String area1 = "";
    String area2 = "";

    /**
     * The constructor overwrites the "" defaults, so a null argument stays null and appears as
     * "null" in the joined strings.
     */
    public TiaraCode(String section1, String section2, String page, String area1, String area2) {
        this.section1 = section1;
        this.section2 = section2;
        this.page = page;
        this.area1 = area1;
        this.area2 = area2;
    }

    public String getSection() {
        return section1 + "|" + section2;
    }

    public String getPage() {
        return page;
    }

    public String getArea() {
        return area1 + " " + area2;
    }
}
