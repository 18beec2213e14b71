/*
 * CommentEventListener whose action callbacks do nothing and whose getSpamInfo and getArticle
 * return null. A subclass that lets menu actions reach an article or spam data must override those
 * two getters.
 */
package net.daum.android.cafe.activity.articleview.basiclistener;

import net.daum.android.cafe.activity.articleview.article.common.view.CommentEventListener;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.SpamInfo;
import net.daum.android.cafe.model.article.ArticleMeta;

public class BasicCommentEventListener implements CommentEventListener {
    @Override
    public SpamInfo getSpamInfo() {
        // Callers get null spam info unless a subclass builds one from its article.
        return null;
    }

    @Override
    public void openPopularArticleLink(ArticleMeta articleMeta) {
    }

    @Override
    public void clickCommentReplyForm(Comment comment) {
    }

    @Override
    public void onClickDelete(Comment comment) {
    }

    @Override
    public void clickCommentEditForm(Comment comment) {
    }

    @Override
    public void goUserProfile(Comment comment) {


    }

    @Override
    public Article getArticle() {
        // Returns null, so any listener meant to carry an article has to override this, as the
        // search screen's listener does.
        return null;
    }
}
