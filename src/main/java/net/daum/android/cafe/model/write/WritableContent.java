package net.daum.android.cafe.model.write;

import java.io.Serializable;

import net.daum.android.cafe.activity.write.memo.constants.WriteContentType;

import unnamed.CafeTextUtils;
import unnamed.WriteArticleUtils;

/**
 * Plain text block of an article.
 */
public class WritableContent implements WritableData, Serializable {
    private String content;

    public WritableContent(String content) {
        this.content = content;
    }

    public WritableContent() {
        content = "";
    }

    @Override
    public void convertDataForTempWrite() {
        // Escapes only < and >, in place; each call escapes again, so "<" becomes "&lt;" and then
        // "&amp;lt;" if the ampersand is escaped.
        content = CafeTextUtils.escapeHtmlForOnlyLTGT(content);
    }

    @Override
    public String getArticleContent() {
        // Builds the escaped form without changing the stored text.
        String escaped = WriteArticleUtils.replaceNewLineCharToTag(CafeTextUtils.escapeHtmlForOnlyLTGT(content));

        // Empty text gives "" instead of an empty paragraph.
        if (escaped.length() == 0) {
            return "";
        } else {
            return "<p class=\"cafe-editor-text\">" + CafeTextUtils.convertAllUrlToLink(escaped) + "</p>";
        }
    }

    public String getContent() {
        return content;
    }

    @Override
    public WriteContentType getType() {
        return WriteContentType.TEXT;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
