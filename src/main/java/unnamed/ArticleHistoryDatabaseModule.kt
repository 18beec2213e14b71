package unnamed

import android.content.Context
import androidx.room.Room
import net.daum.android.cafe.db.history.cafearticle.ArticleHistoryDB

/**
 * The module of the database of read articles (the history screen) and its DAO.
 */
object ArticleHistoryDatabaseModule {
    fun providesArticleHistoryDatabase(context: Context): ArticleHistoryDB =
        Room.databaseBuilder(context, ArticleHistoryDB::class.java, "article_history").build()

    fun provideArticleHistoryDao(database: ArticleHistoryDB): ArticleHistoryDao = database.articleHistoryDao()
}
