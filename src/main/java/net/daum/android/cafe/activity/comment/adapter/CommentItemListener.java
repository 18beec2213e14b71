/*
 * Callbacks a comment list item uses to report taps on its image, movie, menu or profile, to show
 * emoticon details and to hide the keyboard.
 */
package net.daum.android.cafe.activity.comment.adapter;

import com.kakao.emoticon.model.EmoticonViewParam;

import net.daum.android.cafe.model.Comment;

public interface CommentItemListener {

    void onClickAttachImage(Comment comment);

    void onClickMenu(Comment comment);

    void onClickProfile(Comment comment);

    void onClickAttachMovie(Comment comment);

    void showEmoticonInfo(EmoticonViewParam emoticonViewParam);

    void foldKeyboard();
}
