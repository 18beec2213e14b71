/*
 * Describes one sticker by pack, image name and URL prefix, and resolves a bundled drawable id for
 * it on demand. Both constructors start thumbnailUrl at -1, the marker getResource uses to know
 * that no lookup has run yet.
 */
package net.daum.android.cafe.model.sticker;

import android.content.Context;

public class StickerItem {

    private int thumbnailUrl;
    private String image;
    private String pack;
    private String originalUrl;
    private String urlPrefix;

    public StickerItem(String pack, String image, String urlPrefix) {
        this.originalUrl = "";
        this.thumbnailUrl = -1;
        this.pack = pack;
        this.image = image;
        this.urlPrefix = urlPrefix;
    }

    public StickerItem() {
        this.pack = "";
        this.image = "";
        this.urlPrefix = "";
        this.originalUrl = "";
        this.thumbnailUrl = -1;
    }

    public String getImage() {
        return image;
    }

    public String getPack() {
        return pack;
    }

    public String getUrlPrefix() {
        return urlPrefix;
    }

    /**
     * The app's bundled drawable for this sticker, named after the image without its file
     * extension; 0 when the app carries no such drawable. The id is looked up once and kept in
     * thumbnailUrl, which stays -1 until then.
     */
    public int getResource(Context context) {
        if (thumbnailUrl == -1) {
            // A null image is looked up under an empty name rather than throwing.
            String name = image == null ? "" : image;
            int dot = name.lastIndexOf('.');
            // dot > 0 strips only a real extension: "smile.png" becomes "smile", while ".png"
            // keeps its leading dot and is looked up whole.
            if (dot > 0) {
                name = name.substring(0, dot);
            }
            // A 0 result is stored too, so a missing drawable is not looked up again on later
            // calls.
            thumbnailUrl = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        }
        return thumbnailUrl;
    }

    public void setPack(String pack, String urlPrefix) {
        this.pack = pack;
        this.urlPrefix = urlPrefix;
    }

    @Override
    public String toString() {
        // urlPrefix is left out of this text.
        StringBuilder sb = new StringBuilder("StickerItem{");
        sb.append("pack='").append(pack).append('\'');
        sb.append(", image='").append(image).append('\'');
        sb.append(", originalUrl='").append(originalUrl).append('\'');
        sb.append(", thumbnailUrl='").append(thumbnailUrl).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
