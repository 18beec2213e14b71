/*
 * Drives the cafe screen's side menu drawer by wiring a menu view model's live data and events to
 * observer objects and hooking button, drawer and menu layout listeners. Board list requests go to
 * the view model, while profile and cafe info updates go straight to the menu layout. The view
 * model is created lazily from the activity's store through a factory, and its first access
 * happens during init. Opening and closing are posted to the drawer with a 100 ms delay, and
 * onDestroy passes the activity to the view model's unbind.
 */
package net.daum.android.cafe.activity.cafe.view

import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.cafe.mediator.CafeMediator
import net.daum.android.cafe.activity.cafe.menu.MenuRepository
import net.daum.android.cafe.activity.cafe.menu.MenuViewModel
import net.daum.android.cafe.activity.cafe.menu.MenuViewModelFactory
import net.daum.android.cafe.databinding.CafeBinding
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.mapper.MenuMapper
import net.daum.android.cafe.model.CafeInfoModel
import net.daum.android.cafe.usecase.MenuUseCase
import net.daum.android.cafe.util.AnalyticsTracker

/**
 * Cafe Screen 메뉴 drawer 관련
 */
class CafeView(private val activity: CafeActivity, private val binding: CafeBinding
) {
    private val mediator: CafeMediator = activity.mediator
    /**
     * Scoped to the activity, so the same instance is returned for the activity's lifetime, and
     * the factory lambda runs only when no instance exists yet.
     */
    private val menuViewModelLazy = activity.viewModels<MenuViewModel> {
        MenuViewModelFactory(MenuRepository(activity), MenuMapper(), MenuUseCase())
    }
    private val viewModel: MenuViewModel
        get() = menuViewModelLazy.value

    init {
        // The activity is the lifecycle owner, so these observers get updates only while it is
        // active and are removed when it is destroyed.
        with(viewModel) {
            boardsLiveData.observe(activity, BoardsObserver(this@CafeView))
            menuItemListLiveData.observe(activity, MenuItemListObserver(this@CafeView))
            showSuggestDialogEvent.observe(activity, SuggestDialogObserver(this@CafeView))
            toastEvent.observe(activity, ToastObserver(this@CafeView))
            errorEvent.observe(activity, ErrorObserver(this@CafeView))
            emptyEvent.observe(activity, EmptyObserver(this@CafeView))
        }
        mediator.setOnClickButtonMenuListeners(OnClickButtonMenuListener(this))
        // Locked closed so edge swipes do not open the menu.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.drawerLayout.addDrawerListener(DrawerListener(this))
        // 반투명 영역 색상
        binding.drawerLayout.setScrimColor(activity.getColor(R.color.black_70_night))
        binding.menuLayout.setListener(MenuLayoutListener(this))
    }

    val isDrawerClosed: Boolean
            get() = !binding.drawerLayout.isDrawerOpen(GravityCompat.END)

    fun updateProfile(myName: String, myProfileImage: String) {
        binding.menuLayout.updateProfile(myName, myProfileImage)
    }

    fun updateCafeInfo(cafeInfoModel: CafeInfoModel) {
        binding.menuLayout.updateCafeInfo(cafeInfoModel.cafeInfo.grpcode, cafeInfoModel.member, cafeInfoModel.isGuest)
    }

    // 게시판 목록 요청
    fun getBoardList(grpcode: String) {
        viewModel.getBoardList(grpcode)
    }

    // 최근 게시판 목록 요청
    fun getRecentBoardList(grpcode: String) {
        viewModel.getRecentBoardList(grpcode)
    }

    fun setMenuLayoutPaddingTop(statusBarHeight: Int) {
        // 상단 바 높이만큼 padding top 설정
        if (binding.menuLayout.paddingTop != statusBarHeight) {
            binding.menuLayout.setPadding(0, statusBarHeight, 0, 0)
        }
    }

    fun openDrawer() {
        // The click is logged at once, 100 ms before the runnable is run.
        binding.drawerLayout.postDelayed(OpenDrawerRunnable(this), 100)
        AnalyticsTracker.click(Section.cafe, Page.cafe_home, Layer.menu_btn)
    }

    fun closeDrawer() {
        binding.drawerLayout.postDelayed(CloseDrawerRunnable(this), 100)
    }

    fun onDestroy() {
        viewModel.unbind(activity)
    }
}
