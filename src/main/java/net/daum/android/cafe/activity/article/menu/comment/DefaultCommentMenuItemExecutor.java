/*
 * The fallback comment menu action, which newItem picks for an unrecognised view id; doAction
 * ignores its arguments and does nothing.
 */
package net.daum.android.cafe.activity.article.menu.comment;

import com.googlecode.androidannotations.annotations.EBean;

import net.daum.android.cafe.activity.article.ArticleFragment;
import net.daum.android.cafe.activity.comment.listener.OnArticleEventListener;
import net.daum.android.cafe.model.Comment;

@EBean
public class DefaultCommentMenuItemExecutor extends CommentMenuItemExecutor {
    @Override
    public void doAction(ArticleFragment fragment, Comment comment,
            OnArticleEventListener articleEventListener) {
    }
}
