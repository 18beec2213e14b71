/*
 * Declares the callbacks an article screen raises toward its implementer: the new-comment alarm,
 * page selection and refresh, going to the top, and comment or memo actions. onClickCommentWrite
 * has two overloads, one taking a WriteCommentEntity and one with no argument, and an implementer
 * must provide both.
 */
package net.daum.android.cafe.activity.comment.listener;

import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.WriteCommentEntity;
import net.daum.android.cafe.model.write.WriteArticleEntity;

public interface OnArticleEventListener {
    void onClickNewCommentAlarm();

    void onRequestNewCommentAlarmState();

    void onPageSelected();

    void onPageUnSelected();

    void onClickCommentCnt();

    void onClickCommentReload();

    void onRequestPageRefresh();

    void onClickGoToTop();

    void onClickDeleteComment(Comment comment);

    void onClickShowCommentEditForm(Comment comment);

    void onResultAttachPhoto(String path);

    void onClickCommentWrite(WriteCommentEntity entity);

    void onClickCommentWrite();

    void onClickShowCommentReplyForm(Comment comment);

    void onClickMemoWrite(WriteArticleEntity entity);

    void onRequestHideCommentWrite();
}
