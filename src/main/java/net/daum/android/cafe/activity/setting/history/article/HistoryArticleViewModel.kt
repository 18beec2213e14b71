/*
 * Loads the read-article history from the repository once, on an IO thread, when the view model is
 * built, and publishes the list on the main thread through articles. Deleting and clicking both
 * look up an item by its index in that current list, so they do nothing until the load has
 * delivered a non-null list. A failed load is ignored and leaves the list null. FACTORY obtains
 * the repository through a Hilt entry point on the application.
 */
package net.daum.android.cafe.activity.setting.history.article

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import dagger.hilt.EntryPoints
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import net.daum.android.cafe.livedata.SingleLiveEvent
import unnamed.ArticleHistoryViewModel
import unnamed.HistoryArticleRepository
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.db.history.cafearticle.ArticleHistoryItem

class HistoryArticleViewModel(private val historyArticleRepository: HistoryArticleRepository) : ViewModel() {
    val showArticleEvent = SingleLiveEvent<ArticleHistoryItem?>()
    val articles = MutableLiveData<List<ArticleHistoryItem>?>()

    init {
        Single.fromCallable { historyArticleRepository.getArticleList() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { articles: List<ArticleHistoryItem>? ->
                    this.articles.value = articles
                },
                { }
            )
    }

    /**
     * Removes the item from the repository, then posts a copy of the list without every entry that
     * shares its id; for ids [5, 7, 5] and index 0 the posted list is [7]. The index must be
     * within the current list.
     */
    fun deleteReadArticle(index: Int) {
        val itemsValue = articles.value ?: return
        val item = itemsValue[index] ?: return

        val articleId = item.id
        historyArticleRepository.deleteArticle(articleId)

        articles.postValue(articles.value?.filter { it.id != articleId })
    }

    fun onClickItem(index: Int) {
        val itemsValue = articles.value ?: return
        val item = itemsValue[index] ?: return
        showArticleEvent.postValue(item)
    }

    companion object {
        @JvmField
        val FACTORY: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                val application = (this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as MainApplication)
                val component = EntryPoints.get(
                    application.applicationContext,
                    ArticleHistoryViewModel.HistoryArticleRepositoryProvider::class.java
                )
                HistoryArticleViewModel(component.historyArticleRepository)
            }
        }
    }
}
