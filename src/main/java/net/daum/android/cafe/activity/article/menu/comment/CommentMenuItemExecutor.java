/*
 * Base of the comment popup menu actions, mapping a pressed menu button to the object that
 * performs it. newItem reads the button's view id and builds the matching executor from the given
 * context. Callers then invoke doAction with the fragment, comment and event listener. Each
 * subclass uses only the arguments it needs and ignores the rest.
 */
package net.daum.android.cafe.activity.article.menu.comment;

import android.content.Context;
import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.article.ArticleFragment;
import net.daum.android.cafe.activity.comment.listener.OnArticleEventListener;
import net.daum.android.cafe.model.Comment;

public abstract class CommentMenuItemExecutor {
    public static CommentMenuItemExecutor newItem(Context context, View view) {
        CommentMenuItemExecutor commentMenuItemExecutor = null;
        // An id outside the six menu buttons falls to the default branch, so a click on any other
        // view ends in an action that does nothing.
        switch (view.getId()) {
            case R.id.popup_menu_comment_button_copy:
                commentMenuItemExecutor = CopyCommentExecutor_.getInstance_(context);
                break;
            case R.id.popup_menu_comment_button_delete:
                commentMenuItemExecutor = DeleteCommentExecutor_.getInstance_(context);
                break;
            case R.id.popup_menu_comment_button_edit:
                commentMenuItemExecutor = ShowCommentFormExecutor_.getInstance_(context);
                break;
            case R.id.popup_menu_comment_button_profile:
                commentMenuItemExecutor = GoUserProFileExecutor_.getInstance_(context);
                break;
            case R.id.popup_menu_comment_button_reply:
                commentMenuItemExecutor = ShowCommentReplyFormExecutor_.getInstance_(context);
                break;
            case R.id.popup_menu_comment_button_send_spam:
                commentMenuItemExecutor = SpamCommentExecutor_.getInstance_(context);
                break;
            default:
                // Built with plain new, so it gets no context; its doAction ignores all arguments.
                commentMenuItemExecutor = new DefaultCommentMenuItemExecutor();
                break;
        }
        return commentMenuItemExecutor;
    }

    /**
     * Runs the action for one comment; fragment and listener are passed even to actions that do
     * not use them.
     */
    public abstract void doAction(ArticleFragment fragment, Comment comment,
            OnArticleEventListener articleEventListener);

}
