/*
 * Fallback executor for menu views that newItem does not recognise; doAction ignores all its
 * arguments, so tapping an unknown item has no effect.
 */
package net.daum.android.cafe.activity.articleview.cafearticle.menu.comment;

import android.content.Context;

import net.daum.android.cafe.activity.articleview.cafearticle.view.CommentEventListener;
import net.daum.android.cafe.model.Comment;

public class DoNothingCommentExecutor extends CommentMenuExecutor {
    @Override
    public void doAction(Context context, Comment comment, CommentEventListener listener) {
        //do nothing
    }
}
