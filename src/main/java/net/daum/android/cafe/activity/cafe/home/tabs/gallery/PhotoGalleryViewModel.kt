/*
 * Backs a photo gallery tab. It loads pages through a PhotoGalleryLoader keyed by the saved-state
 * group code and publishes a grid of articles (rows of columns) through galleryLiveData, while
 * one-shot events report loading, footer, scroll and error states. The initial load and reloadData
 * replace the grid and rebuild the block map. loadNextPage appends the new page and extends the
 * map. Block changes and sync events edit the current grid and then republish it, and syncTime
 * marks which cache entries sync has already applied.
 */
package net.daum.android.cafe.activity.cafe.home.tabs.gallery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import unnamed.BlockManager
import unnamed.BlockMapUpdatable
import unnamed.EventLiveData
import net.daum.android.cafe.R
import unnamed.CacheItem
import net.daum.android.cafe.activity.cafe.ArticleUpdateEventType
import unnamed.CacheEntryFilter
import net.daum.android.cafe.activity.cafe.articlelist.InitLoadingStatus
import net.daum.android.cafe.activity.cafe.articlelist.MoreLoadingStatus
import net.daum.android.cafe.exception.ExceptionCode
import net.daum.android.cafe.exception.NestedCafeException
import net.daum.android.cafe.extension.join
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.block.Block
import net.daum.android.cafe.model.photogallery.PhotoGallery
import unnamed.ArticleEquality
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel.AlertMessage
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType

internal class PhotoGalleryViewModel(handle: SavedStateHandle) : CafeStateViewModel(), BlockMapUpdatable {

    private val loader: PhotoGalleryLoader
    /**
     * Cache entries after this moment are applied by sync. It is set at construction and advanced
     * after every sync pass.
     */
    var syncTime: Long

    val galleryLiveData = MutableLiveData<PhotoGallery>()
    /**
     * Owned here and handed to BlockManager on every init, append, remove and update call, so it
     * must stay in step with the articles in galleryLiveData.
     */
    private val blockMap = HashMap<String, Block>()
    val initLoadingEvent = EventLiveData<InitLoadingStatus>()
    val moreLoadingEvent = EventLiveData<MoreLoadingStatus>()
    val scrollTopEvent = EventLiveData<Void>()
    /**
     * Sentinel row/column value that updateItem uses to detect that no matching article was found.
     */
    private val notFoundIndex = -1
    val errorLayoutTypeEvent = EventLiveData<ErrorLayoutType>()

    init {
        // The group code must be present in saved state; the !! throws if it is missing.
        loader = PhotoGalleryLoader(
            handle.get<String>("GRPCODE")!!
        )
        syncTime = System.currentTimeMillis()

        // The success path uses setValue and call() directly, which LiveData only allows on the
        // main thread. The failure path posts instead.
        loader.load(
            {
                initLoadingEvent.value = InitLoadingStatus.Done

                scrollTopEvent.call()

                galleryLiveData.value = it

                initBlockMap(it.gallery.flatten())

                // A non-empty page keeps the load-more footer active; a page with zero rows hides
                // it, ending paging.
                if (it.gallery.size > 0) {
                    moreLoadingEvent.postValue(MoreLoadingStatus.HasMoreItem)
                } else {
                    moreLoadingEvent.postValue(MoreLoadingStatus.Hide)
                }
            },
            { error ->
                initLoadingEvent.postValue(InitLoadingStatus.Done)
                moreLoadingEvent.postValue(MoreLoadingStatus.Hide)
                // Only Exception failures map to an error layout; any other Throwable just hides
                // both loading indicators. An unauthenticated code is shown as an invalid board,
                // and every other code uses its own layout type.
                if (error is Exception) {
                    when (val exceptionCode = ExceptionCode.getExceptionCode(error)) {
                        ExceptionCode.MCAFE_NOT_AUTHENTICATED -> errorLayoutTypeEvent.postValue(ErrorLayoutType.BOARD_NOT_VALID)
                        else -> errorLayoutTypeEvent.postValue(exceptionCode.errorLayoutType)
                    }
                }
            },
            true
        )
    }

    override fun initBlockMap(initList: List<Article>) {
        BlockManager.INSTANCE.init(this.blockMap, initList)
    }

    fun loadNextPage() {
        loader.load({
            initLoadingEvent.postValue(InitLoadingStatus.Done)

            // If no grid exists yet, the fetched page is dropped. The block map is extended
            // against the existing flattened list before join merges the new rows in.
            galleryLiveData.value?.let { value ->
                moreBlockMapThenUpdate(it.gallery.flatten(), value.gallery.flatten())
                value.gallery = join(value.gallery, it.gallery)
                galleryLiveData.postValue(value)
            }

            if (it.gallery.size > 0) {
                moreLoadingEvent.postValue(MoreLoadingStatus.HasMoreItem)
            } else {
                moreLoadingEvent.postValue(MoreLoadingStatus.Hide)
            }

        }, { throwable ->
            val value = galleryLiveData.value

            // Failures are surfaced only when rows are already shown, so a failed next page on an
            // empty grid posts nothing.
            value?.let {
                if (!it.gallery.isNullOrEmpty()) {
                    initLoadingEvent.postValue(InitLoadingStatus.Done)
                    if (throwable is NestedCafeException) {
                        // Result code 60093 raises a titled alert and hides the footer, so paging
                        // stops. Every other failure offers Retry.
                        if ("60093" == throwable.internalResultCode) {
                            showAlertMessageEvent.tryEmit(
                                AlertMessage(
                                    CafeStateError.message(R.string.cafe_error_code_60093_message).setTitle(
                                        R.string.cafe_error_code_60093_title
                                    )
                                )
                            )
                            moreLoadingEvent.postValue(MoreLoadingStatus.Hide)
                        } else {
                            moreLoadingEvent.postValue(MoreLoadingStatus.Retry)
                        }
                    } else {
                        moreLoadingEvent.postValue(MoreLoadingStatus.Retry)
                    }
                }
            }
        })
    }

    override fun moreBlockMapThenUpdate(moreList: List<Article>, articleListForUpdate: List<Article>) {
        BlockManager.INSTANCE.moreThenUpdate(this.blockMap, moreList, articleListForUpdate)
    }

    /**
     * Performs the same full load as construction, replacing the grid and rebuilding the block map
     * instead of appending.
     */
    fun reloadData() {
        loader.load(
            {
                initLoadingEvent.value = InitLoadingStatus.Done

                scrollTopEvent.call()

                galleryLiveData.value = it

                initBlockMap(it.gallery.flatten())

                if (it.gallery.size > 0) {
                    moreLoadingEvent.postValue(MoreLoadingStatus.HasMoreItem)
                } else {
                    moreLoadingEvent.postValue(MoreLoadingStatus.Hide)
                }
            },
            { error ->
                initLoadingEvent.postValue(InitLoadingStatus.Done)
                moreLoadingEvent.postValue(MoreLoadingStatus.Hide)
                if (error is Exception) {
                    when (val exceptionCode = ExceptionCode.getExceptionCode(error)) {
                        ExceptionCode.MCAFE_NOT_AUTHENTICATED -> errorLayoutTypeEvent.postValue(ErrorLayoutType.BOARD_NOT_VALID)
                        else -> errorLayoutTypeEvent.postValue(exceptionCode.errorLayoutType)
                    }
                }
            },
            true
        )
    }

    /**
     * The grid object is reassigned even when unchanged, so observers redraw with the updated
     * block state. When there is no grid, null is reassigned.
     */
    override fun removeBlockMapThenUpdate(userId: String) {
        val f = galleryLiveData.value

        f?.let {
            BlockManager.INSTANCE.removeThenUpdate(this.blockMap, userId, it.gallery.flatten())
        }

        galleryLiveData.value = f
    }

    fun sync(linkedHashMap: LinkedHashMap<Long, CacheItem>) {
        // An Update event edits one cell in place and requires a non-null newArticle. Each Remove
        // event triggers a full reload, so two removes in one pass start two loads.
        for (event in CacheEntryFilter.filterAfter(linkedHashMap, syncTime)) {
            when (event.type) {
                ArticleUpdateEventType.Update -> {
                    updateItem(event.originArticle, event.newArticle!!)
                }

                ArticleUpdateEventType.Remove -> {
                    reloadData()
                }

                else -> {}
            }
        }

        // Advanced only after all filtered entries have run, so the next call filters against this
        // moment.
        syncTime = System.currentTimeMillis()
    }

    /**
     * Applies the incoming block entries and unblock set to the shown articles, then republishes
     * the grid in the same way as removeBlockMapThenUpdate.
     */
    override fun updateBlockMapThenUpdate(blockMap: Map<String, Block>, unblockSet: Set<String>) {
        val f = galleryLiveData.value

        f?.let {
            BlockManager.INSTANCE.updateThenUpdate(this.blockMap, blockMap, unblockSet, it.gallery.flatten())
        }

        galleryLiveData.value = f
    }

    /**
     * Replaces the first cell that ArticleEquality matches to originArticle. It does nothing when
     * the grid is null or empty.
     */
    fun updateItem(originArticle: Article, newArticle: Article) {
        val gallery = galleryLiveData.value?.gallery


        if (gallery.isNullOrEmpty()) {
            return
        }

        val rx = gallery.size
        var ry: Int
        var x = notFoundIndex
        var y = notFoundIndex
        var found = false

        // locate the row and column of the original article
        for (i in 0 until rx) {
            ry = gallery[i].size
            for (j in 0 until ry) {
                found = ArticleEquality.equals(gallery[i][j], originArticle)
                if (found) {
                    x = i
                    y = j
                    break
                }
            }

            if (found) {
                break
            }
        }

        // No match leaves the grid untouched and posts nothing.
        if (x == notFoundIndex || y == notFoundIndex) {
            return
        }

        // The list is mutated in place, then posted so observers are notified of the change.
        gallery[x][y] = newArticle
        val f = galleryLiveData.value

        f?.let {
            it.gallery = gallery
            galleryLiveData.postValue(it)
        }
    }
}
