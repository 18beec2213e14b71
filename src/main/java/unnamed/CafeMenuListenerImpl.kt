package unnamed

import net.daum.android.cafe.activity.cafe.menu.MenuViewModel
import net.daum.android.cafe.activity.cafe.view.CafeViewController
import net.daum.android.cafe.favorite.FavoriteActionInfo
import net.daum.android.cafe.model.FolderType

/**
 * The cafe menu drawer's listener, backed by the drawer's controller: MenuDrawerController (what
 * CafeActivity builds) or CafeViewController (its other form, which keeps its MenuViewModel to
 * itself, so favorite toggles are not sent through it).
 */
class CafeMenuListenerImpl private constructor(
    private val closeDrawer: () -> Unit,
    private val toggleFolder: (FolderType, String) -> Unit,
    private val menuViewModel: () -> MenuViewModel?,
) : CafeMenuListener {

    constructor(controller: MenuDrawerController) : this(
        { controller.closeDrawer() },
        { type, id -> controller.viewModel.toggleMenuFolder(type, id) },
        { controller.viewModel },
    )

    constructor(controller: CafeViewController) : this(
        { controller.closeDrawer() },
        { type, id -> controller.toggleMenuFolder(type, id) },
        { null },
    )

    override fun onClickCloseDrawer() {
        closeDrawer()
    }

    /**
     * Sends the one request the state change needs, checked in this order: insert (was not a
     * favorite), delete (is no longer one), modify (subscription changed); the view model then
     * updates the menu or toasts the error.
     */
    override fun onRequestFavoriteBoardAction(info: FavoriteActionInfo.Board) {
        val viewModel = menuViewModel() ?: return
        when {
            info.shouldRequestInsert() -> viewModel.insertFavoriteBoard(info)
            info.shouldRequestDelete() -> viewModel.deleteFavoriteBoard(info)
            info.shouldRequestModify() -> viewModel.modifyFavoriteBoard(info)
        }
    }

    /** Opens or closes a folder of the menu list. */
    fun toggleMenuFolder(type: FolderType, id: String) {
        toggleFolder(type, id)
    }
}
