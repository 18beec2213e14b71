/*
 * Declares the callbacks through which ArticleViewHelper hands actions it does not finish itself
 * back to its host: comment forms and menus, loading neighbouring or linked articles, opening the
 * board, reloads, and the interest toggle, which receives the already flipped target state.
 */
package net.daum.android.cafe.activity.articleviewnew.helper;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.article.ArticleMeta;

public interface ArticleViewHelperActionListener {

    void showCommentWriteForm();

    void loadPreviewArticle();

    void loadNextArticle();

    void openBoard(Article article);

    void openCommentMenu(Comment comment);

    void refreshComment();

    void reloadArticle();

    void loadArticle(ArticleMeta modifiedArticleMeta);

    void loadArticleInList(ArticleMeta articleMetaInList);

    void switchInterestArticle(String toInterestState);

}
