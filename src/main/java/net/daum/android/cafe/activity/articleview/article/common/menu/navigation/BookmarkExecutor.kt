/*
 * Handles the bookmark button in the article view. It runs only when there is an article, the user
 * is logged in and the board is not a memo board; otherwise it returns, showing a toast in the
 * last two cases. The listener's current bookmark flag decides whether to send an add or a delete
 * request. The request runs on the IO scheduler and its result comes back on the main thread.
 * There a toast is shown and the outcome is passed back to the listener so the screen state
 * follows the server.
 */
package net.daum.android.cafe.activity.articleview.article.common.menu.navigation

import android.app.Activity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.articleview.article.common.view.CafeLayoutEventListener
import net.daum.android.cafe.login.LoginFacade
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.article.BookmarkObject
import net.daum.android.cafe.util.ToastUtil
import unnamed.CafeApiProvider
import unnamed.CafeTextUtils

/**
 * Runs the bookmark button: adds the article to bookmarks if it is not bookmarked yet,
 * otherwise removes it, keyed by the article's PC URL.
 */
class BookmarkExecutor : NavigationButtonExecutor() {

    override fun doAction(activity: Activity, article: Article?, listener: CafeLayoutEventListener) {
        if (article == null) {
            return
        }
        // The login check comes before any request, so a logged-out user only sees a toast and no
        // network call is made.
        if (!LoginFacade.isLoggedIn) {
            ToastUtil.showToast(activity, R.string.FavoriteActionTemplateForCafe_toast_failed_not_login)
            return
        }
        if (article.board.isMemoBoard) {
            ToastUtil.showToast(activity, R.string.ArticleBookmark_toast_cannot_bookmark_memoboard)
            return
        }
        val cafeApi = CafeApiProvider.cafeApi
        // The add and delete calls both send the same object, built from the article's PC URL.
        val bookmark = BookmarkObject(CafeTextUtils.makePcUrl(article))

        if (!listener.isBookmarked) {
            cafeApi.addBookmarkArticle(bookmark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    val isBookmarkExist = result.bookmarkId > EMPTY_BOOKMARK_ID
                    ToastUtil.showToast(activity, if (isBookmarkExist) R.string.ArticleBookmark_toast_add else R.string.ArticleBookmark_toast_remove)
                    // The returned id is passed on with the flag, so the listener keeps the
                    // server's id for this bookmark.
                    listener.setBookmarkExistAfterAddBookmark(result.bookmarkId, isBookmarkExist)
                }, {
                    ToastUtil.showToast(activity, R.string.ArticleBookmark_toast_add_fail)
                })
        } else {
            cafeApi.deleteBookmarkArticle(bookmark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    // A failed result means the bookmark is still there.
                    val isBookmarkExist = !result.isResultOk()
                    ToastUtil.showToast(activity, if (isBookmarkExist) R.string.ArticleBookmark_toast_add else R.string.ArticleBookmark_toast_remove)
                    // After a delete the id is always reset to -1, and only the flag depends on
                    // the result.
                    listener.setBookmarkExistAfterAddBookmark(EMPTY_BOOKMARK_ID, isBookmarkExist)
                }, {
                    ToastUtil.showToast(activity, R.string.ArticleBookmark_toast_remove_fail)
                    // The delete did not take effect, so the screen goes back to bookmarked.
                    listener.setBookmarkArticleStatus(true)
                })
        }
    }

    companion object {
        /** The server's id for "no bookmark". */
        private const val EMPTY_BOOKMARK_ID = -1
    }
}
