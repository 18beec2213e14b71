/*
 * Reports a comment as spam by opening an in-app web page. doAction builds the report address from
 * the fragment's group and folder ids plus the comment's seq. It then starts the browser activity
 * with that address and a fixed return address.
 */
package net.daum.android.cafe.activity.lagacyarticle.menu.comment;

import net.daum.android.cafe.activity.webbrowser.WebBrowserType;
import android.content.Context;

import net.daum.android.cafe.activity.comment.listener.OnArticleEventListener;
import net.daum.android.cafe.activity.lagacyarticle.ArticleFragment;
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity;
import net.daum.android.cafe.model.Comment;

@Deprecated
public class SpamCommentExecutor extends CommentMenuItemExecutor {
	/**
	 * The three %s slots are filled in order with group id, folder id and comment id; the
	 * parameter constant below is appended after formatting.
	 */
	public static final String SPAM_COMMENT_URL_FORMAT = "http://m.cafe.daum.net/_spam/report?isApp=true&siteId=%s&bbsId=%s&commentId=%s";
	public static final String SPAM_COMMENT_URL_PARAMETER = "&platformCode=CAFE&contentType=COMMENT&returnUrl=http%3A%2F%2Fm.daum.net";

	/**
	 * Needed to launch the browser activity; the subclass sets it when it is constructed.
	 */
	Context context;

	@Override
	public void doAction(ArticleFragment fragment, Comment comment, OnArticleEventListener listener) {
		WebBrowserActivity.intent(context).type(WebBrowserType.Default).url(getSpamCommentUrl(fragment, comment)).returnUrl("http://m.daum.net/").start();
	}

	private String getSpamCommentUrl(ArticleFragment fragment, Comment comment) {
		String grpId = fragment.getGrpId();
		String fldid = fragment.getFldid();
		// String concatenation turns seq into text, so a seq of 42 yields "42".
		String commentid = comment.seq + "";

		return getSpamUrl(grpId, fldid, commentid);
	}

	private String getSpamUrl(String grpId, String fldid, String commentid) {
		// The parameter string is appended only after String.format has run. This keeps its
		// percent escapes, such as %3A, from being read as format specifiers.
		String url = String.format(SPAM_COMMENT_URL_FORMAT, grpId, fldid, commentid) + SPAM_COMMENT_URL_PARAMETER;
		return url;
	}

}
