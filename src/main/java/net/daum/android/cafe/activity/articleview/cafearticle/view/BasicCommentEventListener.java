/*
 * Gives CommentEventListener an implementation whose every callback does nothing and whose
 * getArticle returns null, so a subclass can override only the events it handles.
 */
package net.daum.android.cafe.activity.articleview.cafearticle.view;

import net.daum.android.cafe.activity.articleview.data.ArticleMeta;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Comment;

public class BasicCommentEventListener implements CommentEventListener {
    @Override
    public void onClickDelete(Comment comment) {

    }

    @Override
    public void goUserProfile(Comment comment) {

    }

    @Override
    public void clickCommentReplyForm(Comment comment) {

    }

    @Override
    public void clickCommentEditForm(Comment comment) {

    }

    @Override
    public void openPopularArticleLink(ArticleMeta articleMeta) {

    }

    /**
     * Returns null unless overridden; callers get no article from this default.
     */
    @Override
    public Article getArticle() {
        return null;
    }
}
