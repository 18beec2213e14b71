/*
 * Value holder for a default image and an optional dark-mode image, with data-class style
 * equality, hashing, copying and string form.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final /* data */ class ImageResponse {

    public final ImageInfo defaultImage;

    public final ImageInfo darkModeImage;

    /**
     * Bit 1 of the mask keeps the current defaultImage and bit 2 keeps darkModeImage. For example,
     * mask 3 copies both, and mask 2 replaces only defaultImage with imageInfo.
     */
    public static ImageResponse copy$default(ImageResponse imageResponse, ImageInfo imageInfo, ImageInfo imageInfo2, int i, Object obj) {
        if ((i & 1) != 0) {
            imageInfo = imageResponse.defaultImage;
        }
        if ((i & 2) != 0) {
            imageInfo2 = imageResponse.darkModeImage;
        }
        return imageResponse.copy(imageInfo, imageInfo2);
    }

    public final ImageInfo component1() {
        return this.defaultImage;
    }

    public final ImageInfo component2() {
        return this.darkModeImage;
    }

    public final ImageResponse copy(ImageInfo imageInfo, ImageInfo imageInfo2) {
        return new ImageResponse(imageInfo, imageInfo2);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ImageResponse))
            return false;
        ImageResponse that = (ImageResponse) other;
        // Both images are compared with the null-tolerant areEqual.
        return Intrinsics.areEqual(this.defaultImage, that.defaultImage) && Intrinsics.areEqual(this.darkModeImage, that.darkModeImage);
    }

    @Override
    public int hashCode() {
        // defaultImage is hashed directly and so must be non-null here, while a null darkModeImage
        // adds 0; the result is h(default) * 31 + h(dark).
        int result = this.defaultImage.hashCode();
        result = result * 31 + (this.darkModeImage == null ? 0 : this.darkModeImage.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ImageResponse(defaultImage=" + this.defaultImage + ", darkModeImage=" + this.darkModeImage + ')';
    }

    public final ImageInfo getDarkModeImage() {
        return this.darkModeImage;
    }

    public ImageResponse(ImageInfo imageInfo, ImageInfo imageInfo2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask drops the supplied dark image and uses null in its place; defaultImage
        // is always taken as given.
        this(imageInfo, (i & 2) != 0 ? null : imageInfo2);
    }

    public ImageResponse(ImageInfo imageInfo, ImageInfo imageInfo2) {
        this.defaultImage = imageInfo;
        this.darkModeImage = imageInfo2;
    }

    public final ImageInfo getDefaultImage() {
        return this.defaultImage;
    }
}
