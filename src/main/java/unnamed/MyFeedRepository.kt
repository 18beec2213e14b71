package unnamed

import com.kakao.adfit.ads.na.AdFitNativeAdBinder
import com.kakao.adfit.ads.na.AdFitNativeAdLoader
import com.kakao.adfit.ads.na.AdFitNativeAdRequest
import net.daum.android.cafe.activity.myfeed.subscribe.entity.ArticleType
import net.daum.android.cafe.activity.myfeed.subscribe.entity.FeedItemType
import net.daum.android.cafe.activity.myfeed.subscribe.entity.FilterType
import net.daum.android.cafe.activity.myfeed.subscribe.entity.ThumbnailType
import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.model.RequestResult
import net.daum.android.cafe.model.myfeed.Feed
import net.daum.android.cafe.model.myfeed.MyFeedResult
import net.daum.android.cafe.model.popular.category.PopularCategoryArticleResult
import unnamed.FeedEntry.AdFeedEntry.NativeAdEntry
import unnamed.FeedEntry.ArticleFeedItem
import unnamed.FeedEntry.PopularFeedEntry.PopularFeed

/**
 * The subscribe feed's data (SubscribeViewModel): the my-feed API's pages mapped to feed rows,
 * with an ad slot and, on the default feed's first page, a popular row slot among the articles;
 * the ads and popular pages that fill those slots; the new-feed check and the delete of a row.
 *
 * The view model shows each page's result as the whole list, so a later page is answered with
 * every row loaded so far (the first page starts over).
 */
class MyFeedRepository {
    private val retrofitManager = RetrofitManager()
    private val myFeedApi: MyFeedService = CafeApiProvider.myFeedApi
    private val loadedEntries = mutableListOf<FeedEntry>()

    /** False while a page request is running. */
    var isLoadMyFeedListRequestIdle: Boolean = true
        private set

    /** The id of the newest loaded feed ("" before a page came), for the new-feed check. */
    var firstFeedId: String = ""
        private set

    fun loadMyFeedList(
        type: FilterType,
        keyword: String,
        onSuccess: (List<FeedEntry>, Boolean) -> Unit,
        onError: (Throwable) -> Unit,
        lastFeedId: String? = null,
    ) {
        val request = if (type.isDefault) {
            myFeedApi.getMyFeedList(lastFeedId)
        } else {
            myFeedApi.getMyFeedListByCategory(type.toCategory(), keyword.ifEmpty { null }, lastFeedId)
        }
        isLoadMyFeedListRequestIdle = false
        retrofitManager.subscribe(
            request,
            { result: MyFeedResult ->
                isLoadMyFeedListRequestIdle = true
                val isFirstPage = lastFeedId == null
                if (isFirstPage) {
                    loadedEntries.clear()
                    firstFeedId = result.feeds.firstOrNull()?.id.orEmpty()
                }
                loadedEntries.addAll(toEntries(result.feeds, withPopular = isFirstPage && type.isDefault))
                onSuccess(loadedEntries.toList(), !result.lastPage)
            },
            { e ->
                isLoadMyFeedListRequestIdle = true
                onError(e)
            },
        )
    }

    /** Loads one native ad for an ad slot; no ad (or an error) calls [onFail]. */
    fun loadAd(
        nativeAdLoader: AdFitNativeAdLoader,
        onSuccess: (NativeAdEntry) -> Unit,
        onFail: () -> Unit,
    ) {
        nativeAdLoader.loadAd(
            AdFitNativeAdRequest.Builder().build(),
            object : AdFitNativeAdLoader.AdLoadListener {
                override fun onAdLoaded(binder: AdFitNativeAdBinder) {
                    onSuccess(NativeAdEntry(binder))
                }

                override fun onAdLoadError(errorCode: Int) {
                    onFail()
                }
            },
        )
    }

    /** The popular row: one page per category of the popular articles. */
    fun loadPopularCategoryArticleList(
        onSuccess: (PopularFeed) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        retrofitManager.subscribe(
            myFeedApi.popularCategoryArticleList,
            { result: PopularCategoryArticleResult -> onSuccess(toPopularFeed(result)) },
            { e -> onError(e) },
        )
    }

    /** Answers whether feeds newer than [feedId] came; with no loaded feed there is nothing newer. */
    fun checkHasNewFeed(
        feedId: String,
        onSuccess: (Boolean) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        if (feedId.isEmpty()) {
            onSuccess(false)
            return
        }
        retrofitManager.subscribe(
            myFeedApi.getNewFeedCount(feedId),
            { result -> onSuccess(result.newFeedCount > 0) },
            { e -> onError(e) },
        )
    }

    /** Removes a feed row from the user's feed. */
    fun delete(
        feedId: String,
        onSuccess: (RequestResult) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        retrofitManager.subscribe(
            myFeedApi.delete(feedId),
            { result ->
                loadedEntries.removeAll { it is ArticleFeedItem && it.id == feedId }
                onSuccess(result)
            },
            { e -> onError(e) },
        )
    }

    /**
     * A page's feeds as rows: an ad slot after the 5th article, and, when [withPopular], the
     * popular row slot after the 10th (or after the last article of a shorter page).
     */
    private fun toEntries(feeds: List<Feed>, withPopular: Boolean): List<FeedEntry> {
        val articles = feeds.mapNotNull { toArticle(it) }
        val entries = mutableListOf<FeedEntry>()
        articles.forEachIndexed { index, article ->
            entries.add(article)
            if (index == AD_POSITION - 1) entries.add(AdPlaceholderFeedEntry())
            if (withPopular && index == POPULAR_POSITION - 1) entries.add(PopularPlaceholderFeedEntry())
        }
        if (withPopular && articles.isNotEmpty() && articles.size < POPULAR_POSITION) {
            entries.add(PopularPlaceholderFeedEntry())
        }
        return entries
    }

    /** A feed without an article (or without an id) makes no row. */
    private fun toArticle(feed: Feed): ArticleFeedItem? {
        val article = feed.article ?: return null
        val id = feed.id ?: return null
        val writer = feed.writer
        val keywordConfigs = feed.notiConfig?.keywordConfigList.orEmpty()
        return ArticleFeedItem(
            id = id,
            type = toFeedItemType(feed.category),
            articleType = ArticleType.from(article.fldtype.orEmpty()),
            isValid = !article.deleted,
            cafeProfileImage = article.cafeProfileImage,
            userProfileImage = writer?.userProfileImage.orEmpty(),
            cafeName = article.grpname,
            keyword = feed.keyword.orEmpty(),
            boardName = article.fldname,
            nickName = writer?.nickName.orEmpty(),
            regdttm = feed.regdttm ?: 0L,
            commentCount = article.commentCnt ?: 0,
            title = article.title,
            content = article.summary.orEmpty(),
            thumbnail = article.mainImage?.url ?: article.mainMovie?.thumbnail.orEmpty(),
            thumbnailType = ThumbnailType.from(article.mainImage, article.mainMovie),
            addFileCount = article.imageCount + article.movieCount,
            grpId = article.grpid,
            grpCode = article.grpcode,
            fldId = article.fldid,
            dataId = article.dataid,
            userId = writer?.userid.orEmpty(),
            // The keyword alert of this board, and the one of the whole cafe (another board id).
            keywordFldId = keywordConfigs.firstOrNull { it.fldid == article.fldid }?.fldid.orEmpty(),
            keywordAllFldId = keywordConfigs.firstOrNull { it.fldid != article.fldid }?.fldid.orEmpty(),
        )
    }

    /** The feed's category code, as FilterType.toCategory sends it. */
    private fun toFeedItemType(category: String): FeedItemType = when (category) {
        "KEYWORD" -> FeedItemType.KEYWORD
        "HOTARTICLE" -> FeedItemType.HOTPLE
        "USER" -> FeedItemType.FRIEND
        else -> FeedItemType.BOARD
    }

    private fun toPopularFeed(result: PopularCategoryArticleResult): PopularFeed =
        PopularFeed(
            pageList = result.popularCategoryArticles.map { categoryArticles ->
                PopularFeed.PopularPage(
                    // model.popular.category.Category holds no fields (its name is not read
                    // from the server's answer), so the page goes without a title.
                    category = "",
                    itemList = categoryArticles.articles.map { article ->
                        PopularFeed.PopularItem(
                            thumbnail = article.content.representationImage,
                            title = article.content.title,
                            cafeName = article.cafeName,
                            commentCount = article.content.commentCnt,
                            schemeUrl = article.content.schemeUrl,
                        )
                    },
                )
            },
            isCommentVisible = result.viewCommentCnt,
        )

    private companion object {
        const val AD_POSITION = 5
        const val POPULAR_POSITION = 10
    }
}
