package unnamed

import android.content.Context
import dagger.hilt.EntryPoints
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import net.daum.android.cafe.db.history.cafearticle.ArticleHistoryItem
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.util.setting.AppSettings

/**
 * The user's read-article history (the lab settings' "use history" list): the article screens add
 * each article they show. Nothing is recorded while the lab setting is off.
 */
object RecentViewedArticles {
    @JvmStatic
    fun addArticle(context: Context, article: Article, boardType: String) {
        if (!AppSettings.getUseHistory()) {
            return
        }
        val repository = EntryPoints.get(
            context.applicationContext,
            ArticleHistoryViewModel.HistoryArticleRepositoryProvider::class.java,
        ).historyArticleRepository
        // The database calls block, so the entry is written on the io scheduler; a failed write
        // only loses this history entry.
        Completable.fromAction { repository.addArticle(ArticleHistoryItem.fromArticleItem(article, boardType)) }
            .subscribeOn(Schedulers.io())
            .onErrorComplete()
            .subscribe()
    }
}
