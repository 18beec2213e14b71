/*
 * Connects the activity's drawer layout and menu layout to a MenuViewModel scoped to the activity.
 * Construction creates the view model at once and routes each of six observed streams to a
 * MenuLayoutUpdater with its own index, then locks the drawer, forwards drawer state changes to
 * onDrawerStateChanged, sets the scrim color and initializes the menu layout. Opening and closing
 * are posted to the drawer layout with a 100 ms delay as MenuDrawerAction kinds 1 and 0. Board
 * requests go straight to the view model, and onDestroy unbinds it from the activity.
 */
package unnamed

import kotlin.Function1
import android.content.Context
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.cafe.menu.MenuViewModel
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.model.CafeDataModel

/*
 * 메뉴 드로어 전반을 담당하는 컨트롤 클래스.
 * 각 뷰를 초기화하고 이벤트 처리 및 메뉴 정보 업데이트를 담당한다.
 */
class MenuDrawerController(
    private val activity: CafeActivity,
    @JvmField val binding: ActivityCafeBinding
) {
    /** The activity, as the context of the drawer's listeners. */
    @JvmField
    val context: Context = activity

    /**
     * Null by default; while null, drawer state changes are ignored. It is read when each change
     * happens, so it can be assigned after construction.
     */
    var onDrawerStateChanged: Function1<Boolean, Unit>? = null

    /**
     * MenuViewModel is scoped to the activity: its store, factory and creation extras.
     */
    private val viewModelLazy = ViewModelLazy(
        MenuViewModel::class,
        { activity.viewModelStore },
        { activity.defaultViewModelProviderFactory },
        { activity.defaultViewModelCreationExtras }
    )

    /** The menu's view model, created on first use. */
    val viewModel: MenuViewModel
        get() = viewModelLazy.value

    val isDrawerClosed: Boolean
        get() = !binding.drawerLayout.isDrawerOpen(8388613)

    init {
        // Reading the lazy value here creates the view model during construction, so every
        // observer is registered before any other method runs.
        val viewModel = viewModelLazy.value
        viewModel.boardsLiveData.observe(activity) { MenuLayoutUpdater(this, 0).invoke(it) }
        viewModel.menuItemListLiveData.observe(activity) { MenuLayoutUpdater(this, 1).invoke(it) }
        viewModel.showSuggestDialogEvent.observe(activity) { MenuLayoutUpdater(this, 2).invoke(it) }
        viewModel.toastEvent.observe(activity) { MenuLayoutUpdater(this, 3).invoke(it) }
        viewModel.errorEvent.observe(activity) { MenuLayoutUpdater(this, 4).invoke(it) }
        viewModel.emptyEvent.observe(activity) { MenuLayoutUpdater(this, 5).invoke(it) }

        binding.drawerLayout.setDrawerLockMode(1)
        // The lambda looks up onDrawerStateChanged at event time instead of capturing its current
        // value.
        binding.drawerLayout.doOnDrawerStateChanged { isOpened -> onDrawerStateChanged?.invoke(isOpened) }
        binding.drawerLayout.addDrawerListener(
            DrawerListener(this)
        )
        binding.drawerLayout.setScrimColor(activity.getColor(R.color.dim_page_50))
        binding.menuLayout.init(CafeMenuListenerImpl(this))
    }

    /**
     * The click is logged right away, while the drawer opens only after the 100 ms delay; an open
     * and a close posted within that window run in the order they were posted.
     */
    fun openDrawer() {
        binding.drawerLayout.postDelayed(MenuDrawerAction(this, 1), 100L)
        CafeTiaraLogger.click(Section.cafe, Page.cafe_home, Layer.menu_btn)
    }

    fun closeDrawer() {
        binding.drawerLayout.postDelayed(MenuDrawerAction(this, 0), 100L)
    }

    fun updateCafeInfo(cafeDataModel: CafeDataModel) {
        val cafeInfo = cafeDataModel.cafeInfo
        binding.menuLayout.updateCafeInfo(cafeInfo.grpcode, cafeInfo.grpid)
        binding.menuLayout.updateCafeOpenChatInfo(
            cafeDataModel.member,
            cafeDataModel.isGuest,
            cafeDataModel.isUseChat
        )
    }

    fun updateProfile(profileImageUrl: String, memberName: String) {
        binding.menuLayout.updateProfile(profileImageUrl, memberName)
    }

    fun setMenuLayoutPaddingTop(paddingTop: Int) {
        // Padding is set only when the top value differs; when it does, left, right and bottom are
        // reset to 0 as well.
        if (binding.menuLayout.paddingTop != paddingTop) {
            binding.menuLayout.setPadding(0, paddingTop, 0, 0)
        }
    }

    fun getBoardList(grpId: String) {
        viewModelLazy.value.getBoardList(grpId)
    }

    fun getRecentBoardList(grpId: String) {
        viewModelLazy.value.getRecentBoardList(grpId)
    }

    fun onDestroy() {
        viewModelLazy.value.unbind(activity)
    }
}
