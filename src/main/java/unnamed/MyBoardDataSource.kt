package unnamed

import net.daum.android.cafe.model.FavoriteFolder

/**
 * Listener of the my-cafe board list (MyBoardAdapter and its rows); its section header's edit
 * button starts the order editing of the favorite boards, and a board row (FavoriteFolderViewHolder)
 * reports its taps: the cafe icon, the board, the favorite and alert toggles of its menu, and the
 * opening of that menu.
 */
interface MyBoardDataSource : EditHost.Listener {
    fun onCafeClick(folder: FavoriteFolder)
    fun onBoardClick(folder: FavoriteFolder)
    fun onToggleFavorite(folder: FavoriteFolder)
    fun onToggleSubscribe(folder: FavoriteFolder)
    fun onOpenSwipeLayout(folder: FavoriteFolder)
}
