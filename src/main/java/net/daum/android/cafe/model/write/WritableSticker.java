/*
 * Represents a single sticker in an article, holding only its URI. It renders as an HTML paragraph
 * containing an image tag and always reports the STICKER content type, which WritableList uses to
 * count and trim stickers.
 */
package net.daum.android.cafe.model.write;

import java.io.Serializable;

import net.daum.android.cafe.activity.write.memo.constants.WriteContentType;

public class WritableSticker implements WritableData, Serializable {

    private String stickerUri;

    public WritableSticker(String stickerUri) {
        this.stickerUri = stickerUri;
    }

    @Override
    public void convertDataForTempWrite() {

    }

    @Override
    public String getArticleContent() {
        StringBuilder articleContent = new StringBuilder();
        // For a URI x the result is <p><img src='x' /></p>; the URI is placed between single
        // quotes as given.
        articleContent.append("<p><img src='");
        articleContent.append(stickerUri);
        articleContent.append("' /></p>");

        return articleContent.toString();
    }

    public String getStickerUri() {
        return stickerUri;
    }

    @Override
    public WriteContentType getType() {
        return WriteContentType.STICKER;
    }
}
