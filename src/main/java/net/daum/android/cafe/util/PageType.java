/*
 * Gives each page type a fixed listnum value, readable as an int or, through listnumAsString, as a
 * decimal string.
 */
package net.daum.android.cafe.util;

public enum PageType {
    ARTICLE(20),
    ARTICLE_SEARCH(10),
    COMMENT(20),
    DEFAULT(10),
    ANSWERARTICLE(50),
    IMAGEARTICLE(30),
    ;

    public final int listnum;

    public String listnumAsString() {
        return String.valueOf(listnum);
    }

    PageType(int listnum) {
        this.listnum = listnum;
    }
}
