/*
 * Holds a permanent link string that is fixed at construction.
 */
package net.daum.android.cafe.model.article;

public class BookmarkObject {
    private final String permLink;

    public BookmarkObject(String permLink) {
        this.permLink = permLink;
    }
}
