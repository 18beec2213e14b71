/*
 * Callbacks for taps in a comment list: a commenter's profile or attached image, a comment item,
 * refreshing, the new-comment alarm and opening more comments.
 */
package net.daum.android.cafe.activity.article.listener;

public interface OnItemClickCommentsListener {
	public void onClickCommentProfile(String imageKey, int userId);
	public void onClickCommentImage(String url, int width);
	public void onClickCommentItem(String guestKey, int websiteId);
	public void onClickRefreshComments();
	public void onClickNewCommentAlarm();
	public void onClickGoMoreCommentsView();
}
