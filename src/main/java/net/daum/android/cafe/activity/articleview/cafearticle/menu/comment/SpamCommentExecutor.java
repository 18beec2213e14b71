/*
 * Opens the in-app web browser on a spam report form for one comment. The form URL is built from
 * the article's group code, board id and article id, taken from the listener, plus the comment's
 * seq.
 */
package net.daum.android.cafe.activity.articleview.cafearticle.menu.comment;

import net.daum.android.cafe.activity.webbrowser.WebBrowserType;
import android.content.Context;

import net.daum.android.cafe.activity.articleview.cafearticle.view.CommentEventListener;
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Comment;

public class SpamCommentExecutor extends CommentMenuExecutor {
    private static final String SPAM_COMMENT_URL_PARAMETER = "&platformCode=CAFE&contentType=COMMENT&returnUrl=http%3A%2F%2Fm.daum.net";
    private static final String SPAM_COMMENT_URL_FORMAT = "http://m.spam119.daum.net/form?siteId=%s&bbsId=%s&articleId=%s&commentId=%d";

    @Override
    public void doAction(Context context, Comment comment, CommentEventListener listener) {
        WebBrowserActivity
                .intent(context)
                .type(WebBrowserType.Default)
                .url(getSpamCommentUrl(listener.getArticle(), comment))
                .returnUrl("http://m.daum.net/")
                .start();
    }

    /**
     * For grpcode "g", fldid "F1", dataid "12" and seq 5, the format gives
     * siteId=g&bbsId=F1&articleId=12&commentId=5, and the fixed parameter string is appended after
     * it. seq must be an integral type to fit %d.
     */
    private String getSpamCommentUrl(Article article, Comment comment) {
        return String.format(SPAM_COMMENT_URL_FORMAT, article.getGrpcode(), article.getFldid(), article.getDataidToString(), comment.seq) + SPAM_COMMENT_URL_PARAMETER;
    }
}
