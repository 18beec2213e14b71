/*
 * Loads photo articles for one group code through PhotoArticleLoader and publishes them in
 * articlesLiveData, alongside one-shot events for loading state, scroll-to-top, error layouts and
 * alerts. The init block and reloadData fetch a page that replaces the whole list and rebuilds
 * blockMap, while loadNextPage extends blockMap and appends the new page to the held list. sync,
 * removeItem and updateItem patch the held list from cache entries selected against syncTime. The
 * BlockMapUpdatable overrides pass the shared blockMap to BlockManager.INSTANCE and then re-emit
 * the list.
 */
package net.daum.android.cafe.activity.cafe.home.tabs.imagegrid

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import unnamed.BlockManager
import unnamed.BlockMapUpdatable
import java.util.HashMap
import java.util.LinkedHashMap
import unnamed.EventLiveData
import net.daum.android.cafe.R
import unnamed.CacheItem
import unnamed.CacheEntryFilter
import net.daum.android.cafe.activity.cafe.ArticleUpdateEventType
import net.daum.android.cafe.activity.cafe.articlelist.InitLoadingStatus
import net.daum.android.cafe.activity.cafe.articlelist.MoreLoadingStatus
import net.daum.android.cafe.exception.ExceptionCode
import net.daum.android.cafe.exception.NestedCafeException
import net.daum.android.cafe.extension.join
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.Articles
import net.daum.android.cafe.model.block.Block
import unnamed.ArticleEquality
import unnamed.PhotoArticleLoader
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel.AlertMessage
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType

class ImageGridArticleViewModel(handle: SavedStateHandle) : CafeStateViewModel(), BlockMapUpdatable {

    /**
     * sync passes this to CacheEntryFilter.filterAfter with the cache map. It starts at
     * construction time and is reset to the current time after every sync run.
     */
    var syncTime = System.currentTimeMillis()

    val articlesLiveData: MutableLiveData<Articles> = MutableLiveData()
    /**
     * blockMap is keyed by String and kept in step with the loaded list through BlockManager.INSTANCE.
     */
    private val blockMap: HashMap<String, Block> = HashMap()

    val initLoadingEvent: EventLiveData<InitLoadingStatus> = EventLiveData()
    val moreLoadingEvent: EventLiveData<MoreLoadingStatus> = EventLiveData()
    val scrollTopEvent: EventLiveData<Unit> = EventLiveData()
    val errorLayoutTypeEvent: EventLiveData<ErrorLayoutType> = EventLiveData()

    private val notFoundIndex = -1
    /**
     * The !! makes construction fail with a NullPointerException when the saved state has no
     * "GRPCODE" entry, so that key must be supplied.
     */
    private val articleLoader =
        handle.get<String>("GRPCODE")!!.let { grpcode -> PhotoArticleLoader(grpcode) }

    init {
        // The first page is requested as soon as the view model is created. On success the list
        // and the init status are set synchronously, which LiveData allows only on the main
        // thread, while the more-loading status is posted.
        articleLoader.load(
            {
                initLoadingEvent.value = InitLoadingStatus.Done
                scrollTopEvent.call()
                articlesLiveData.value = it
                initBlockMap(it.article)
                // A non-empty page shows the more-items indicator and an empty one hides it. For
                // example, 0 articles leads to Hide.
                if (it.article.size > 0) {
                    moreLoadingEvent.postValue(MoreLoadingStatus.HasMoreItem)
                } else {
                    moreLoadingEvent.postValue(MoreLoadingStatus.Hide)
                }
            },
            {
                initLoadingEvent.postValue(InitLoadingStatus.Done)
                moreLoadingEvent.postValue(MoreLoadingStatus.Hide)
                // Only Exception failures choose an error layout. MCAFE_NOT_AUTHENTICATED is
                // mapped to BOARD_NOT_VALID, and every other code uses its own errorLayoutType.
                if (it is Exception) {
                    val code = ExceptionCode.getExceptionCode(it)
                    if (ExceptionCode.MCAFE_NOT_AUTHENTICATED == code) {
                        errorLayoutTypeEvent.postValue(ErrorLayoutType.BOARD_NOT_VALID)
                    } else {
                        errorLayoutTypeEvent.postValue(code.errorLayoutType)
                    }
                }
            },
            true
        )
    }

    fun loadNextPage() {
        articleLoader.load(
            {
                initLoadingEvent.postValue(InitLoadingStatus.Done)
                // When no list has been loaded yet, the fetched page is dropped, but the
                // more-loading status below still follows the page size.
                articlesLiveData.value?.let { articles ->
                    moreBlockMapThenUpdate(
                        it.article,
                        articles.article
                    )
                    // The block map is extended before the join, while articles.article still
                    // holds only the old items. The same Articles object then gets the joined list
                    // and is posted again.
                    articles.article = join(articles.article, it.article)
                    articlesLiveData.postValue(articles)
                }
                if (it.article.size > 0) {
                    moreLoadingEvent.postValue(MoreLoadingStatus.HasMoreItem)
                } else {
                    moreLoadingEvent.postValue(MoreLoadingStatus.Hide)
                }
            },
            {
                // Failures are reported only while a non-empty list is shown. With no list, or an
                // empty one, no event is emitted.
                articlesLiveData.value?.let { articles ->
                    if (articles.article?.isNotEmpty() == true) {
                        initLoadingEvent.postValue(InitLoadingStatus.Done)
                        // Internal result code "60093" shows an alert and hides the more
                        // indicator. Any other failure offers Retry instead.
                        if (it is NestedCafeException && "60093" == it.internalResultCode) {
                            showAlertMessageEvent.tryEmit(
                                AlertMessage(
                                    CafeStateError.message(R.string.cafe_error_code_60093_message)
                                        .setTitle(R.string.cafe_error_code_60093_title)
                                )
                            )
                            moreLoadingEvent.postValue(MoreLoadingStatus.Hide)

                        } else {
                            moreLoadingEvent.postValue(MoreLoadingStatus.Retry)
                        }
                    }
                }
            }
        )
    }

    /**
     * Repeats the init load and both of its callbacks exactly, so a reload resets the list, the
     * block map and the scroll position.
     */
    fun reloadData() {
        articleLoader.load(
            {
                initLoadingEvent.value = InitLoadingStatus.Done
                scrollTopEvent.call()
                articlesLiveData.value = it
                initBlockMap(it.article)
                if (it.article.size > 0) {
                    moreLoadingEvent.postValue(MoreLoadingStatus.HasMoreItem)
                } else {
                    moreLoadingEvent.postValue(MoreLoadingStatus.Hide)
                }
            },
            {
                initLoadingEvent.postValue(InitLoadingStatus.Done)
                moreLoadingEvent.postValue(MoreLoadingStatus.Hide)
                if (it is Exception) {
                    val code = ExceptionCode.getExceptionCode(it)
                    if (ExceptionCode.MCAFE_NOT_AUTHENTICATED == code) {
                        errorLayoutTypeEvent.postValue(ErrorLayoutType.BOARD_NOT_VALID)
                    } else {
                        errorLayoutTypeEvent.postValue(code.errorLayoutType)
                    }
                }
            },
            true
        )
    }

    override fun initBlockMap(initList: List<Article>) {
        BlockManager.INSTANCE.init(blockMap, initList)
    }

    override fun moreBlockMapThenUpdate(moreList: List<Article>, articleListForUpdate: List<Article>) {
        BlockManager.INSTANCE.moreThenUpdate(blockMap, moreList, articleListForUpdate)
    }

    override fun removeBlockMapThenUpdate(userId: String) {
        articlesLiveData.value?.let { articles ->
            BlockManager.INSTANCE.removeThenUpdate(
                blockMap,
                userId,
                articles.article
            )
        }
        // Assigning the current value to itself dispatches it again, so observers redraw after
        // BlockManager has been given the list.
        articlesLiveData.value = articlesLiveData.value
    }

    fun removeItem(article: Article) {
        val articles = articlesLiveData.value
        articles?.article ?: return
        // The list is edited in place through this cast, which is why the same Articles object is
        // set back on articlesLiveData afterwards.
        val articleList = articles.article as MutableList<Article>
        // Matching uses ArticleEquality.equals, so only the first matching entry is removed. If
        // nothing matches, the index is -1 and both the list and LiveData stay untouched.
        articleList.indexOfFirst { ArticleEquality.equals(it, article) }.let { index ->
            if (index == notFoundIndex) {
                return
            }
            articleList.removeAt(index)
            articles.article = articleList
            articlesLiveData.value = articles
        }
    }

    fun updateItem(originArticle: Article, newArticle: Article) {
        val articles = articlesLiveData.value
        articles?.article ?: return
        val articleList = articles.article as MutableList<Article>
        // Uses the same matching as removeItem: only the first entry equal to originArticle under
        // ArticleEquality is replaced, and with no match nothing changes.
        articleList.indexOfFirst { ArticleEquality.equals(it, originArticle) }.let { index ->
            if (index == notFoundIndex) {
                return
            }
            articleList[index] = newArticle
            articles.article = articleList
            articlesLiveData.value = articles
        }
    }

    fun sync(linkedHashMap: LinkedHashMap<Long, CacheItem>) {
        linkedHashMap
            .let { CacheEntryFilter.filterAfter(it, syncTime) }
            .forEach {
                // Update entries swap originArticle for newArticle, and the !! throws if
                // newArticle is null. Remove entries delete the article, and every other type is
                // skipped.
                when (it.type) {
                    ArticleUpdateEventType.Update -> {
                        val newArticle = it.newArticle!!
                        updateItem(it.originArticle, newArticle)
                    }

                    ArticleUpdateEventType.Remove -> removeItem(it.originArticle)

                    else -> Unit
                }
            }

        // Taken after all entries have been applied, so the next sync call filters from this
        // moment on.
        syncTime = System.currentTimeMillis()
    }

    /**
     * The parameter blockMap shadows the field. Here this.blockMap is the held map, and the
     * parameter is the incoming map passed with unblockSet.
     */
    override fun updateBlockMapThenUpdate(blockMap: Map<String, Block>, unblockSet: Set<String>) {
        articlesLiveData.value?.let { articles ->
            BlockManager.INSTANCE.updateThenUpdate(
                this.blockMap,
                blockMap,
                unblockSet,
                articles.article
            )
        }
        articlesLiveData.value = articlesLiveData.value
    }
}
