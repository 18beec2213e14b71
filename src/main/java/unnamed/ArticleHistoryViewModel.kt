/*
 * Loads the reading history into observable state and turns list taps and deletions into updates
 * of that state. The list is fetched once, off the main thread, when the view model is created. A
 * clicked item is passed on through showArticleEvent, while a deletion goes both to the repository
 * and to a filtered copy of the list. The factory builds the view model from a repository supplied
 * by the application object.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import net.daum.android.cafe.db.history.cafearticle.ArticleHistoryItem

class ArticleHistoryViewModel(private val repository: HistoryArticleRepository) : ViewModel() {
    val showArticleEvent = EventLiveData<ArticleHistoryItem>()
    val articles = MutableLiveData<List<ArticleHistoryItem>>()

    init {
        // Until this load delivers, articles has no value, so clicks and deletes before then do
        // nothing; a failed load also leaves it without a value.
        Observable.fromCallable { repository.articleList }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ itList ->
            articles.postValue(itList)
        }, {})
    }

    fun onClickItem(adapterPosition: Int) {
        // The position must lie inside the current list, or get throws IndexOutOfBoundsException.
        articles.value?.get(adapterPosition)?.run(showArticleEvent::postValue)
    }

    fun deleteReadArticle(adapterPosition: Int) {
        articles.value?.get(adapterPosition)?.run {
            val articleId = id
            repository.deleteArticle(articleId)
            // Every entry with the deleted id is dropped, and postValue applies the new list
            // later, on the main thread.
            articles.postValue(articles.value?.filter { itItem ->
                itItem.id != articleId
            })
        }
    }

    interface HistoryArticleRepositoryProvider {
        val historyArticleRepository: HistoryArticleRepository
    }

    companion object {
        val factory = InitializerViewModelFactoryBuilder().apply {
            // Throws if the application key is missing or the application does not implement
            // HistoryArticleRepositoryProvider.
            addInitializer(ArticleHistoryViewModel::class) {
                (requireNotNull(this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]) as HistoryArticleRepositoryProvider).historyArticleRepository.run {
                    ArticleHistoryViewModel(this)
                }
            }
        }.build()
    }
}
