/*
 * Callbacks raised from comment views: edit, reply, delete, and opening a profile or a popular
 * article. It also gives access to the current article.
 */
package net.daum.android.cafe.activity.articleview.cafearticle.view;

import net.daum.android.cafe.activity.articleview.data.ArticleMeta;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Comment;

public interface CommentEventListener {
    void clickCommentEditForm(Comment comment);

    void clickCommentReplyForm(Comment comment);

    void openPopularArticleLink(ArticleMeta popularArticle);

    void onClickDelete(Comment comment);

    void goUserProfile(Comment comment);

    Article getArticle();
}
