package unnamed

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import net.daum.android.cafe.R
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
    private val activity: ViewHost,
    private val binding: ActivityCafeBinding
) {
    /**
     * Supplies the activity's ViewModelStore, so MenuViewModel is scoped to the activity.
     */
    private class ViewModelStoreProvider(private val activity: ViewHost) : Function0<ViewModelStore> {
        override fun invoke(): ViewModelStore = activity.getViewModelStore()
    }

    private class ViewModelFactoryProvider(private val activity: ViewHost) : Function0<ViewModelProvider.Factory> {
        override fun invoke(): ViewModelProvider.Factory = activity.getDefaultViewModelProviderFactory()
    }

    /**
     * Uses the given extras if a factory is supplied and it returns non-null. Otherwise it falls
     * back to the activity's default creation extras.
     */
    private class CreationExtrasProvider(
        private val extras: Function0<CreationExtras>? = null,
        private val activity: ViewHost
    ) : Function0<CreationExtras> {
        override fun invoke(): CreationExtras {
            val extrasFactory = extras
            return extrasFactory?.invoke() ?: activity.getDefaultViewModelCreationExtras()
        }
    }

    var onDrawerStateChanged: Function1<Boolean, Unit>? = null

    private val viewModelLazy = ViewModelLazy(
        MenuViewModel::class,
        ViewModelStoreProvider(activity),
        ViewModelFactoryProvider(activity),
        CreationExtrasProvider(activity = activity)
    )

    /**
     * 8388613 is Gravity.END, so this checks the end-side drawer.
     */
    val isDrawerClosed: Boolean
        get() = !binding.drawerLayout.isDrawerOpen(8388613)

    init {
        // Reading the lazy value here creates the view model before the observers are attached.
        val viewModel = viewModelLazy.getValue()
        // Each observer code, 0 to 5, picks what MenuLayoutUpdater does with the value from its
        // LiveData.
        viewModel.getBoardsLiveData().observe(activity, ObserverAdapter(MenuLayoutUpdater(this, 0)))
        viewModel.getMenuItemListLiveData().observe(activity, ObserverAdapter(MenuLayoutUpdater(this, 1)))
        viewModel.getShowSuggestDialogEvent().observe(activity, ObserverAdapter(MenuLayoutUpdater(this, 2)))
        viewModel.getToastEvent().observe(activity, ObserverAdapter(MenuLayoutUpdater(this, 3)))
        viewModel.getErrorEvent().observe(activity, ObserverAdapter(MenuLayoutUpdater(this, 4)))
        viewModel.getEmptyEvent().observe(activity, ObserverAdapter(MenuLayoutUpdater(this, 5)))

        // Lock mode 1 is LOCK_MODE_LOCKED_CLOSED, so swiping cannot open the drawer. It opens only
        // through openDrawer().
        binding.drawerLayout.setDrawerLockMode(1)
        binding.drawerLayout.doOnDrawerStateChanged { onDrawerStateChanged?.invoke(it) }
        binding.drawerLayout.addDrawerListener(
            DrawerListener(this)
        )
        binding.drawerLayout.setScrimColor(activity.getColor(R.color.dim_page_50))
        binding.menuLayout.init(MenuLayoutInitializer(this))
    }

    fun openDrawer() {
        // The open is posted with a 100 ms delay rather than run at once. The click is logged
        // right away, even before the drawer opens.
        binding.drawerLayout.postDelayed(MenuDrawerAction(this, 1), 100L)
        TiaraLogger.click(Section.cafe, Page.cafe_home, Layer.menu_btn)
    }

    fun closeDrawer() {
        binding.drawerLayout.postDelayed(MenuDrawerAction(this, 0), 100L)
    }

    fun updateCafeInfo(cafeDataModel: CafeDataModel) {
        val cafeInfo = cafeDataModel.getCafeInfo()
        binding.menuLayout.updateCafeInfo(cafeInfo.getGrpcode(), cafeInfo.getGrpid())
        binding.menuLayout.updateCafeOpenChatInfo(
            cafeDataModel.getMember(),
            cafeDataModel.isGuest(),
            cafeDataModel.isUseChat()
        )
    }

    fun updateProfile(profileImageUrl: String, memberName: String) {
        binding.menuLayout.updateProfile(profileImageUrl, memberName)
    }

    fun setMenuLayoutPaddingTop(paddingTop: Int) {
        // Padding is reset only when the top value changes. The call also sets the other three
        // sides to 0.
        if (binding.menuLayout.getPaddingTop() != paddingTop) {
            binding.menuLayout.setPadding(0, paddingTop, 0, 0)
        }
    }

    fun getBoardList(grpId: String) {
        viewModelLazy.getValue().getBoardList(grpId)
    }

    fun getRecentBoardList(grpId: String) {
        viewModelLazy.getValue().getRecentBoardList(grpId)
    }

    fun onDestroy() {
        viewModelLazy.getValue().unbind(activity)
    }
}
