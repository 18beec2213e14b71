package net.daum.android.cafe.activity.comment.listener;

/**
 * Single no-argument callback that requests setting a new-comment alarm.
 */
public interface OnRequestSetNewCommentListener {

	void onRequestSetNewCommentAlarm();

}
