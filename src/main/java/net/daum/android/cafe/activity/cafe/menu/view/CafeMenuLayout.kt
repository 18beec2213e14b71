/*
 * Shows a cafe's menu drawer: title bar, profile, and a refreshable list backed by
 * MenuListAdapter, with empty and error states. init must run first; it stores the listener and
 * wires close, refresh, retry and the RecyclerView. The host then pushes data through the update
 * and show methods, and each state method stops the refresh spinner and leaves one of the list,
 * empty or error views showing. Row clicks come back through the adapter callbacks: board clicks
 * go to the activity's CafeActivityViewModel, folder clicks go to the listener, and favorite
 * toggles use the cafe name and code saved by updateCafeInfo.
 */
package net.daum.android.cafe.activity.cafe.menu.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import net.daum.android.cafe.activity.cafe.CafeActivityViewModel
import net.daum.android.cafe.activity.cafe.CafeNavigationEvent
import net.daum.android.cafe.activity.cafe.menu.adapter.MenuListAdapter
import net.daum.android.cafe.extension.setGone
import net.daum.android.cafe.extension.setVisible
import net.daum.android.cafe.favorite.FavoriteActionHandler
import net.daum.android.cafe.favorite.FavoriteActionInfo
import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.favorite.FavoriteToggleType
import net.daum.android.cafe.model.Board
import net.daum.android.cafe.model.FolderType
import net.daum.android.cafe.model.Member
import net.daum.android.cafe.model.MenuItem
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import unnamed.BaseActivity
import net.daum.android.cafe.widget.CafeDialog
import unnamed.CafeMenuBinding
import unnamed.CafeMenuListener
import unnamed.CafeMenuListenerImpl
import unnamed.CafeMenuScrollListener
import unnamed.CancelClickHandler
import unnamed.DialogClickAction
import unnamed.MenuClickListener
import net.daum.android.cafe.R
import net.daum.android.cafe.util.ToastUtil

class CafeMenuLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {

    var listener: CafeMenuListener? = null

    /**
     * The context must be a BaseActivity, or construction fails on the cast; the view model is the
     * activity's and is fetched lazily on first use.
     */
    private val viewModelProvider = (context as BaseActivity).viewModels<CafeActivityViewModel>()
    @JvmField
    val binding = CafeMenuBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The bound references tie the adapter's rows back to this layout instance.
     */
    private val menuAdapter = MenuListAdapter(::onMenuFolderClick, ::onMenuBoardClick, ::onFavoriteStateChange)
    /**
     * Both stay empty until updateCafeInfo runs, and until then favorite toggles are ignored.
     */
    private var cafeName = ""
    private var cafeCode = ""
    /**
     * Items put in at the top (a new list) bring the list back to the top.
     */
    private val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        // For example, a first list landing in an empty adapter inserts at 0 and scrolls up, while
        // rows added at position 5 leave the scroll where it is.
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (positionStart == 0) {
                scrollTop()
            }
        }
    }

    private val cafeActivityViewModel get() = viewModelProvider.value

    private fun onFavoriteStateChange(favoriteState: FavoriteState, action: FavoriteToggleType, folderId: String) {
        // Favorite actions need the cafe info set through updateCafeInfo
        if (cafeName.isEmpty() || cafeCode.isEmpty()) {
            return
        }
        // The label lets the inner lambda pass the info object while this inside the handler block
        // is the handler.
        with(FavoriteActionInfo.Board(favoriteState, action, cafeName, cafeCode, folderId)) info@{
            with(FavoriteActionHandler(this)) {
                checkThenAction(context) { this@CafeMenuLayout.listener?.onRequestFavoriteBoardAction(this@info) }
                // sendTiara runs right after checkThenAction, whatever the handler does with the
                // lambda.
                sendTiara()
            }
        }
    }

    private fun onMenuBoardClick(board: Board) {
        cafeActivityViewModel.cafeGoAction(CafeNavigationEvent.GoBoard(board))
    }

    private fun onMenuFolderClick(type: FolderType, id: String) {
        // A null listener drops the click; a set listener must be a CafeMenuListenerImpl for the
        // cast to hold.
        listener?.let {
            (it as CafeMenuListenerImpl).toggleMenuFolder(type, id)
        }
    }

    internal fun scrollTop() {
        binding.recyclerView.scrollToPosition(0)
        // The profile elevation goes back to 0 along with the jump to the first row.
        binding.profileLayout.elevation = 0f
    }

    fun init(listener: CafeMenuListener) {
        this.listener = listener
        binding.apply {
            titleBarLayout.onClickClose = { this@CafeMenuLayout.listener?.onClickCloseDrawer() }
            // Pull-to-refresh and the error layout's retry both ask the cafe screen to update the
            // drawer's lists.
            swipeRefreshLayout.setOnRefreshListener { cafeActivityViewModel.requestRecentFolderUpdateDrawer() }
            errorLayout.setOnButtonClickListener { cafeActivityViewModel.requestRecentFolderUpdateDrawer() }
            recyclerView.run {
                // The layout (cafe_menu.xml) names no layout manager: without one the list shows no rows.
                layoutManager = LinearLayoutManager(context)
                adapter = menuAdapter
                addOnScrollListener(CafeMenuScrollListener(this@CafeMenuLayout))
                with(itemAnimator) {
                    // The animator may be null or of another kind, in which case it is left as it
                    // is.
                    if (this is SimpleItemAnimator) {
                        addDuration = 60L
                        removeDuration = 60L
                        // With change animations off, a row whose content changes is redrawn in
                        // place with no crossfade.
                        supportsChangeAnimations = false
                    }
                }
            }
            root.setOnClickListener(MenuClickListener())
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering the same observer twice makes RecyclerView throw, so it is paired with the
        // unregister on detach and runs once for each attach.
        menuAdapter.registerAdapterDataObserver(adapterDataObserver)
    }

    override fun onDetachedFromWindow() {
        // Unregistering before super keeps the adapter from holding this view's observer while
        // detached.
        menuAdapter.unregisterAdapterDataObserver(adapterDataObserver)
        super.onDetachedFromWindow()
    }

    fun replayProfileGif() {
        binding.profileLayout.replayProfileGif()
    }

    fun sendAccessibilityEventOnCloseButton() {
        binding.titleBarLayout.sendAccessibilityEventOnCloseButton()
    }

    fun showEmptyLayout() {
        // Each state method stops the spinner first, so a pull-to-refresh never stays spinning
        // after the result arrives.
        binding.swipeRefreshLayout.setRefreshing(false)
        binding.errorLayout.hide()
        binding.swipeRefreshLayout.setGone()
        binding.emptyLayout.setVisible()
    }

    fun showErrorLayout(errorLayoutType: ErrorLayoutType) {
        binding.swipeRefreshLayout.setRefreshing(false)
        binding.emptyLayout.setGone()
        binding.swipeRefreshLayout.setGone()
        binding.errorLayout.show(errorLayoutType)
    }

    fun showSuggestDialogThenAction(info: FavoriteActionInfo.Board) {
        CafeDialog.Builder(context).run {
            setTitle(R.string.FavoriteActionTemplateForBoard_suggest_not_follow_to_follow)
            // The positive button carries the favorite info and this layout into
            // DialogClickAction.
            setPositiveButton(R.string.AlertDialog_select_button_subscribe, DialogClickAction(3, info, this@CafeMenuLayout))
            setNegativeButton(R.string.close, CancelClickHandler(15))
            show()
        }
    }

    fun showToast(resourceId: Int) {
        // A toast can end a refresh request, so the spinner is stopped here as well.
        binding.swipeRefreshLayout.setRefreshing(false)
        ToastUtil.showToast(context, resourceId)
    }

    /**
     * Must run before favorite toggles can act, since onFavoriteStateChange returns early while
     * either value is empty.
     */
    fun updateCafeInfo(cafeName: String, cafeCode: String) {
        this.cafeName = cafeName
        this.cafeCode = cafeCode
    }

    fun updateCafeOpenChatInfo(member: Member, isMembership: Boolean, needProfile: Boolean) {
        binding.titleBarLayout.updateCafeOpenChatInfo(member, isMembership, needProfile)
    }

    fun updateMember(member: Member) {
        binding.titleBarLayout.updateMember(member)
        binding.profileLayout.updateMember(member)
    }

    fun updateMenuItemList(items: List<MenuItem>) {
        binding.swipeRefreshLayout.setRefreshing(false)
        binding.errorLayout.hide()
        binding.emptyLayout.setGone()
        binding.swipeRefreshLayout.setVisible()
        // submitList diffs the new list against the current one through DiffCallback; rows
        // inserted at position 0 trigger scrollTop through the observer.
        menuAdapter.submitList(items)
    }

    fun updateProfile(nickname: String, profileImageUrl: String) {
        binding.profileLayout.updateMember(nickname, profileImageUrl)
    }
}
