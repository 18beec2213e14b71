/*
 * Turns a tapped comment pop-up menu view into the command object that carries out that menu
 * choice. Callers get an executor from newItem and then call doAction with a context, the comment
 * and a CommentEventListener. Most subclasses hand the work to that listener.
 */
package net.daum.android.cafe.activity.articleview.cafearticle.menu.comment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.articleview.cafearticle.view.CommentEventListener;
import net.daum.android.cafe.model.Comment;

public abstract class CommentMenuExecutor {
    /**
     * The tag is checked before the id, so a view tagged "commentLink" always becomes a
     * LinkUrlExecutor whatever its id, and its TextView text becomes the URL. getTag must return a
     * String or null, because any other tag object fails the cast.
     */
    public static CommentMenuExecutor newItem(View menuItemView) {
        CommentMenuExecutor executor;
        String viewTag = (String) menuItemView.getTag();
        if ("commentLink".equals(viewTag)) {
            executor = new LinkUrlExecutor().setUrl(((TextView)menuItemView).getText().toString());
        } else {
            switch (menuItemView.getId()) {
                case R.id.popup_menu_comment_button_reply:
                    executor = new ReplyCommentExecutor();
                    break;
                case R.id.popup_menu_comment_button_copy:
                    executor = new CopyCommentExecutor();
                    break;
                case R.id.popup_menu_comment_button_profile:
                    executor = new GoUserProfileExecutor();
                    break;
                case R.id.popup_menu_comment_button_edit:
                    executor = new EditCommentExecutor();
                    break;
                case R.id.popup_menu_comment_button_delete:
                    executor = new DeleteCommentExecutor();
                    break;
                case R.id.popup_menu_comment_button_send_spam:
                    executor = new SpamCommentExecutor();
                    break;
                // Unknown ids get a no-op executor, so newItem never returns null.
                default :
                    executor = new DoNothingCommentExecutor();
                    break;
            }
        }
        return executor;
    }

    public abstract void doAction(Context context, Comment comment, CommentEventListener listener);


}
