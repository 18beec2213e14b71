package net.daum.android.cafe.model.write;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.Serializable;

import net.daum.android.cafe.activity.write.memo.constants.WriteContentType;
import net.daum.android.cafe.model.LinkInfo;

public class WritableLink implements WritableData, Serializable {
    private LinkInfo linkInfo;

    public WritableLink(LinkInfo linkInfo) {
        this.linkInfo = linkInfo;
    }

    /**
     * Malformed JSON gives an empty LinkInfo. Null or empty input can leave linkInfo null, and
     * every getter then throws NullPointerException.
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
     * String.valueOf turns null into "null", so missing fields show that text in the markup.
     */
    private static String encode(String value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    @Override
    public void convertDataForTempWrite() {
        // do nothing
    }

    @Override
    public String getArticleContent() {
        // Every attribute is HTML-encoded so quotes or angle brackets in link data cannot break
        // the markup.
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

}
