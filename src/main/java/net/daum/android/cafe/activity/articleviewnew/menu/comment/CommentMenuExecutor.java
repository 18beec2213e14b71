/*
 * Maps each comment menu choice to a command object whose doAction runs that choice against one
 * comment, with the listener carrying the work back to the host screen. newItem builds a new
 * executor on every call. Any CommentMenu value without its own case gets
 * DoNothingCommentExecutor, so an unmatched choice is silently ignored.
 */
package net.daum.android.cafe.activity.articleviewnew.menu.comment;

import android.content.Context;

import net.daum.android.cafe.activity.articleviewnew.menu.CommentEventListener;
import net.daum.android.cafe.activity.comment.CommentMenu;
import net.daum.android.cafe.model.Comment;

public abstract class CommentMenuExecutor {

    public abstract void doAction(Context context, Comment comment, CommentEventListener commentEventListener);

    /**
     * LinkUrlExecutor has no case here because it needs its URL set through setUrl before
     * doAction.
     */
    public static CommentMenuExecutor newItem(CommentMenu commentMenu) {
        CommentMenuExecutor executor;
        switch (commentMenu) {
            case COPY:
                executor = new CopyCommentExecutor();
                break;
            case VIEW_PROFILE:
                executor = new GoUserProfileExecutor();
                break;
            case REPLY:
                executor = new ReplyCommentExecutor();
                break;
            case EDIT:
                executor = new EditCommentExecutor();
                break;
            case DELETE:
                executor = new DeleteCommentExecutor();
                break;
            case REPORT_SPAM:
                executor = new SpamCommentExecutor();
                break;
            default:
                executor = new DoNothingCommentExecutor();
                break;
        }
        return executor;
    }
}
