/*
 * Keeps recently viewed articles through an article history DAO. The signed-in user's id from
 * LoginFacade scopes both trimming and listing.
 */
package unnamed;

import java.util.List;

import net.daum.android.cafe.db.history.cafearticle.ArticleHistoryItem;
import net.daum.android.cafe.login.LoginFacade;

public final class HistoryArticleRepository {
    public static final int $stable = 8;
    public final ArticleHistoryDao repository;

    public HistoryArticleRepository(ArticleHistoryDao articleHistoryRepository) {
        this.repository = articleHistoryRepository;
    }

    public final void addArticle(ArticleHistoryItem articleItem) {
        this.repository.addRecentArticle(articleItem);
        // Trims the user's history right after each insert, so it stays within the DAO's count
        // limit.
        this.repository.deleteArticleByLimitCount(LoginFacade.INSTANCE.getUserId());
    }

    public final void deleteArticle(long articleId) {
        // Deletion goes by article id alone, with no user id.
        this.repository.deleteArticle(articleId);
    }

    public final List<ArticleHistoryItem> getArticleList() {
        return this.repository.getRecentArticleList(LoginFacade.INSTANCE.getUserId());
    }
}
