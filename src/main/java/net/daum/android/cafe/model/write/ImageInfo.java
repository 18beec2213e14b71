package net.daum.android.cafe.model.write;

import java.io.Serializable;

/**
 * The image of a written article's content: its address and the link the image points to, if
 * any. Read with Gson from the content's JSON, or made from a bare address.
 */
public class ImageInfo implements Serializable {
    private String imageUrl;
    private String link;

    public ImageInfo() {
    }

    public ImageInfo(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /** The link around the image, or an empty string when it has none. */
    public String getLink() {
        return link == null ? "" : link;
    }
}
