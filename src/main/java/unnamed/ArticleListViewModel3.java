/*
 * Holds the state of an article list screen. A loader keyed by the GRPCODE saved-state value
 * fetches pages, and results reach the UI through LiveData for articles and notice articles plus
 * one-shot events for loading, scrolling and error layout. A block map sits beside the article
 * list and is passed to BlockManager whenever the list is built or changed. Cached edits reach
 * both lists through sync, which replays update and remove entries newer than syncTime. Item and
 * block-map edits change the current Articles object and then set it again on its LiveData so
 * observers are notified.
 */
package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.daum.android.cafe.activity.cafe.ArticleUpdateEventType;
import net.daum.android.cafe.activity.cafe.articlelist.InitLoadingStatus;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.block.Block;
import net.daum.android.cafe.widget.placeholder.PlaceHolderDummyArticle;

public final class ArticleListViewModel3 extends ViewModel implements BlockMapUpdatable {

    public static final int $stable = 8;
    public final ArticleListLoader dataSource;
    /**
     * Sentinel that indexOf returns when it finds no match; it holds -1 once the constructor
     * finishes.
     */
    public final int NOT_FOUND;
    /**
     * Cut-off for sync: only cache entries after this time are applied, and it moves to the
     * current time once a full pass completes.
     */
    public long syncTime;
    public final MutableLiveData noticeArticles;
    public final MutableLiveData articles;
    /**
     * Block map that every block-map method passes, as this same object, to BlockManager.
     */
    public final HashMap blockMap;
    public final EventLiveData initLoadingEvent;
    public final EventLiveData moreLoadingEvent;
    public final EventLiveData scrollTopEvent;
    public final EventLiveData errorLayoutTypeEvent;

    public ArticleListViewModel3(androidx.lifecycle.SavedStateHandle savedStateHandle) {
        super();
        // The group code read from saved state keys the loader; SavedStateHandle.get gives null
        // when the entry is absent.
        String string = (String) savedStateHandle.get("GRPCODE");
        this.dataSource = new ArticleListLoader(string);
        this.syncTime = System.currentTimeMillis();
        this.noticeArticles = new MutableLiveData();
        this.articles = new MutableLiveData();
        this.blockMap = new HashMap();
        this.initLoadingEvent = new EventLiveData();
        this.moreLoadingEvent = new EventLiveData();
        this.scrollTopEvent = new EventLiveData();
        this.errorLayoutTypeEvent = new EventLiveData();
        // Starts the first load at construction, since no articles value exists yet.
        loadDataIfNeed();
        this.NOT_FOUND = -1;
    }

    /**
     * Linear search from startIdx using Objects.equals that returns the first matching index; for
     * example, list [a, b, a] with startIdx 1 and target a gives 2, and a startIdx at or past the
     * size gives NOT_FOUND.
     */
    public final int indexOf(List articleList, int startIdx, Article targetArticle) {
        int size = articleList.size();
        for (int i = startIdx; i < size; i++) {
            Object item = articleList.get(i);
            if (java.util.Objects.equals((Article) item, targetArticle)) {
                return i;
            }
        }
        return NOT_FOUND;
    }

    public final void loadFirstPage() {
        ArticleListLoader dataSource = this.dataSource;
        // When the loader asks for placeholders, five dummy articles are shown, their block map is
        // built, initial loading is marked done and the list scrolls to the top; the real request
        // below is sent in either case.
        if (dataSource.needDummyPlaceHolder()) {
            Articles dummyArticles = PlaceHolderDummyArticle.makePlaceHolders(5);
            List<Article> articleList = dummyArticles.getArticle();
            initBlockMap(articleList);
            articles.setValue(dummyArticles);
            initLoadingEvent.setValue(InitLoadingStatus.Done);
            scrollTopEvent.call();
        }
        // Both callbacks are handed this view model together with a mode number.
        dataSource.loadFirstPage(
                new FirstPageCallback(this, 2),
                new ArticleLoadCallback(this, 2));
    }

    public final MutableLiveData getArticlesLiveData() {
        return articles;
    }

    public final EventLiveData getErrorLayoutTypeEvent() {
        return errorLayoutTypeEvent;
    }

    public final EventLiveData getInitLoadingEvent() {
        return initLoadingEvent;
    }

    public final EventLiveData getMoreLoadingEvent() {
        return moreLoadingEvent;
    }

    public final MutableLiveData getNoticeArticlesLiveData() {
        return noticeArticles;
    }

    public final EventLiveData getScrollTopEvent() {
        return scrollTopEvent;
    }

    public final long getSyncTime() {
        return syncTime;
    }

    @Override
    public void initBlockMap(List<? extends Article> articleList) {
        BlockManager.INSTANCE.init(blockMap, articleList);
    }

    /**
     * Loads only when the articles LiveData has no value, so a view model that already holds data
     * does not fetch again; reloadData loads without this check.
     */
    public final void loadDataIfNeed() {
        if (articles.getValue() == null) {
            loadFirstPage();
        }
    }

    public final void loadNextPage() {
        // The two callbacks differ only in their mode number and are passed as the loader's first
        // and second arguments.
        ArticleLoadCallback onSuccess = new ArticleLoadCallback(this, 0);
        ArticleLoadCallback onFailure = new ArticleLoadCallback(this, 1);
        dataSource.loadNextPage(onSuccess, onFailure);
    }

    @Override
    public void moreBlockMapThenUpdate(List<? extends Article> oldArticleList, List<? extends Article> newArticleList) {
        BlockManager.INSTANCE.moreThenUpdate(blockMap, oldArticleList, newArticleList);
    }

    public final void reloadData() {
        loadFirstPage();
    }

    @Override
    public void removeBlockMapThenUpdate(String blockHash) {
        MutableLiveData liveData = this.articles;
        Articles value = (Articles) liveData.getValue();
        if (value != null) {
            BlockManager blockManager = BlockManager.INSTANCE;
            HashMap blockMap = this.blockMap;
            List<Article> articleList = value.getArticle();
            blockManager.removeThenUpdate(blockMap, blockHash, articleList);
        }
        // The value is set again even when it is null or the same object, so observers are
        // notified after BlockManager has worked on the list.
        liveData.setValue(value);
    }

    /**
     * Removes the first article equal to the target from the main list only; nothing happens when
     * there is no value, no list or no match.
     */
    public final void removeItem(Article articleToRemove) {
        Articles value = (Articles) articles.getValue();
        if ((value != null ? value.getArticle() : null) != null) {
            Articles articles2 = (Articles) articles.getValue();
            // asMutableList casts the article list to a mutable List and fails with a cast
            // exception if it is a read-only Kotlin collection.
            List safeMutableList = TypeIntrinsics.asMutableList(articles2.getArticle());
            Object obj = safeMutableList;
            int indexOf = indexOf((List) obj, 0, articleToRemove);
            if (indexOf != NOT_FOUND) {
                safeMutableList.remove(indexOf);
                MutableLiveData liveData = articles;
                Object value2 = liveData.getValue();
                Articles articles3 = (Articles) value2;
                articles3.setArticle(safeMutableList);
                liveData.setValue(articles3);
            }
        }
    }

    public final void setSyncTime(long syncTime) {
        this.syncTime = syncTime;
    }

    /**
     * Applies cached entries newer than syncTime in iteration order: an Update swaps the origin
     * article for the new one, and a Remove deletes the origin article.
     */
    public final void sync(LinkedHashMap<Long, CacheItem> cachedArticles) {
        Article newArticle;
        Iterator it = CacheEntryFilter.filterAfter(cachedArticles, this.syncTime).iterator();
        while (it.hasNext()) {
            CacheItem cacheItem = (CacheItem) it.next();
            ArticleUpdateEventType type = cacheItem.getType();
            switch (type) {
                case Update -> {
                    Article originArticle = cacheItem.getOriginArticle();
                    newArticle = cacheItem.getNewArticle();
                    updateItem(originArticle, newArticle);
                }
                case Remove -> {
                    removeItem(cacheItem.getOriginArticle());
                }
                default -> {
                    // Any other entry type ends the pass at once, skipping later entries and
                    // leaving syncTime unchanged, so the next sync filters from the same time
                    // again.
                    return;
                }
            }
        }
        // Reached only when every filtered entry was applied.
        this.syncTime = System.currentTimeMillis();
    }

    @Override
    public void updateBlockMapThenUpdate(Map<String, Block> blockMap, Set<String> hideKeys) {
        MutableLiveData liveData = this.articles;
        Articles value = (Articles) liveData.getValue();
        if (value != null) {
            BlockManager blockManager = BlockManager.INSTANCE;
            HashMap blockMap2 = this.blockMap;
            List<Article> articleList = value.getArticle();
            // Passes the incoming blocks and hide keys, with this view model's own block map and
            // current list, to BlockManager; the value is then set again even if it is null.
            blockManager.updateThenUpdate(blockMap2, blockMap, hideKeys, articleList);
        }
        liveData.setValue(value);
    }

    /**
     * Replaces the first article equal to target with target2, first in the notice list and then
     * in the main list; each LiveData is set again only when its list held a match.
     */
    public final void updateItem(Article target, Article target2) {
        MutableLiveData liveData = this.noticeArticles;
        if (liveData.getValue() != null) {
            Object value = liveData.getValue();
            Articles articles2 = (Articles) value;
            int indexOf = indexOf(articles2.getArticle(), 0, target);
            if (indexOf != NOT_FOUND) {
                // The notice list from getArticle is written directly, without the mutable-list
                // cast used for the main list.
                articles2.getArticle().set(indexOf, target2);
                liveData.setValue(articles2);
            }
        }
        MutableLiveData liveData2 = this.articles;
        Articles value2 = (Articles) liveData2.getValue();
        if ((value2 != null ? value2.getArticle() : null) != null) {
            Articles articles3 = (Articles) liveData2.getValue();
            List safeMutableList = TypeIntrinsics.asMutableList(articles3.getArticle());
            Object obj = safeMutableList;
            int indexOf2 = indexOf((List) obj, 0, target);
            if (indexOf2 != NOT_FOUND) {
                safeMutableList.set(indexOf2, target2);
                Object value3 = liveData2.getValue();
                Articles articles4 = (Articles) value3;
                articles4.setArticle(safeMutableList);
                liveData2.setValue(articles4);
            }
        }
    }
}
