package unnamed;

import net.daum.android.cafe.model.Article;

/**
 * Told by ArticleDeleteExecutor.deleteArticle once the article is deleted on the server.
 */
public interface ArticleDeleteListener {
    void onDeleteSuccess(Article article);
}
