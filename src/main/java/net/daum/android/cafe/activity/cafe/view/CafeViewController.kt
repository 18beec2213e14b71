/*
 * Drives the cafe screen's side-menu drawer from a MenuViewModel scoped to the activity. At
 * construction it binds the view model's board, menu-item, dialog, toast, error and empty streams
 * to the menu layout. It also locks the drawer shut and installs the menu listener. Callers then
 * pass folder toggles and board loads to the view model, push cafe and profile data into the menu
 * layout, and open or close the end-side drawer after a short delay. onDestroy releases the view
 * model's binding to the activity.
 */
package net.daum.android.cafe.activity.cafe.view

import android.view.View
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import unnamed.ActivityCafeBinding
import unnamed.BaseActivity
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.cafe.menu.MenuViewModel
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.TiaraTracker
import net.daum.android.cafe.model.CafeDataModel
import net.daum.android.cafe.model.FolderType
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import unnamed.CafeMenuListenerImpl

class CafeViewController(
    private val activity: BaseActivity,
    private val binding: ActivityCafeBinding,
) {

    private val viewModel by activity.viewModels<MenuViewModel>()

    /**
     * Stays null until the owner assigns it, and drawer events that arrive before then are
     * dropped.
     */
    var onDrawerStateChanged: ((isDrawerOpen: Boolean) -> Unit)? = null

    init {
        // Each observer follows the activity's lifecycle, so updates reach the menu only while the
        // activity is active.
        with(viewModel) {
            boardsLiveData.observe(activity) { updateBoardList() }
            menuItemListLiveData.observe(activity) { updateMenuItemList() }
            showSuggestDialogEvent.observe(activity) { showSuggestor() }
            toastEvent.observe(activity, ::handleToastMessage)
            errorEvent.observe(activity, ::handleErrorMessage)
            emptyEvent.observe(activity, ::handleEmptyInfo)
        }

        binding.apply {
            // Locked closed so edge swipes cannot open it, while openDrawer can still open it from
            // code.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            // Reports true once the drawer has opened and false once it has closed.
            drawerLayout.addDrawerListener(
                object : DrawerLayout.SimpleDrawerListener() {
                    override fun onDrawerOpened(drawerView: View) {
                        onDrawerStateChanged?.invoke(true)
                    }

                    override fun onDrawerClosed(drawerView: View) {
                        onDrawerStateChanged?.invoke(false)
                    }
                }
            )
            // Once the drawer shuts, any lock mode set while it was open is reset to locked
            // closed.
            drawerLayout.addDrawerListener(
                object : DrawerLayout.SimpleDrawerListener() {
                    override fun onDrawerClosed(drawerView: View) {
                        binding.drawerLayout.setDrawerLockMode(
                            DrawerLayout.LOCK_MODE_LOCKED_CLOSED
                        )
                    }
                }
            )
            drawerLayout.setScrimColor(activity.getColor(R.color.dim_page_50))

            menuLayout.also {
                it.init(CafeMenuListenerImpl(this@CafeViewController))
            }
        }
    }

    /**
     * A loaded board list carries the member, whose name and profile the menu header shows.
     */
    private fun updateBoardList() {
        // Nothing is shown while no list is loaded or the list has no member.
        viewModel.boardsLiveData.value?.member?.let { binding.menuLayout.updateMember(it) }
    }

    private fun updateMenuItemList() {
        // A null list is passed as empty, so the menu is cleared rather than left stale.
        binding.menuLayout.updateMenuItemList(viewModel.menuItemListLiveData.value.orEmpty())
    }

    /**
     * Offers to subscribe to the board whose favorite was just turned on.
     */
    private fun showSuggestor() {
        viewModel.showSuggestDialogEvent.value?.let { binding.menuLayout.showSuggestDialogThenAction(it) }
    }

    private fun handleToastMessage(resId: Int?) {
        // A null id shows no toast.
        resId?.let { binding.menuLayout.showToast(it) }
    }

    private fun handleErrorMessage(type: ErrorLayoutType) {
        binding.menuLayout.showErrorLayout(type)
    }

    /**
     * The event carries no data; only its arrival matters.
     */
    private fun handleEmptyInfo(unit: Unit) {
        binding.menuLayout.showEmptyLayout()
    }

    /** A menu folder tapped in the side menu opens or folds. */
    fun toggleMenuFolder(type: FolderType, id: String) {
        viewModel.toggleMenuFolder(type, id)
    }

    fun getBoardList(grpcode: String) {
        viewModel.getBoardList(grpcode)
    }

    fun updateCafeInfo(cafeDataModel: CafeDataModel) {
        val cafe = cafeDataModel.cafeInfo

        binding.menuLayout.run {
            updateCafeInfo(cafe.grpcode, cafe.grpid)
            updateCafeOpenChatInfo(
                cafeDataModel.member,
                cafeDataModel.isGuest,
                cafeDataModel.isUseChat
            )
        }
    }

    fun updateProfile(myName: String, myProfileImage: String) {
        binding.menuLayout.updateProfile(myName, myProfileImage)
    }

    fun getRecentBoardList(grpcode: String) {
        viewModel.getRecentBoardList(grpcode)
    }

    fun setMenuLayoutPaddingTop(top: Int) {
        binding.menuLayout.also {
            // Skips setPadding when the top is unchanged, which avoids a needless layout pass;
            // left, right and bottom padding are always set to 0.
            if (it.paddingTop != top) {
                it.setPadding(0, top, 0, 0)
            }
        }
    }

    /**
     * The drawer sits at the END edge, so only that side is checked.
     */
    fun isDrawerClosed(): Boolean = binding.run { !drawerLayout.isDrawerOpen(GravityCompat.END) }

    fun openDrawer() {
        // Opening is posted 100 ms later on the view's queue, so isDrawerClosed still returns true
        // right after this call.
        binding.drawerLayout.postDelayed(
            {
                binding.drawerLayout.openDrawer(GravityCompat.END)
            }, 100
        )

        // The menu-button click is tracked at once, before the drawer opens, and even if it is
        // already open.
        TiaraTracker.click(
            Section.cafe,
            Page.cafe_home,
            Layer.menu_btn
        )
    }

    fun closeDrawer() {
        // Uses the same 100 ms delay as openDrawer, so a close posted after an open runs after it.
        binding.drawerLayout.postDelayed(
            {
                binding.drawerLayout.closeDrawer(GravityCompat.END)
            }, 100
        )
    }

    fun onDestroy() {
        // Call this when the activity is destroyed so the view model drops what it holds for the
        // activity.
        viewModel.unbind(activity)
    }
}
