/*
 * Keeps the notice list and recent article list of a cafe tab in LiveData and loads them through a
 * repository built from the "GRPCODE" saved-state entry. The first page loads at construction.
 * Later pages are joined onto the current list, and the block map is kept in step through
 * BlockMapHelper on each load or change. Article edits recorded elsewhere are replayed by sync,
 * which uses syncTime to pick the events to apply. Local edits change the current list in place
 * and then reassign the same object so observers are notified.
 */
package net.daum.android.cafe.activity.cafe.home.tabs.recent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import event.SingleLiveEvent
import net.daum.android.cafe.activity.cafe.ArticleChangeEvent
import net.daum.android.cafe.activity.cafe.ArticleUpdateEventType
import net.daum.android.cafe.activity.cafe.ArticleUpdateFilter
import net.daum.android.cafe.activity.cafe.articlelist.InitLoadingStatus
import net.daum.android.cafe.activity.cafe.articlelist.MoreLoadingStatus
import net.daum.android.cafe.exception.ExceptionCode
import net.daum.android.cafe.extension.join
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.Articles
import net.daum.android.cafe.model.block.Block
import net.daum.android.cafe.util.ArticleUtil
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import net.daum.android.cafe.widget.placeholder.PlaceHolderDummyArticle
import blockmap.BlockMapHelper
import blockmap.BlockMapUpdater

class RecentArticleViewModel(handle: SavedStateHandle) : ViewModel(), BlockMapUpdater {

    /**
     * The handle must contain "GRPCODE", because the !! throws during construction otherwise.
     */
    private val repository: RecentArticleRepository = RecentArticleRepository(handle.get<String>("GRPCODE")!!)
    /**
     * Starts at construction time and is reset after each sync, so it serves as the lower bound
     * passed to ArticleUpdateFilter.filterAfter.
     */
    var syncTime = System.currentTimeMillis()
    private val notFoundIndex = -1

    val noticeArticlesLiveData = MutableLiveData<Articles>()
    val articlesLiveData = MutableLiveData<Articles>()
    private val blockMap = HashMap<String, Block>()
    val initLoadingEvent = SingleLiveEvent<InitLoadingStatus>()
    val moreLoadingEvent = SingleLiveEvent<MoreLoadingStatus>()
    val scrollTopEvent = SingleLiveEvent<Unit>()
    val errorLayoutTypeEvent = SingleLiveEvent<ErrorLayoutType>()

    init {
        loadDataIfNeed()
    }

    /**
     * A linear scan from startIndex that uses ArticleUtil.equals and returns the first match or
     * -1.
     */
    private fun indexOfArticle(list: List<Article>, startIndex: Int, article: Article): Int {
        val listSize = list.size
        var i = startIndex
        while (i < listSize) {
            if (ArticleUtil.equals(list[i], article)) {
                return i
            }
            i++
        }
        return notFoundIndex
    }

    private fun requestFirstPage() {
        // Shows five dummy rows only while the repository has no cursor. This also makes
        // articlesLiveData non-null, so loadDataIfNeed will not request the page again.
        if (repository.needDummyPlaceHolder()) {
            showArticles(PlaceHolderDummyArticle.makePlaceHolders(5))
        }

        repository.loadFirstPage(
            onResult = { notices, articles ->
                noticeArticlesLiveData.value = notices
                initLoadingEvent.value = InitLoadingStatus.NoticeDone

                showArticles(articles)
                if (articles.totalSize > articles.article.size) {
                    // For example, totalSize 35 with 20 articles loaded shows the more-item row,
                    // and totalSize 12 with 12 loaded hides it.
                    moreLoadingEvent.postValue(MoreLoadingStatus.HasMoreItem)
                } else {
                    moreLoadingEvent.postValue(MoreLoadingStatus.Hide)
                }
            },
            onError = {
                initLoadingEvent.postValue(InitLoadingStatus.Done)
                moreLoadingEvent.postValue(MoreLoadingStatus.Hide)
                if (it is Exception) {
                    // Only Exception subclasses are mapped to an error layout, and any other
                    // Throwable just ends the loading indicators.
                    val exceptionCode = ExceptionCode.getExceptionCode(it)
                    // A not-authenticated error is shown with the board-not-valid layout instead
                    // of its own mapped type.
                    if (ExceptionCode.MCAFE_NOT_AUTHENTICATED == exceptionCode) {
                        errorLayoutTypeEvent.postValue(ErrorLayoutType.BOARD_NOT_VALID)
                    } else {
                        errorLayoutTypeEvent.postValue(exceptionCode.errorLayoutType)
                    }
                }
            }
        )
    }

    /**
     * Every call rebuilds the block map from the new list and scrolls to the top. This includes
     * the dummy placeholders.
     */
    fun showArticles(articles: Articles) {
        initBlockMap(articles.article)
        articlesLiveData.value = articles
        initLoadingEvent.value = InitLoadingStatus.Done
        scrollTopEvent.call()
    }

    override fun initBlockMap(initList: List<Article>) {
        BlockMapHelper.init(blockMap, initList)
    }

    fun loadDataIfNeed() {
        // The value is null only until the first list, placeholders included, has been set.
        if (articlesLiveData.value == null) {
            requestFirstPage()
        }
    }

    fun loadNextPage() {
        // The new page's block state is merged while the old list is still separate. The
        // repository's result object is then reused: its article list is replaced by old plus new
        // and posted, so its totalSize is compared against the combined count.
        repository.loadNextPage(onArticles = { more ->
            initLoadingEvent.postValue(InitLoadingStatus.Done)
            val oldArticles = articlesLiveData.value!!.article
            val newArticles = more.article
            moreBlockMapThenUpdate(newArticles, oldArticles)

            more.article = join(oldArticles, more.article)
            articlesLiveData.postValue(more)
            if (more.totalSize > more.article.size) {
                // For example, totalSize 45 with 20 old and 20 new gives 40, which shows more, and
                // a next page of 5 reaches 45, which hides it.
                moreLoadingEvent.postValue(MoreLoadingStatus.HasMoreItem)
            } else {
                moreLoadingEvent.postValue(MoreLoadingStatus.Hide)
            }
        }, onError = { _: Throwable ->
            // 기존의 데이터가 없으면, 즉 pagination 사전조건인 ArticleList를 채우기 실패한 것이면 무시
            if (articlesLiveData.value != null && articlesLiveData.value!!.article != null && !articlesLiveData.value!!.article.isEmpty()) {
                initLoadingEvent.postValue(InitLoadingStatus.Done)
                moreLoadingEvent.postValue(MoreLoadingStatus.Retry)
            }
        })
    }

    override fun moreBlockMapThenUpdate(moreList: List<Article>, articleListForUpdate: List<Article>) {
        BlockMapHelper.moreThenUpdate(blockMap, moreList, articleListForUpdate)
    }

    fun reloadData() {
        // This runs even when data already exists. The repository sends a new first-page request
        // without checking its loading flag.
        requestFirstPage()
    }

    override fun removeBlockMapThenUpdate(userId: String) {
        // The helper changes the current list in place, and reassigning the same object notifies
        // observers. A null value stays null.
        articlesLiveData.value = articlesLiveData.value?.apply {
            BlockMapHelper.removeThenUpdate(blockMap, userId, article)
        }
    }

    fun removeItem(article: Article) {
        if (articlesLiveData.value == null || articlesLiveData.value!!.article == null) {
            return
        }

        // The cast assumes the list is mutable, and the removal changes the list that observers
        // already hold.
        val articleList = articlesLiveData.value?.article as MutableList<Article>
        val index = indexOfArticle(articleList, 0, article)
        if (index == notFoundIndex) {
            return
        }
        articleList.removeAt(index)
        articlesLiveData.value?.article = articleList
        // Reassigning the same instance is what triggers observers after the in-place removal.
        articlesLiveData.value = articlesLiveData.value
    }

    fun updateItem(originArticle: Article, newArticle: Article) {
        // Notices are searched as well, because an edited article may appear in either list.
        noticeArticlesLiveData.value?.let { articles ->
            val index = indexOfArticle(articles.article, 0, originArticle)
            if (index != notFoundIndex) {
                articles.article[index] = newArticle
                noticeArticlesLiveData.value = articles
            }
        }

        // Only the first matching entry in each list is replaced.
        if (articlesLiveData.value?.article != null) {
            val articleList = articlesLiveData.value?.article as MutableList<Article>
            val index = indexOfArticle(articleList, 0, originArticle)
            if (index != notFoundIndex) {
                articleList[index] = newArticle
                articlesLiveData.value?.article = articleList
                articlesLiveData.value = articlesLiveData.value
            }
        }
    }

    fun sync(linkedHashMap: LinkedHashMap<Long, ArticleChangeEvent>) {
        val syncEvents = ArticleUpdateFilter.filterAfter(linkedHashMap, syncTime)
        // Events run in the map's iteration order. Update replaces an article, Remove deletes it,
        // and every other type is ignored.
        syncEvents.forEach { event ->
            when (event.type) {
                ArticleUpdateEventType.Update -> {
                    val originArticle = event.originArticle!!
                    val newArticle = event.newArticle!!
                    updateItem(originArticle, newArticle)
                }
                ArticleUpdateEventType.Remove -> {
                    val originArticle = event.originArticle!!
                    removeItem(originArticle)
                }

                else -> {}
            }
        }
        // The timestamp moves forward only after all events have been applied, so the next sync
        // starts from here.
        syncTime = System.currentTimeMillis()
    }

    override fun updateBlockMapThenUpdate(blockMap: Map<String, Block>, unblockSet: Set<String>) {
        articlesLiveData.value = articlesLiveData.value?.apply {
            // The qualified this refers to this view model's own map, which the parameter of the
            // same name would otherwise hide.
            BlockMapHelper.updateThenUpdate(this@RecentArticleViewModel.blockMap, blockMap, unblockSet, article)
        }
    }
}
