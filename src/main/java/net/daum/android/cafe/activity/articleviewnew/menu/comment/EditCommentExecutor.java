/*
 * Forwards the edit menu choice to the listener's clickCommentEditForm with the chosen comment; no
 * dialog or checks run here.
 */
package net.daum.android.cafe.activity.articleviewnew.menu.comment;

import android.content.Context;

import net.daum.android.cafe.activity.articleviewnew.menu.CommentEventListener;
import net.daum.android.cafe.model.Comment;

public class EditCommentExecutor extends CommentMenuExecutor {

    @Override
    public void doAction(Context context, Comment comment, CommentEventListener commentEventListener) {
        commentEventListener.clickCommentEditForm(comment);
    }
}
