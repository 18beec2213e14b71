/*
 * Models menu rows as a sealed set of folders, boards and separators, each with a mutable type and
 * a fldid. A folder holds its boards and an expand flag. A board wraps a Board and writes its
 * favorite state to itself and to that Board together.
 */
package net.daum.android.cafe.model

import net.daum.android.cafe.favorite.FavoriteState

import unnamed.reset

sealed class MenuItem(
        open var type: FolderType,
        open val fldid: String,
) {
    data class MenuFolder(
            override var type: FolderType,
            override val fldid: String = "",
            val name: String = "",
            val childList: MutableList<MenuBoard> = mutableListOf(),
            var isExpand: Boolean = true,
    ) : MenuItem(type, fldid) {
        fun toggle() {
            isExpand = !isExpand
        }

        fun resetChildList(childList: MutableList<MenuBoard>) {
            this.childList.reset(childList)
            setChildListLastItem()
        }

        fun setChildListLastItem() {
            // Only the final board is set. On an empty list nothing changes, and flags already set
            // on other boards stay as they are.
            childList.lastOrNull()?.isLastItemInFolder = true
        }

        fun isNotEmpty() = childList.isNotEmpty()
    }

    data class MenuBoard(
            override var type: FolderType,
            val board: Board,
            override val fldid: String = board.fldid,
            private var favoriteState: FavoriteState = board.favoriteState,
            var isLastItemInFolder: Boolean = false
    ) : MenuItem(type, fldid) {
        fun setBoardFavoriteState(state: FavoriteState) {
            this.favoriteState = state
            board.favoriteState = state
        }
    }

    data class MenuSeparator(
            override var type: FolderType,
            override val fldid: String,
    ) : MenuItem(type, fldid)
}
