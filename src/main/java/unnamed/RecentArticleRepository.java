/*
 * Storage contract for article history items. Items are read and added per group code, deleted one
 * at a time by sequence number, or trimmed per group code by a limit count.
 */
package unnamed;

import java.util.List;

import net.daum.android.cafe.db.history.cafearticle.ArticleHistoryItem;

public interface RecentArticleRepository {

    List<ArticleHistoryItem> getRecentArticleList(String grpCode);

    void addRecentArticle(ArticleHistoryItem historyItem);

    void deleteArticle(long seq);

    void deleteArticleByLimitCount(String grpCode);
}
