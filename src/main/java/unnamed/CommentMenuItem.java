/*
 * Maps each CommentMenu constant to a new action object that carries out that menu choice on a
 * comment through doAction. Callers use the static newItem, which forwards to the shared Companion
 * factory. The factory builds a fresh action on every call, so no action instance is shared or
 * cached between menus.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;

import net.daum.android.cafe.activity.comment.menu.CommentMenu;
import net.daum.android.cafe.model.Comment;

public abstract class CommentMenuItem {

    public static final Factory Companion = new Factory(null);
    public static final int $stable = 8;

    /**
     * The context, the comment being acted on and the CommentActions callbacks are all handed in
     * per call, so an action keeps no state of its own between uses.
     */
    public abstract void doAction(Context context, Comment comment, CommentActions actions);

    public static final CommentMenuItem newItem(CommentMenu commentMenu) {
        return Companion.newItem(commentMenu);
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final CommentMenuItem newItem(CommentMenu commentMenu) {
            // Each of the nine listed constants gets its own action class, for example EDIT yields
            // an EditCommentAction.
            switch (commentMenu) {
                case COPY:
                    return new CopyCommentAction();
                case VIEW_PROFILE:
                    return new ViewProfileCommentAction();
                case REPLY:
                    return new CommentReplyAction();
                case EDIT:
                    return new EditCommentAction();
                case SPAM:
                    return new SpamCommentAction();
                case DELETE:
                    return new DeleteCommentAction();
                case BLOCK:
                    return new BlockCommentAction();
                case REPORT_SPAM:
                    return new ReportSpamCommentAction();
                case TIP_OFF:
                    return new TipOffCommentAction();
                // A constant not listed above reaches this branch; Errors.noWhenBranchMatched is
                // called, and if it returns, the caller receives null.
                default:
                    Errors.noWhenBranchMatched();
                    return null;
            }
        }
    }
}
