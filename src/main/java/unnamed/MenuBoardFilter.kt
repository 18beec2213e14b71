/*
 * Filters or flattens a list of menu items and publishes the result to the given LiveData, with
 * mode choosing which.
 */
package unnamed

import kotlin.Function1
import androidx.lifecycle.MutableLiveData
import net.daum.android.cafe.activity.cafe.menu.MenuViewModel
import net.daum.android.cafe.model.FolderType
import net.daum.android.cafe.model.MenuItem

class MenuBoardFilter(
    private val state: MutableLiveData<Any>,
    model: MenuViewModel,
    private val mode: Int
) : Function1<List<MenuItem>, Unit> {
    override fun invoke(menuItems: List<MenuItem>) {
        when (mode) {
            0 -> {
                // Mode 0 expects state to already hold a MenuFolder and every incoming item to be
                // a MenuBoard; any other type makes the cast throw.
                val fav = state.value as MenuItem.MenuFolder
                // Only favorite boards are kept, each marked FAVORITE.
                fav.resetChildList(
                    menuItems.filter { (it as MenuItem.MenuBoard).board.isFavoriteFolder }
                        .map {
                            (it as MenuItem.MenuBoard)
                                .copy(type = FolderType.FAVORITE)
                        }.toMutableList()
                )
                // The same folder object is assigned back so observers of state are notified of
                // its new children; as a LiveData setValue, this runs on the main thread.
                state.value = fav
            }
            else -> {
                // Any other mode flattens one level: a folder contributes its children, a board
                // contributes itself, and other item kinds are dropped.
                state.value = mutableListOf<MenuItem>().apply {
                    menuItems.forEach {
                        if (it is MenuItem.MenuFolder) {
                            addAll(it.childList)
                        } else if (it is MenuItem.MenuBoard) {
                            add(it)
                        }
                    }
                }
            }
        }
    }
}
