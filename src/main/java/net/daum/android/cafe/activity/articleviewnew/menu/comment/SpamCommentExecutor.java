/*
 * Opens the in-app browser on a spam-report page for one comment. The URL is built from the
 * listener's SpamInfo ids and the comment's seq.
 */
package net.daum.android.cafe.activity.articleviewnew.menu.comment;

import net.daum.android.cafe.activity.webbrowser.WebBrowserType;
import android.content.Context;

import net.daum.android.cafe.activity.articleviewnew.menu.CommentEventListener;
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.SpamInfo;

public class SpamCommentExecutor extends CommentMenuExecutor {
    /**
     * siteId, bbsId and articleId take the group, folder and data ids, while commentId uses %d, so
     * seq must be an integer type.
     */
    private static final String SPAM_COMMENT_URL_FORMAT = "http://m.cafe.daum.net/_spam/report?isApp=true&siteId=%s&bbsId=%s&articleId=%s&commentId=%d";
    /**
     * Appended after formatting, so its percent-encoded returnUrl is never read by String.format
     * as format specifiers.
     */
    private static final String SPAM_COMMENT_URL_PARAMETER = "&platformCode=CAFE&contentType=COMMENT&returnUrl=http%3A%2F%2Fm.daum.net";

    @Override
    public void doAction(Context context, Comment comment, CommentEventListener commentEventListener) {
        WebBrowserActivity.intent(context)
                .type(WebBrowserType.Default)
                .url(getSpamCommentUrl(commentEventListener.getSpamInfo(), comment))
                .returnUrl("http://m.daum.net/")
                .start();
    }

    private String getSpamCommentUrl(SpamInfo spamInfo, Comment comment) {
        return String.format(SPAM_COMMENT_URL_FORMAT, spamInfo.getGrpId(), spamInfo.getFldid(), spamInfo.getDataId(), comment.seq) + SPAM_COMMENT_URL_PARAMETER;
    }
}
