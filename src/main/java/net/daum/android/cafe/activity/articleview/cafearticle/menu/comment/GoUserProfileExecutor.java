/*
 * Opens the comment author's profile by passing the comment to the listener's goUserProfile; the
 * context is not used, and the listener must be non-null.
 */
package net.daum.android.cafe.activity.articleview.cafearticle.menu.comment;

import android.content.Context;

import net.daum.android.cafe.activity.articleview.cafearticle.view.CommentEventListener;
import net.daum.android.cafe.model.Comment;

public class GoUserProfileExecutor extends CommentMenuExecutor {
    @Override
    public void doAction(Context context, Comment comment, final CommentEventListener listener) {
        listener.goUserProfile(comment);
    }
}
