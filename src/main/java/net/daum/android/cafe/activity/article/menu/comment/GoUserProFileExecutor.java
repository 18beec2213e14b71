/*
 * Hands the comment to the fragment's onRequestGoUserProfile; the event listener argument is
 * ignored, and no context is needed.
 */
package net.daum.android.cafe.activity.article.menu.comment;

import com.googlecode.androidannotations.annotations.EBean;

import net.daum.android.cafe.activity.article.ArticleFragment;
import net.daum.android.cafe.activity.comment.listener.OnArticleEventListener;
import net.daum.android.cafe.model.Comment;

@EBean
public class GoUserProFileExecutor extends CommentMenuItemExecutor {
    
    @Override
    public void doAction(ArticleFragment fragment, Comment comment,
            OnArticleEventListener articleEventListener) {
        fragment.onRequestGoUserProfile(comment);
    }

}
