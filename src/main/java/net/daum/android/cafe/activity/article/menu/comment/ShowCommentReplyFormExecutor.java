/*
 * Forwards the comment to the event listener's onClickShowCommentReplyForm; the fragment argument
 * is ignored, and nothing is checked first.
 */
package net.daum.android.cafe.activity.article.menu.comment;

import com.googlecode.androidannotations.annotations.EBean;

import net.daum.android.cafe.activity.article.ArticleFragment;
import net.daum.android.cafe.activity.comment.listener.OnArticleEventListener;
import net.daum.android.cafe.model.Comment;

@EBean
public class ShowCommentReplyFormExecutor extends CommentMenuItemExecutor {
    @Override
    public void doAction(ArticleFragment fragment, Comment comment,
            OnArticleEventListener articleEventListener) {
        articleEventListener.onClickShowCommentReplyForm(comment);
    }
}
