package net.daum.android.cafe.activity.articleview.article.common.menu.navigation

import android.view.View
import androidx.fragment.app.FragmentActivity
import bus.AppEventBus
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.articleview.article.common.view.ArticleActionListener
import net.daum.android.cafe.activity.myfeed.bookmark.BookmarkFragment
import unnamed.CafeApiProvider
import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.login.LoginFacade
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.article.BookmarkObject
import net.daum.android.cafe.util.StringUtils
import net.daum.android.cafe.util.ToastUtils
import net.daum.android.cafe.widget.cafelayout.ProgressableView

/**
 * Runs the bookmark menu action: adds the article to bookmarks if it is not bookmarked yet,
 * otherwise removes it, keyed by the article's PC URL.
 */
class BookmarkExecutor : ArticleMenuExecutor() {
    private val cafeApi by lazy { CafeApiProvider.cafeApi }
    private val retrofitManager by lazy { RetrofitManager() }

    override fun doAction(activity: FragmentActivity, article: Article?, listener: ArticleActionListener, view: View?) {
        val progressableView = view as? ProgressableView
        if (article == null) {
            return
        }

        if (!LoginFacade.isLoggedIn()) {
            ToastUtils.showToast(activity, R.string.FavoriteActionTemplateForCafe_toast_failed_not_login)
            return
        }
        if (article.board.isMemoBoard) {
            ToastUtils.showToast(activity, R.string.ArticleBookmark_toast_cannot_bookmark_memoboard)
            return
        }
        // A request already in flight blocks a second tap, so repeated taps cannot send
        // overlapping add and delete calls.
        if (progressableView?.isProgressing == true) {
            return
        }
        // Set before subscribing; the callbacks receive the same view, and clearing it there is
        // what allows the next tap.
        progressableView?.isProgressing = true

        // The current state comes from the listener, not the article, so the toggle follows what
        // the screen shows.
        if (!listener.isBookmarked) {
            val observable = cafeApi.addBookmarkArticle(BookmarkObject(StringUtils.makePcUrl(article)))
            retrofitManager.subscribe(observable, AddBookmarkCallback(activity, this, listener, progressableView))
        } else {
            val observable = cafeApi.deleteBookmarkArticle(BookmarkObject(StringUtils.makePcUrl(article)))
            retrofitManager.subscribe(observable, DeleteBookmarkCallback(activity, this, listener, progressableView))
        }
    }

    // Asks the bookmark list screen to reload its contents.
    internal fun requestBookmarkListReload() {
        AppEventBus.get().post(BookmarkFragment.EventType.RELOAD)
    }

    companion object
}
