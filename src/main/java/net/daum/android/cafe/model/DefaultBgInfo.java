/*
 * A response wrapper whose DefaultImage starts as a fresh object with id and size 0.
 */
package net.daum.android.cafe.model;

public class DefaultBgInfo extends RequestResult {

    private DefaultImage defaultImage = new DefaultImage();

    public DefaultImage getDefaultImage() {
        return defaultImage;
    }

}
