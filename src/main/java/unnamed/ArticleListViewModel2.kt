/*
 * Holds one group's article list in LiveData, loads pages through ArticleLoader and keeps a block
 * map in step through BlockManager. The constructor starts the first load at once with callbacks
 * tagged 0 and 1; reloadData repeats that, while loadNextPage uses tags 2 and 3. sync replays
 * cached changes newer than syncTime as updates or removals, each of which finds the item with
 * ArticleUtils.equals, edits the list in place and republishes the same Articles object.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import java.util.HashMap
import java.util.LinkedHashMap
import net.daum.android.cafe.activity.cafe.ArticleUpdateEventType
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.Articles
import net.daum.android.cafe.model.block.Block
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel

class ArticleListViewModel2(savedStateHandle: SavedStateHandle) : CafeStateViewModel(), BlockMapListener {

    var syncTime: Long

    /**
     * Only ever handed to the BlockManager calls below; this class never reads it directly.
     */
    private val blockMap: HashMap<String, Block>

    val articlesLiveData: MutableLiveData<Articles>

    val errorLayoutTypeEvent: EventLiveData

    val initLoadingEvent: EventLiveData

    val moreLoadingEvent: EventLiveData

    private val notFoundIndex: Int

    private val loader: ArticleLoader

    val scrollTopEvent: EventLiveData

    init {
        // The !! makes construction fail when the saved state has no GRPCODE entry.
        this.loader = ArticleLoader(savedStateHandle.get<String>("GRPCODE")!!)
        // Starting at creation time means the first sync() passes this moment to
        // CacheEntryFilter.filterAfter.
        this.syncTime = System.currentTimeMillis()
        this.articlesLiveData = MutableLiveData<Articles>()
        this.blockMap = HashMap<String, Block>()
        this.initLoadingEvent = EventLiveData()
        this.moreLoadingEvent = EventLiveData()
        this.scrollTopEvent = EventLiveData()
        this.errorLayoutTypeEvent = EventLiveData()
        // The trailing true is passed by this first load and reloadData, but not by loadNextPage.
        this.loader.load(ArticleLoadCallback(this, 0), ArticleLoadCallback(this, 1), true)
        this.notFoundIndex = -1
    }

    override fun initBlockMap(list: List<Article>) {
        BlockManager.init(blockMap, list)
    }

    fun loadNextPage() {
        loader.load(ArticleLoadCallback(this, 2), ArticleLoadCallback(this, 3))
    }

    override fun moreBlockMapThenUpdate(originBlocks: List<Article>, addedArticles: List<Article>) {
        BlockManager.moreThenUpdate(blockMap, originBlocks, addedArticles)
    }

    fun reloadData() {
        loader.load(ArticleLoadCallback(this, 0), ArticleLoadCallback(this, 1), true)
    }

    override fun removeBlockMapThenUpdate(fldid: String) {
        val articles = articlesLiveData.getValue()
        if (articles != null) {
            BlockManager.removeThenUpdate(blockMap, fldid, articles.article)
        }
        // setValue runs even when articles is null, so observers are notified in either case.
        articlesLiveData.setValue(articles)
    }

    fun removeItem(originArticle: Article) {
        if (articlesLiveData.getValue()?.article == null) {
            return
        }
        // The edit works on the very list object held by the current Articles value, cast to
        // MutableList.
        val mutableList = articlesLiveData.getValue()?.article!! as MutableList<Article>
        // Linear search for the first match; if none matches, index stays -1 and nothing is
        // published.
        var index = notFoundIndex
        for (i in 0 until mutableList.size) {
            if (ArticleUtils.equals(mutableList[i], originArticle)) {
                index = i
                break
            }
        }
        if (index == notFoundIndex) {
            return
        }
        mutableList.removeAt(index)
        val articles = articlesLiveData.getValue()!!
        articles.article = mutableList
        // Republishing the same Articles instance is what tells observers about the removal.
        articlesLiveData.setValue(articles)
    }

    fun sync(cacheData: LinkedHashMap<Long, CacheItem>) {
        // Only Update and Remove entries are acted on; an Update entry needs a non-null newArticle
        // or the !! throws.
        for (item in CacheEntryFilter.filterAfter(cacheData, syncTime)) {
            when (item.type) {
                ArticleUpdateEventType.Update -> updateItem(item.originArticle, item.newArticle!!)
                ArticleUpdateEventType.Remove -> removeItem(item.originArticle)
            }
        }
        // The new syncTime is what the next call passes to filterAfter.
        syncTime = System.currentTimeMillis()
    }

    override fun updateBlockMapThenUpdate(updatedBlocks: Map<String, Block>, removedBlockIds: Set<String>) {
        val articles = articlesLiveData.getValue()
        if (articles != null) {
            BlockManager.updateThenUpdate(blockMap, updatedBlocks, removedBlockIds, articles.article)
        }
        articlesLiveData.setValue(articles)
    }

    fun updateItem(originArticle: Article, newArticle: Article) {
        if (articlesLiveData.getValue()?.article == null) {
            return
        }
        val mutableList = articlesLiveData.getValue()?.article!! as MutableList<Article>
        var index = notFoundIndex
        for (i in 0 until mutableList.size) {
            if (ArticleUtils.equals(mutableList[i], originArticle)) {
                index = i
                break
            }
        }
        if (index == notFoundIndex) {
            return
        }
        // Replacing at the found index keeps the article in its position in the list.
        mutableList[index] = newArticle
        val articles = articlesLiveData.getValue()!!
        articles.article = mutableList
        articlesLiveData.setValue(articles)
    }
}
