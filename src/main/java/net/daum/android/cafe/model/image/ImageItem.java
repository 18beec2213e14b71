/*
 * Holds the display, thumbnail and original URLs of an image plus GIF and local flags, and can be
 * passed between Android components as a Parcelable. The shorter constructors fill the missing
 * URLs from the ones given. writeToParcel and the Parcel constructor must handle the same fields
 * in the same order; isLocalImage is not written, so it comes back false after unparcelling.
 */
package net.daum.android.cafe.model.image;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageItem implements Parcelable {
    private String imageUrl;

    private String thumbnailUrl;

    private boolean isLocalImage;

    private String oriUrl;

    private boolean isGifImage;

    /**
     * One URL serves as image, thumbnail and original; the GIF flag stays false.
     */
    public ImageItem(String url) {
        this(url, url, url);
    }

    public ImageItem(String url, boolean isGifImage) {
        this(url, url, url, isGifImage);
    }

    /**
     * The original URL defaults to the display URL.
     */
    public ImageItem(String imageUrl, String thumbnailUrl) {
        this(imageUrl, thumbnailUrl, imageUrl);
    }

    public ImageItem(String imageUrl, String thumbnailUrl, String oriUrl) {
        this.imageUrl = imageUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.oriUrl = oriUrl;
    }

    public ImageItem(String imageUrl, String thumbnailUrl, String oriUrl, boolean isGifImage) {
        this.imageUrl = imageUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.oriUrl = oriUrl;
        this.isGifImage = isGifImage;
    }

    /**
     * A null Parcel leaves all fields at their defaults: null URLs and false flags.
     */
    public ImageItem(Parcel in) {
        if(in != null) {
            imageUrl = in.readString();
            thumbnailUrl = in.readString();
            oriUrl = in.readString();
            // Any non-zero byte reads as true; writeToParcel writes 1 or 0.
            isGifImage = in.readByte() != 0;
        }
    }

    public static final Parcelable.Creator<ImageItem> CREATOR = new Parcelable.Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel in) {
            return new ImageItem(in);
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };

    public String getImageUrl() {
        return imageUrl;
    }

    public String getOriUrl() {
        return oriUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public boolean isGifImage() {
        return isGifImage;
    }

    public boolean isLocalImage() {
        return isLocalImage;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsGifImage(boolean isGifImage) {
        this.isGifImage = isGifImage;
    }

    public void setLocalImage(boolean localImage) {
        isLocalImage = localImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
        dest.writeString(thumbnailUrl);
        dest.writeString(oriUrl);
        // Order must match the Parcel constructor: three strings, then the GIF byte.
        dest.writeByte((byte) (isGifImage ? 1 : 0));
    }
}
