/*
 * Runs article and comment searches inside one cafe and feeds the results to a search result view.
 * requestInnerSearch fills the view's SearchArticleEntity from the stored query and board
 * selection, then picks a data source call by tab and board type. It sets one isMoreLoading flag
 * on all four callbacks. Article results use type 0 and comment results type 1; a first page goes
 * through updateAdvertisement, while a further page is appended. Responses also store cafeInfo and
 * searchCtx, which makeFullArticle later attaches to an article.
 */
package unnamed

import io.reactivex.functions.Consumer

import java.net.ConnectException
import java.net.UnknownHostException
import net.daum.android.cafe.activity.cafe.search.SelectedBoardState
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.Articles
import net.daum.android.cafe.model.CafeInfo
import net.daum.android.cafe.model.search.SearchArticleEntity

class SearchArticlePresenter(
    val view: SearchResultView2,
    val dataSource: SearchDataSource,
    val grpCode: String,
) : FullArticleView {
    /**
     * Both stay null until the first response reaches ArticlesCallback.accept, and makeFullArticle
     * copies whatever they hold at that moment.
     */
    var cafeInfo: CafeInfo? = null
    var searchCtx: String? = null
    var searchParams: SelectedBoardState = SelectedBoardState.from()
    var query: String = ""
    val articlesCallback = ArticlesCallback()
    /**
     * A MoreArticlesCallback, which differs from the base only by showing results with type 1.
     */
    val commentsCallback = MoreArticlesCallback()
    val errorCallback = ErrorCallback()
    val commentsErrorCallback = MoreEmptyResultCallback()

    private fun updateAdvertisement(articles: Articles, type: Int) {
        // With no articles, the list and an empty ad slot are shown and progress is hidden at
        // once. Otherwise the data source is asked for an ad with two AdvertisementCallback2
        // instances built from the same articles and type.
        if (articles.getArticle().isEmpty()) {
            view.updateData(articles, query, type)
            view.updateAdvertisementView(null, type)
            view.displayProgress(false)
            return
        }
        dataSource.getAdvertisement(
            query,
            AdvertisementCallback2(this, articles, type, 0),
            AdvertisementCallback2(this, articles, type, 1)
        )
    }

    override fun initDefaultParams() {
        view.initDefaultParams(searchParams)
    }

    override fun makeFullArticle(article: Article, callback: Consumer<Any>) {
        article.cafeInfo = cafeInfo
        article.board = searchParams.selectedBoard
        article.searchCtx = searchCtx
        callback.accept(article)
    }

    override fun requestInnerSearch() {
        // Without a query nothing is requested, and progress is not shown.
        if (query.length == 0) {
            return
        }
        view.updateBottomPadding()
        val searchArticleEntity = view.getSearchArticleEntity() ?: return
        searchArticleEntity.grpcode = grpCode
        searchArticleEntity.fldid = searchParams.getFldId()
        searchArticleEntity.fldIdList = searchParams.getFldIdList()
        searchArticleEntity.query = query
        if (("cmtContent" == searchArticleEntity.searchType ||
                    "cmtNicknameNgram" == searchArticleEntity.searchType)
            && CafeTextUtils.isEmpty(searchArticleEntity.fldid)
        ) {
            searchArticleEntity.fldid = ""
        }
        // The flag is copied to every callback before any request is made, so the callbacks handle
        // the next response as a first page or a further page according to this request.
        val isMoreLoading = searchArticleEntity.isMoreLoading
        articlesCallback.isMoreLoading = isMoreLoading
        commentsCallback.isMoreLoading = isMoreLoading
        errorCallback.isMoreLoading = isMoreLoading
        commentsErrorCallback.isMoreLoading = isMoreLoading
        if (!isMoreLoading) {
            view.displayProgress(true)
        }
        val isSearchTabArticle = view.isSearchTabArticle()
        // On the article tab, an empty folder id searches the whole cafe, a memo board uses the
        // memo call and any other board uses the board call. On the comment tab, a memo board uses
        // the memo comment call and anything else the comment call, always with the type 1
        // callbacks.
        if (isSearchTabArticle) {
            if (CafeTextUtils.isEmpty(searchArticleEntity.fldid)) {
                dataSource.getArticlesFromCafe(
                    searchArticleEntity,
                    articlesCallback,
                    errorCallback
                )
            } else if (searchParams.isMemoBoard()) {
                dataSource.getArticlesFromMemoBoard(
                    searchArticleEntity,
                    articlesCallback,
                    errorCallback
                )
            } else {
                dataSource.getArticlesFromBoard(
                    searchArticleEntity,
                    articlesCallback,
                    errorCallback
                )
            }
        } else if (searchParams.isMemoBoard()) {
            dataSource.getCommentsFromMemoBoard(
                searchArticleEntity,
                commentsCallback,
                commentsErrorCallback
            )
        } else {
            dataSource.getArticlesFromComment(
                searchArticleEntity,
                commentsCallback,
                commentsErrorCallback
            )
        }
    }

    override fun startSearchFromHeader(searchParams: SelectedBoardState, query: String) {
        // Stored before initDefaultParams and requestInnerSearch run, because they read
        // searchParams and query.
        this.searchParams = searchParams
        this.query = query
        view.setCurrentQuery(query)
        initDefaultParams()
        requestInnerSearch()
    }

    inner class MoreArticlesCallback : ArticlesCallback() {
        override fun showArticles(articles: Articles) {
            if (!isMoreLoading) {
                updateAdvertisement(articles, 1)
            } else {
                view.updateMoreData(articles, 1)
            }
        }
    }

    inner class MoreEmptyResultCallback : ErrorCallback() {
        override fun showEmptyResult() {
            view.showEmptyResultLayout(query, 1)
        }
    }

    open inner class ErrorCallback : Consumer<Any> {
        var isMoreLoading: Boolean = false

        override fun accept(throwable: Any) {
            // A failure while loading a further page only switches the list to retry mode, leaving
            // the layout and progress untouched.
            if (isMoreLoading) {
                view.setMoreItemRetryMode()
                return
            }
            // Only UnknownHostException and ConnectException count as network errors and show the
            // error layout. Anything else hides it and shows the empty result, whose type the
            // subclass chooses.
            if (throwable !is UnknownHostException && throwable !is ConnectException) {
                view.displayErrorLayout(false)
                view.displayProgress(false)
                showEmptyResult()
                return
            }
            view.displayErrorLayout(true)
            view.displayProgress(false)
        }

        open fun showEmptyResult() {
            view.showEmptyResultLayout(query, 0)
        }
    }

    open inner class ArticlesCallback : Consumer<Any> {
        var isMoreLoading: Boolean = false

        override fun accept(response: Any) {
            // The cast throws ClassCastException for any response that is not Articles.
            val articles = response as Articles
            val cafeInfo = articles.cafeInfo
            // Stored before display, so makeFullArticle sees this response's cafe info and search
            // context.
            this@SearchArticlePresenter.cafeInfo = cafeInfo
            searchCtx = articles.searchCtx
            articles.trimFolderNames()
            articles.setSearchQuery(query)
            showArticles(articles)
            view.displayErrorLayout(false)
        }

        open fun showArticles(articles: Articles) {
            if (!isMoreLoading) {
                updateAdvertisement(articles, 0)
            } else {
                view.updateMoreData(articles, 0)
            }
        }
    }
}
