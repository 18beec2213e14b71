/*
 * Opens the spam report page for a comment in the in-app web browser, along with a fixed return
 * URL. The report URL combines the article identifiers from the listener's getSpamInfo with the
 * comment's seq, then appends fixed platform and content-type parameters.
 */
package net.daum.android.cafe.activity.articleview.article.common.menu.comment;

import android.content.Context;

import net.daum.android.cafe.activity.articleview.article.common.view.CommentEventListener;
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity;
import net.daum.android.cafe.activity.webbrowser.WebBrowserType;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.SpamInfo;

public class SpamCommentExecutor extends CommentMenuExecutor {

	/**
	 * The three ids fill the %s slots, and the fourth slot is %d, so comment.seq must be integral
	 * or format throws.
	 */
	private static final String SPAM_COMMENT_URL_FORMAT = "http://m.cafe.daum.net/_spam/report?isApp=true&siteId=%s&bbsId=%s&articleId=%s&commentId=%d";
	private static final String SPAM_COMMENT_URL_PARAMETER = "&platformCode=CAFE&contentType=COMMENT&returnUrl=http%3A%2F%2Fm.daum.net";

	@Override
	public void doAction(Context context, Comment comment, CommentEventListener commentEventListener) {
		WebBrowserActivity.intent(context).type(WebBrowserType.Default).url(getSpamCommentUrl(commentEventListener.getSpamInfo(), comment)).returnUrl("http://m.daum.net/").start();
	}

	/**
	 * For example, ids g, f and 1 with seq 5 give the query
	 * siteId=g&bbsId=f&articleId=1&commentId=5, followed by the fixed parameters.
	 */
	private String getSpamCommentUrl(SpamInfo spamInfo, Comment comment) {
		return String.format(SPAM_COMMENT_URL_FORMAT, spamInfo.getGrpId(), spamInfo.getFldid(),
				spamInfo.getDataId(), comment.seq) + SPAM_COMMENT_URL_PARAMETER;
	}
}
