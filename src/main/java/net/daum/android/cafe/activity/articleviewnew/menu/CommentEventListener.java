/*
 * Host-side callbacks for comment menu actions: the edit, reply, profile and delete executors
 * forward to the matching method, SpamCommentExecutor reads getSpamInfo, and LinkUrlExecutor uses
 * openPopularArticleLink.
 */
package net.daum.android.cafe.activity.articleviewnew.menu;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.SpamInfo;
import net.daum.android.cafe.model.article.ArticleMeta;

public interface CommentEventListener {

    void clickCommentEditForm(Comment comment);

    void clickCommentReplyForm(Comment comment);

    Article getArticle();

    SpamInfo getSpamInfo();

    void goUserProfile(Comment comment);

    void onClickDelete(Comment comment);

    void openPopularArticleLink(ArticleMeta externalArticle);
}
