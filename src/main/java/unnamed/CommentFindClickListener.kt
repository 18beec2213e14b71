/*
 * Dispatches clicks on the comment search screen by view id: the my-comment toggle, the search
 * button and the clear-text button. Both search paths send the bar's current query and mine flag
 * to the presenter with DelayedHideTask(commentFindView, 11). Presenter calls are skipped when the
 * presenter is null.
 */
package unnamed

import net.daum.android.cafe.R

import android.view.View
import net.daum.android.cafe.activity.comment.commentfind.CommentFindPresenter
import net.daum.android.cafe.activity.comment.commentfind.FinderLayout
import net.daum.android.cafe.activity.comment.commentfind.view.CommentFindView
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page

class CommentFindClickListener(val view: CommentFindView) : View.OnClickListener {

    override fun onClick(view: View) {
        val commentFindView = this.view
        val searchBar: FinderLayout = commentFindView.searchBar
        val id = view.id
        // The toggle runs first. needRequest then decides between searching again with the toggled
        // flag and resetting the search views.
        if (id == R.id.comment_find_check_mine) {
            CafeTiaraLogger.click(commentFindView.tiaraSection, Page.comment_search, Layer.my_comment)
            searchBar.toggleMyComment()
            if (searchBar.needRequest()) {
                // Query and isMine are read after toggleMyComment, so the request uses the new
                // state.
                val query = searchBar.query
                val isMine = searchBar.isMine()
                val presenter: CommentFindPresenter? = commentFindView.presenter
                presenter?.requestSearch(query, isMine, DelayedHideTask(commentFindView, 11))
                return
            }
            val presenter2: CommentFindPresenter? = commentFindView.presenter
            presenter2?.resetSearchViews()
            return
        } else if (id == R.id.comment_find_image_search) {
            CafeTiaraLogger.click(commentFindView.tiaraSection, Page.comment_search, Layer.search_btn)
            val query2 = searchBar.query
            val isMine2 = searchBar.isMine()
            val presenter3: CommentFindPresenter? = commentFindView.presenter
            presenter3?.requestSearch(query2, isMine2, DelayedHideTask(commentFindView, 11))
            return
        } else if (id != R.id.button_clear_edittext) {
            return
        } else {
            // The clear button only moves focus to the search field here.
            searchBar.requestFocusSearchEdit()
            return
        }
    }
}
