/*
 * Runs comment search inside an article: requestSearch sends the query to the comments API, keeps
 * the matched comment keys, and findPrev/findNext step through them. Each step calls loadTarget,
 * which first asks the listener to find the comment among the locally loaded comments, starting
 * from lastCommentPosition, and otherwise fetches it from the server and hands the response back
 * to the listener. setArticleInfo must be called first, because requestSearch and
 * sendTiaraPageView return early while articleInfo is null. isRequesting is shared by both API
 * calls, so a search is dropped while either request is still in flight.
 */
package net.daum.android.cafe.activity.comment.commentfind

import io.reactivex.android.schedulers.AndroidSchedulers
import net.daum.android.cafe.R
import net.daum.android.cafe.exception.ExceptionCode
import net.daum.android.cafe.exception.NestedCafeException
import unnamed.CafeApiProvider
import net.daum.android.cafe.external.retrofit.Validator
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import unnamed.CafeTiaraLogger
import unnamed.CustomProps
import unnamed.KeyboardBarView
import net.daum.android.cafe.model.ArticleInfo
import net.daum.android.cafe.model.SearchedComment
import net.daum.android.cafe.util.CafeStringUtil

class CommentFindPresenter(
    private val view: KeyboardBarView,
    private val presenterListener: CommentFindPresenterListener,
) : CommentFindContract.Presenter {

    private val commentsApi = CafeApiProvider.commentsApi

    private var articleInfo: ArticleInfo? = null
    private var searchQuery = ""
    private var searchExact = false
    /**
     * Set when either API call is subscribed and cleared on its first item or error.
     */
    private var isRequesting = false
    /**
     * Indexes commentKeyList, but the counter shown is resultCount - currentIndex, so the last
     * entry shows as 1; with 5 results, currentIndex 4 shows "1 / 5".
     */
    private var currentIndex = 0
    private var resultCount = 0
    private var commentKeyList: MutableList<SearchedComment> = mutableListOf()
    /**
     * -1 means no known position; otherwise it is the index the local lookup last returned, and
     * the next lookup starts from it.
     */
    private var lastCommentPosition = -1

    override fun requestSearch(query: String, exact: Boolean, successCallback: Runnable) {
        // Without article info nothing is reset and no request is made.
        val info = articleInfo ?: return
        currentIndex = 0
        searchQuery = ""
        lastCommentPosition = -1
        commentKeyList.clear()
        resultCount = 0
        // The previous results are already cleared here, so a call made during a request drops
        // them without starting a new search.
        if (isRequesting) {
            return
        }
        searchQuery = query
        searchExact = exact
        // An empty query is only allowed together with the exact flag.
        if (CafeStringUtil.isEmpty(searchQuery) && !searchExact) {
            view.showToast(R.string.CommentFind_empty_query)
            resetSearchViews()
            return
        }
        commentsApi.getSearchComments(
            info.grpcode,
            info.fldid,
            info.dataid,
            searchQuery,
            searchExact
        )!!
            .observeOn(AndroidSchedulers.mainThread())
            .map { Validator.validate(it!!) }
            .doOnSubscribe {
                presenterListener.showRefreshIndicator()
                isRequesting = true
            }
            .doOnNext {
                presenterListener.hideRefreshIndicator()
                isRequesting = false
            }
            .doOnError {
                presenterListener.hideRefreshIndicator()
                isRequesting = false
            }
            .subscribe({ response ->
                commentKeyList = response.commentKeyList
                resultCount = commentKeyList.size
                if (resultCount > 0) {
                    presenterListener.highlight(searchQuery, searchExact)
                    // Navigation starts from the last entry, shown as 1 of N, and searches
                    // backwards.
                    currentIndex = resultCount - 1
                    view.updateIndexView(resultCount - currentIndex, resultCount)
                    loadTarget(true)
                    successCallback.run()
                    return@subscribe
                }
                // A non-empty query gets the plain failure toast; an empty query, which only
                // reaches here with the exact flag, gets the other message.
                val found = CafeStringUtil.isNotEmpty(searchQuery)
                val messageResId = if (found) R.string.CommentFind_toast_search_fail
                else R.string.CommentFind_toast_search_fail_request_mine
                view.showToast(messageResId)
                resetSearchViews()
            }) { e ->
                handleError(e, true)
            }
    }

    override fun findPrev() {
        // With zero or one result there is nothing to move to.
        if (resultCount <= 1) {
            return
        }
        --currentIndex
        // Wraps to the last entry: with 3 results, 0 becomes -1, then 2, shown as "1 / 3". The
        // stored position is cleared because the lookup restarts from the other end.
        if (currentIndex < 0) {
            currentIndex = resultCount - 1
            lastCommentPosition = -1
        }
        view.updateIndexView(resultCount - currentIndex, resultCount)
        loadTarget(true)
    }

    override fun findNext() {
        if (resultCount <= 1) {
            return
        }
        ++currentIndex
        // Wraps to the first entry, which is shown as "N / N".
        if (currentIndex >= resultCount) {
            currentIndex = 0
            lastCommentPosition = -1
        }
        view.updateIndexView(resultCount - currentIndex, resultCount)
        loadTarget(false)
    }

    override fun requestFocusToEditBoxWhenNoSearchResult() {
        if (lastCommentPosition == -1) {
            view.requestFocusToEditBox()
        }
    }

    /**
     * Keeps the stored position aligned when items are shifted ahead of it; -1 is left untouched.
     */
    override fun searchPositionShift(shiftValue: Int) {
        if (lastCommentPosition != -1) {
            lastCommentPosition += shiftValue
        }
    }

    /**
     * Reapplies the last highlight and move bar, for example after the views are rebuilt.
     */
    override fun setHighlightForPreviousSearchQuery() {
        if (CafeStringUtil.isNotEmpty(searchQuery)) {
            presenterListener.highlight(searchQuery, searchExact)
        }
        if (resultCount > 0) {
            view.displayMoveBar(true)
        }
    }

    fun sendTiaraPageView(tiaraSection: Section) {
        val info = articleInfo ?: return
        val params = CustomProps(grpCode = info.grpcode, fldId = info.fldid, dataId = info.dataid).toMap()
        CafeTiaraLogger.pageViewWithQuery(tiaraSection, Page.comment_search, params)
    }

    override fun setLastCommentPosition(position: Int) {
        lastCommentPosition = position
    }

    override fun resetSearchViews() {
        view.displayMoveBar(false)
        // An empty query clears the highlight.
        presenterListener.highlight("", false)
        currentIndex = 0
        searchQuery = ""
        lastCommentPosition = -1
        commentKeyList.clear()
        resultCount = 0
    }

    override fun setArticleInfo(articleInfo: ArticleInfo) {
        this.articleInfo = articleInfo
    }

    private fun loadTarget(isPrevious: Boolean) {
        // Callers only get here after a result count above zero has been checked, so currentIndex
        // is in range.
        val comment = commentKeyList[currentIndex]
        val localIndex = presenterListener.findCommentFromLocalData(
            comment,
            lastCommentPosition,
            isPrevious
        )
        // A local hit avoids a network request and becomes the start point of the next lookup.
        if (localIndex != -1) {
            lastCommentPosition = localIndex
            return
        }

        // The comment is not among the loaded ones, so fetch it from the server
        val info = articleInfo
        if (info != null) {
            // The fetched comment goes to the listener with the direction; lastCommentPosition is
            // not updated on this path.
            commentsApi.getTargetExactComments(
                info.grpcode,
                info.fldid,
                info.dataid,
                comment.cmtdataid
            )!!
                .observeOn(AndroidSchedulers.mainThread())
                .map { Validator.validate(it!!) }
                .doOnSubscribe {
                    presenterListener.showRefreshIndicator()
                    isRequesting = true
                }
                .doOnNext {
                    presenterListener.hideRefreshIndicator()
                    isRequesting = false
                }
                .doOnError {
                    presenterListener.hideRefreshIndicator()
                    isRequesting = false
                }
                .subscribe({ response ->
                    presenterListener.searchResult(response, isPrevious)
                }) { e ->
                    handleError(e, false)
                }
        }
    }

    /**
     * Only the search request passes allClear as true, so a failed target fetch on a network error
     * keeps the current results. A NestedCafeException shows its own server message, and any other
     * error shows the generic toast.
     */
    private fun handleError(e: Throwable, allClear: Boolean) {
        if (e is Exception) {
            val exceptionCode = ExceptionCode.getExceptionCode(e)
            if (ExceptionCode.MCAFE_INTERNAL_NETWORK_ERROR == exceptionCode) {
                if (allClear) {
                    resetSearchViews()
                }
                view.showToast(R.string.error_toast_bad_network)
                return
            }
        }
        if (e is NestedCafeException) {
            view.showToast(e.internalResultMessage)
            return
        }
        view.showToast(R.string.MCAFE_INTERNAL_ERROR_TMP)
    }
}
