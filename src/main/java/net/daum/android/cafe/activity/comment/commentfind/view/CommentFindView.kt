/*
 * Shows the in-comment search bar at the top of this layout and a prev/next move bar at the
 * bottom, acting as the KeyboardBarView for a CommentFindPresenter. Search clicks go to
 * CommentFindClickListener, and the prev/next buttons call the presenter. The presenter reports
 * the current match back through updateIndexView. That method writes Compose state, so the bottom
 * bar recomposes with the new position. Until setPresenter is called, presenter calls from the
 * view and from the buttons do nothing.
 */
package net.daum.android.cafe.activity.comment.commentfind.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.constraintlayout.widget.ConstraintLayout
import net.daum.android.cafe.extension.setGone
import net.daum.android.cafe.extension.setVisible
import net.daum.android.cafe.extension.setVisibleOrGone
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.widget.cafelayout.tabbar.CafeBottomTabBarComposeView
import unnamed.CommentFindClickListener
import unnamed.CommentFindMoveBottomBar
import net.daum.android.cafe.activity.comment.commentfind.CommentFindPresenter
import unnamed.KeyboardBarView
import net.daum.android.cafe.activity.comment.commentfind.FinderLayout
import net.daum.android.cafe.util.ToastUtil

class CommentFindView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), KeyboardBarView {

    /**
     * This is Compose state, so a write through keyIndex redraws the move bar without any explicit
     * invalidate call.
     */
    private var _keyIndex by mutableIntStateOf(0)
    private var keyIndex
        get() = _keyIndex
        set(value) {
            _keyIndex = value
        }

    private var _size by mutableIntStateOf(0)
    private var size
        get() = _size
        set(value) {
            _size = value
        }

    /**
     * The bar is added during construction. addView with no layout params gives the child the
     * parent's default params, which is why the ConstraintLayout.LayoutParams cast succeeds.
     */
    internal val searchBar: FinderLayout = FinderLayout(context, CommentFindClickListener(this@CommentFindView)).apply {
        this@CommentFindView.addView(this)
        layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        }
    }

    /**
     * The callbacks read presenter when clicked, not when created. This matters because presenter
     * is still null while this initializer runs.
     */
    private val moveBar = CafeBottomTabBarComposeView(context).apply {
        setContent {
            // Reading keyIndex and size inside setContent subscribes the bar to their state.
            // remember keeps the same callback instances across recompositions.
            CommentFindMoveBottomBar(
                keyIndex = keyIndex,
                size = size,
                onPrevCallback = remember { { presenter?.findPrev(); Unit } },
                onNextCallback = remember { { presenter?.findNext(); Unit } },
            )
        }
        this@CommentFindView.addView(this)
        layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }
    }

    /**
     * This is set from outside via setPresenter. While it is null, every presenter?. call in this
     * view is skipped.
     */
    internal var presenter: CommentFindPresenter? = null
    internal var tiaraSection: Section = Section.general

    override fun showToast(resId: Int) {
        ToastUtil.showToast(context, resId)
    }

    override fun displayMoveBar(display: Boolean) {
        moveBar.setVisibleOrGone(display)
    }

    override fun foldKeyboard() {
        searchBar.hideKeyboard()
    }

    /**
     * The move bar is hidden as well, so it stays gone after a later show() until the presenter
     * calls displayMoveBar(true).
     */
    override fun hideBar() {
        setGone()
        displayMoveBar(false)
    }

    override fun isShowing(): Boolean = visibility == VISIBLE

    override fun requestFocusToEditBox() {
        searchBar.requestFocusSearchEdit()
    }

    override fun setPresenter(presenter: CommentFindPresenter) {
        this.presenter = presenter
    }

    override fun setTiaraSection(tiaraSection: Section) {
        this.tiaraSection = tiaraSection
    }

    /**
     * The page view is sent first, then the bar becomes visible. Only after that does the
     * presenter decide on edit focus and restore the highlight for the previous query.
     */
    override fun show() {
        presenter?.sendTiaraPageView(tiaraSection)
        setVisible()
        presenter?.requestFocusToEditBoxWhenNoSearchResult()
        presenter?.setHighlightForPreviousSearchQuery()
    }

    override fun showToast(message: String) {
        ToastUtil.showToast(context, message)
    }

    /**
     * The two writes each update Compose state, and the move bar picks them up on its next
     * recomposition.
     */
    override fun updateIndexView(keyIndex: Int, size: Int) {
        this.keyIndex = keyIndex
        this.size = size
    }
}
