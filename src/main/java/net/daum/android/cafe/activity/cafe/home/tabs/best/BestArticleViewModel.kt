/*
 * Backs a best-article list screen for the group whose code is read from the saved state handle.
 * BestArticleLoader supplies the first page and later pages. The merged list is published through
 * articlesLiveData, and loading, scroll-to-top and error states are published through event live
 * data. Every time the list is replaced or extended, the private block map is rebuilt or extended
 * through BlockManager. Block changes, cache syncs, removals and edits change the current list and
 * then reassign it so observers redraw. The first page is requested from init, so loading starts
 * as soon as the view model is created.
 */
package net.daum.android.cafe.activity.cafe.home.tabs.best

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import unnamed.BlockManager
import unnamed.BlockMapUpdatable
import unnamed.EventLiveData
import unnamed.CacheItem
import net.daum.android.cafe.activity.cafe.ArticleUpdateEventType
import unnamed.CacheEntryFilter
import net.daum.android.cafe.activity.cafe.articlelist.InitLoadingStatus
import net.daum.android.cafe.activity.cafe.articlelist.MoreLoadingStatus
import net.daum.android.cafe.exception.ExceptionCode
import net.daum.android.cafe.extension.join
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.Articles
import net.daum.android.cafe.model.block.Block
import unnamed.ArticleEquality
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import net.daum.android.cafe.widget.placeholder.PlaceHolderDummyArticle

class BestArticleViewModel(
    handle: SavedStateHandle,
) : ViewModel(), BlockMapUpdatable {
    /**
     * The `!!` throws if "GRPCODE" is missing, so the handle must contain that key when the view
     * model is constructed.
     */
    private val loader = BestArticleLoader(handle.get<String>("GRPCODE")!!)
    /**
     * Only cache entries newer than this timestamp are applied by sync. It starts at creation time
     * and moves forward after each sync.
     */
    var syncTime = System.currentTimeMillis()

    val articlesLiveData = MutableLiveData<Articles>()

    private val blockMap = hashMapOf<String, Block>()

    val initLoadingEvent = EventLiveData<InitLoadingStatus>()
    val moreLoadingEvent = EventLiveData<MoreLoadingStatus>()
    val scrollTopEvent = EventLiveData<Unit>()
    val errorLayoutTypeEvent = EventLiveData<ErrorLayoutType>()

    init {
        loadFirstPage()
    }

    // Index value meaning "article not found in the list"
    private val notFoundIndex = -1

    private fun loadFirstPage() {
        // When the loader asks for placeholders, five dummy articles are published first so the
        // list is not blank while the request runs. The real page then replaces them and rebuilds
        // the block map.
        if (loader.needDummyPlaceHolder()) {
            val articles = PlaceHolderDummyArticle.makePlaceHolders(5)
            onFirstPageLoaded(articles)
        }

        loader.load(
            {
                onFirstPageLoaded(it)

                val count = it.article.size

                // An empty first page hides the footer. Any result with at least one article shows
                // HasMoreItem, which lets the screen ask for loadNextPage.
                if (count > 0) {
                    moreLoadingEvent.postValue(MoreLoadingStatus.HasMoreItem)
                } else {
                    moreLoadingEvent.postValue(MoreLoadingStatus.Hide)
                }
            },
            {
                initLoadingEvent.postValue(InitLoadingStatus.Done)
                moreLoadingEvent.postValue(MoreLoadingStatus.Hide)
                // Only an Exception selects an error layout. Any other failure only ends the
                // loading indicators.
                if (it is Exception) {
                    val exceptionCode = ExceptionCode.getExceptionCode(it)
                    // A not-authenticated code is shown as BOARD_NOT_VALID. Every other code uses
                    // its own errorLayoutType.
                    if (ExceptionCode.MCAFE_NOT_AUTHENTICATED != exceptionCode) {
                        errorLayoutTypeEvent.postValue(exceptionCode.errorLayoutType)
                    } else {
                        errorLayoutTypeEvent.postValue(ErrorLayoutType.BOARD_NOT_VALID)
                    }
                }
            },
            true,
        )
    }

    private fun onFirstPageLoaded(articles: Articles) {
        initLoadingEvent.value = InitLoadingStatus.Done
        scrollTopEvent.call()
        articlesLiveData.value = articles
        // The map is rebuilt from scratch for each first page, including the placeholder pass.
        initBlockMap(articles.article)
    }

    override fun initBlockMap(initList: List<Article>) {
        BlockManager.INSTANCE.init(blockMap, initList)
    }

    fun loadNextPage() {
        loader.load(
            {
                initLoadingEvent.postValue(InitLoadingStatus.Done)
                articlesLiveData.apply {
                    // If no list has been published yet, the fetched page is dropped. Otherwise
                    // the block map is extended with the new articles and applied to the existing
                    // list before the two are joined.
                    value?.let { value ->
                        moreBlockMapThenUpdate(it.article, value.article)
                        value.article = join(value.article, it.article)
                        postValue(value)
                    }
                }
                if (it.article.size > 0) {
                    moreLoadingEvent.postValue(MoreLoadingStatus.HasMoreItem)
                } else {
                    moreLoadingEvent.postValue(MoreLoadingStatus.Hide)
                }
            },
            {
                // Retry is offered only when articles are already on screen. A failure on an empty
                // or missing list posts nothing.
                articlesLiveData.value?.let { value ->
                    if (!value.article.isNullOrEmpty()) {
                        initLoadingEvent.postValue(InitLoadingStatus.Done)
                        moreLoadingEvent.postValue(MoreLoadingStatus.Retry)
                    }
                }
            },
        )
    }

    override fun moreBlockMapThenUpdate(moreList: List<Article>, articleListForUpdate: List<Article>) {
        BlockManager.INSTANCE.moreThenUpdate(blockMap, moreList, articleListForUpdate)
    }

    fun reloadData() {
        loadFirstPage()
    }

    override fun removeBlockMapThenUpdate(userId: String) {
        // The same Articles object is reassigned so observers see whatever removeThenUpdate
        // changed. A null list stays null.
        articlesLiveData.value = articlesLiveData.value?.also {
            BlockManager.INSTANCE.removeThenUpdate(blockMap, userId, it.article)
        }
    }

    fun removeItem(article: Article) {
        articlesLiveData.run {
            if (value?.article == null) return

            // The list is edited in place through a MutableList cast.
            val list = value?.article as MutableList
            var index = notFoundIndex

            // This is a linear search with ArticleEquality that stops at the first match. If two
            // entries match, only the earlier one is removed.
            for (i in list.indices) {
                if (ArticleEquality.equals(list[i], article)) {
                    index = i
                    break
                }
            }

            if (index == notFoundIndex) return

            list.removeAt(index)
            value = value!!.apply { this.article = list }
        }
    }

    fun sync(linkedHashMap: LinkedHashMap<Long, CacheItem>) {
        // Only entries after syncTime are applied. An Update entry must carry a newArticle, and
        // all other event types are ignored.
        CacheEntryFilter.filterAfter(linkedHashMap, syncTime).forEach {
            when (it.type) {
                ArticleUpdateEventType.Update -> updateItem(it.originArticle, it.newArticle!!)
                ArticleUpdateEventType.Remove -> removeItem(it.originArticle)
                else -> {}
            }
        }
        // Moving the timestamp forward keeps the same cache entries from being applied again on
        // the next sync.
        syncTime = System.currentTimeMillis()
    }

    override fun updateBlockMapThenUpdate(blockMap: Map<String, Block>, unblockSet: Set<String>) {
        articlesLiveData.value = articlesLiveData.value?.also {
            // this.blockMap is the view model's own map, and the parameter is the incoming map.
            // Both are passed, with the unblock set, so the current list can be updated.
            BlockManager.INSTANCE.updateThenUpdate(this.blockMap, blockMap, unblockSet, it.article)
        }
    }

    fun updateItem(originArticle: Article, newArticle: Article) {
        articlesLiveData.run {
            if (value?.article == null) return

            val list = value?.article as MutableList
            var index = notFoundIndex

            for (i in list.indices) {
                if (ArticleEquality.equals(list[i], originArticle)) {
                    index = i
                    break
                }
            }

            if (index == notFoundIndex) return

            // The article is replaced at the same index, so its position in the list is kept.
            list[index] = newArticle
            value = value!!.apply { this.article = list }
        }
    }
}
