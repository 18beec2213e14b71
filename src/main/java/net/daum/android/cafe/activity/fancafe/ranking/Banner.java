/*
 * Holds the floating banner's image URL, link target and background colour string; the colour has
 * a default so the banner can still be painted when none is supplied.
 */
package net.daum.android.cafe.activity.fancafe.ranking;

public class Banner {

    String imageUrl;
    String link;
    String backgroundColor = "#ff4448a8";

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLink() {
        return link;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }
}
