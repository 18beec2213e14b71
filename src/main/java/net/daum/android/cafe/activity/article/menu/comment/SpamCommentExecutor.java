/*
 * Sends the user to a spam-report web form for one comment. doAction builds the form URL from the
 * article's group code and board id plus the comment's seq, then starts WebBrowserActivity with
 * the default type and a fixed return URL. The injected context is filled in by the underscore
 * subclass's init_.
 */
package net.daum.android.cafe.activity.article.menu.comment;

import net.daum.android.cafe.activity.webbrowser.WebBrowserType;
import android.content.Context;

import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.RootContext;

import net.daum.android.cafe.activity.article.ArticleFragment;
import net.daum.android.cafe.activity.comment.listener.OnArticleEventListener;
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity;
import net.daum.android.cafe.model.Comment;

@EBean
public class SpamCommentExecutor extends net.daum.android.cafe.activity.article.menu.comment.CommentMenuItemExecutor {

    @RootContext
    Context context;

    /**
     * The three %s slots are filled in order with group code, board id and comment id by
     * getSpamUrl.
     */
    public static final String SPAM_COMMENT_URL_FORMAT = "http://m.spam119.daum.net/form?siteId=%s&bbsId=%s&commentId=%s";
    public static final String SPAM_COMMENT_URL_PARAMETER = "&platformCode=CAFE&contentType=COMMENT&returnUrl=http%3A%2F%2Fm.daum.net";

    @Override
    public void doAction(ArticleFragment articleFragment, Comment comment, OnArticleEventListener articleEventListener) {
        WebBrowserActivity.intent(context).type(WebBrowserType.Default).url(getSpamCommentUrl(articleFragment, comment)).returnUrl("http://m.daum.net/").start();
    }

    private String getSpamCommentUrl(ArticleFragment articleFragment, Comment comment) {
        String grpcode = articleFragment.getGrpcode();
        String fldid = articleFragment.getFldid();
        // Concatenating with an empty string turns seq into its String form; a seq of 42 becomes
        // "42".
        String dataid = comment.seq + "";
        return getSpamUrl(grpcode, fldid, dataid);
    }

    private String getSpamUrl(String grpcode, String fldid, String dataid) {
        // The fixed parameters are appended after formatting, so their percent-encoded characters
        // never pass through String.format, where a % would be read as a format specifier.
        return String.format(SPAM_COMMENT_URL_FORMAT, grpcode, fldid, dataid) + SPAM_COMMENT_URL_PARAMETER;
    }
}
