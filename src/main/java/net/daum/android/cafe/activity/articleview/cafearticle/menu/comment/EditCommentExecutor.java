/*
 * Opens the comment edit form by passing the comment to the listener's clickCommentEditForm; the
 * context is not used, and the listener must be non-null.
 */
package net.daum.android.cafe.activity.articleview.cafearticle.menu.comment;

import android.content.Context;

import net.daum.android.cafe.activity.articleview.cafearticle.view.CommentEventListener;
import net.daum.android.cafe.model.Comment;

public class EditCommentExecutor extends CommentMenuExecutor {
    @Override
    public void doAction(Context context, Comment comment, CommentEventListener listener) {
        listener.clickCommentEditForm(comment);
    }
}
