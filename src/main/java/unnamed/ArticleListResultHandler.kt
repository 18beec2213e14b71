/*
 * Routes one Rx result or error into the ArticleListViewModel's LiveData and events, and the
 * constructor's kind picks a single branch for the whole life of the handler. Each branch casts
 * its input to the type it expects (Throwable, Articles or Board), so a handler must only be
 * subscribed where that type arrives, or the cast throws ClassCastException. Error branches settle
 * the loading indicators or emit a load-failed event. Success branches pass articles to the view
 * model, store a loaded board and then start the first load, or append a further page to the list
 * already shown.
 */
package unnamed

import io.reactivex.functions.Consumer

import net.daum.android.cafe.activity.cafe.articlelist.ArticleListViewModel
import net.daum.android.cafe.activity.cafe.articlelist.InitLoadingStatus
import net.daum.android.cafe.activity.cafe.articlelist.MoreLoadingStatus
import net.daum.android.cafe.exception.NestedCafeException
import net.daum.android.cafe.model.Articles
import net.daum.android.cafe.model.Board
import net.daum.android.cafe.util.CafePageInfoUtils

/**
 * ArticleList request Result handler!
 * [kind] selects which result [accept] handles.
 */
class ArticleListResultHandler(
    private val viewModel: ArticleListViewModel, private val kind: Int
) : Consumer<Any> {
    override fun accept(o: Any?) {
        when (kind) {
            0 -> {
                val initLoadingEvent = viewModel.initLoadingEvent
                val moreLoadingEvent = viewModel.moreLoadingEvent
                val e = o as Throwable
                // The first-load spinner is ended for any error, and only the footer state depends
                // on the kind of error.
                initLoadingEvent.postValue(InitLoadingStatus.Done)
                // Only a NestedCafeException with internal result code "60073" hides the load-more
                // footer. Every other error, including other codes, leaves a retry footer.
                if (e is NestedCafeException && "60073" == e.internalResultCode) {
                    moreLoadingEvent.postValue(MoreLoadingStatus.Hide)
                } else {
                    moreLoadingEvent.postValue(MoreLoadingStatus.Retry)
                }
            }
            1 -> {
                var articles = o as Articles
                viewModel.onArticlesLoaded(articles)
            }
            2 -> {
                val board = o as Board
                val boardLiveData = viewModel::boardLiveData.get()
                boardLiveData.value = board
                viewModel.sendPageView(board)
                CafePageInfoUtils.updateCafePageInfo(viewModel.grpCode, viewModel.fldId)
                // The first load starts only after the board is stored, the page view is sent and
                // the page info is updated, so it runs against the new board.
                viewModel.loadInit()
            }
            3 -> {
                // Appends the received articles to the current list.
                val articles = o as Articles
                val errorLayout = viewModel.errorLayoutTypeEvent
                val articlesLiveData = viewModel.articlesLiveData
                // Posting null clears any error layout before the appended page is handled.
                errorLayout.postValue(null)
                viewModel.initLoadingEvent.postValue(InitLoadingStatus.Done)
                // A null or empty page hides the footer, which ends paging.
                if (articles.article != null && articles.article.isNotEmpty()) {
                    // If no list is posted yet, the page is dropped. Otherwise the existing list
                    // object is changed in place and posted again.
                    val items = articlesLiveData.value as BoardArticleListItem?
                    if (items != null) {
                        // This gets the new page and the current list before they are merged, so
                        // it sees the list as it was before this page.
                        viewModel.moreBlockMapThenUpdate(articles.article, items.articles)
                        items.articles.addAll(articles.article)
                        articlesLiveData.postValue(items)
                    }
                } else {
                    viewModel.moreLoadingEvent.postValue(MoreLoadingStatus.Hide)
                }
            }
            4 -> {
                val articles = o as Articles
                viewModel.onArticlesLoaded(articles)
                // This matches kind 1 and 5 but also posts the same Articles as the first-load
                // success event.
                viewModel.articlesLoadInitSuccessEvent.postValue(articles)
            }
            5 -> {
                val articles = o as Articles
                viewModel.onArticlesLoaded(articles)
            }
            else -> {
                // Any kind outside 0 to 5 is treated as an error. The cast only checks the type,
                // and the value itself is not used.
                o as Throwable
                viewModel.articleListEventSource.setValue(LoadFailedEvent)
            }
        }
    }
}
