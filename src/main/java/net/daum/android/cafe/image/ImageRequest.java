/*
 * Wraps an image URL; create asks ImageType to classify that URL and returns the converter built
 * for that type.
 */
package net.daum.android.cafe.image;

import unnamed.ImageUrlConverter;

public final class ImageRequest {
    public final String url;

    public ImageRequest(String url) {
        this.url = url;
    }

    public ImageUrlConverter create() {
        ImageType type = ImageType.Companion.getType(url);
        return type.create(url);
    }
}
