/*
 * Link block holding the link's metadata in a LinkInfo, built directly or parsed from the JSON
 * that draft saving stores. It renders the link as an editor link paragraph with the metadata in
 * data attributes.
 */
package net.daum.android.cafe.model.write;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.Serializable;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.write.memo.constants.WriteContentType;
import net.daum.android.cafe.model.LinkInfo;

public class WritableLink implements WritableData, Serializable {
    private LinkInfo linkInfo;

    public WritableLink(LinkInfo linkInfo) {
        this.linkInfo = linkInfo;
    }

    /**
     * Malformed JSON falls back to an empty LinkInfo instead of throwing, so a corrupt draft still
     * yields a link block.
     */
    public WritableLink(String jsonString) {
        try {
            Gson gson = new Gson();
            this.linkInfo = gson.fromJson(jsonString, LinkInfo.class);
        } catch (JsonSyntaxException e) {
            linkInfo = new LinkInfo();
        }
    }

    private String getImageUrl() {
        return linkInfo.getImageUrl();
    }

    private String getSiteName() {
        return linkInfo.getSiteName();
    }

    private String getVideoUrl() {
        return linkInfo.getVideoUrl();
    }

    /**
     * String.valueOf turns null into "null", then htmlEncode escapes &, <, > and quotes so the
     * value can sit inside a double-quoted attribute.
     */
    private static String encode(String value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    /**
     * Nothing to convert, because the LinkInfo is serialized as is.
     */
    @Override
    public void convertDataForTempWrite() {
        // do nothing
    }

    @Override
    public String getArticleContent() {
        // The URL is written twice, as href and as the visible text; after deleteImageUrl,
        // data-imageUrl is "" rather than "null".
        return "<p class=\"cafe-editor-link\"><a href=\"" + encode(getUrl()) +
                        "\" data-title=\"" + encode(getTitle()) +
                        "\" data-description=\"" + encode(getDescription()) +
                        "\" data-siteName=\"" + encode(getSiteName()) +
                        "\" data-imageUrl=\"" + encode(getImageUrl()) +
                        "\" data-videoUrl=\"" + encode(getVideoUrl()) +
                        "\">" + encode(getUrl())
                        + "</a></p>";
    }

    public String getDescription() {
        return linkInfo.getDescription();
    }

    public String getThumbUrl() {
        return linkInfo.getThumbUrl();
    }

    public String getTitle() {
        return linkInfo.getTitle();
    }

    @Override
    public WriteContentType getType() {
        return WriteContentType.LINK;
    }

    public String getUrl() {
        return linkInfo.getUrl();
    }

    /** A link to a video page (one that has a video URL). */
    public boolean isVideoLink() {
        // TextUtils.isEmpty treats null and "" alike, so either one means a plain link.
        return !TextUtils.isEmpty(getVideoUrl());
    }

    /** The picture shown for the link while it has no thumbnail of its own. */
    public int getDefaultImgResId() {
        return isVideoLink() ? R.drawable.img_write_video_default : R.drawable.img_write_link_default;
    }

    /** Drops the link's image, e.g. when it failed to load, so the link is written without one. */
    public void deleteImageUrl() {
        linkInfo.setImageUrl("");
    }

}
