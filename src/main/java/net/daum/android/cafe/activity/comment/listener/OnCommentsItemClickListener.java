/*
 * Callbacks for taps in a comment list: a row with its position, its profile or image, the
 * new-comment alarm, a refresh, and a tap on nothing.
 */
package net.daum.android.cafe.activity.comment.listener;

import net.daum.android.cafe.model.Comment;

public interface OnCommentsItemClickListener {
    void onCommentsItemClick(Comment comment, int position);
    void onProfileClick(Comment comment);
    void onAttachImageClick(Comment comment);
    
    void onNewCommentAlarmClick();
    void onRefreshComments();
    void onClickNothing();
}
