/*
 * Callbacks a comment view uses to reply to, edit, delete or profile a Comment, to read the
 * current Article and SpamInfo, and to open a popular-article link.
 */
package net.daum.android.cafe.activity.articleview.article.common.view;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.SpamInfo;
import net.daum.android.cafe.model.article.ArticleMeta;

public interface CommentEventListener {

    Article getArticle();
    void clickCommentReplyForm(Comment comment);
    void clickCommentEditForm(Comment comment);
    void onClickDelete(Comment comment);
    void goUserProfile(Comment comment);
    SpamInfo getSpamInfo();
    void openPopularArticleLink(ArticleMeta popularArticleData);

}
