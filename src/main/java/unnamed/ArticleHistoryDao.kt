package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import net.daum.android.cafe.db.history.cafearticle.ArticleHistoryItem

/**
 * Articles the user read (ArticleHistoryDB's articleHistories table); CafeArticleHistoryDao
 * implements it. The calls block, so they are made off the main thread.
 */
@Dao
interface ArticleHistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addRecentArticle(article: ArticleHistoryItem)

    @Query("DELETE FROM articleHistories WHERE id = :articleId")
    fun deleteArticle(articleId: Long)

    /** Keeps the user's most recently read articles, up to the history limit. */
    @Query("DELETE FROM articleHistories WHERE userId = :userId AND id NOT IN (SELECT id FROM articleHistories WHERE userId = :userId ORDER BY readDate DESC LIMIT 100)")
    fun deleteArticleByLimitCount(userId: String)

    @Query("SELECT * FROM articleHistories WHERE userId = :userId ORDER BY readDate DESC")
    fun getRecentArticleList(userId: String): List<ArticleHistoryItem>
}
