/*
 * Feeds a RecyclerView a list of MenuItem values and picks one of three holder kinds from each
 * item's subclass. getItemViewType turns the subclass into a ViewType ordinal, and
 * onCreateViewHolder and onBindViewHolder turn that int back through ViewType.get, so all three
 * must agree on the enum's order. The click callbacks from the constructor go to the holders when
 * they are created. DiffCallback lets submitList work out which rows were added, moved or changed.
 */
package net.daum.android.cafe.activity.cafe.menu.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.favorite.FavoriteToggleType
import net.daum.android.cafe.model.Board
import net.daum.android.cafe.model.FolderType
import net.daum.android.cafe.model.MenuItem
import unnamed.BindingViewHolder
import androidx.recyclerview.widget.DiffUtil
import unnamed.MenuBoardViewHolder
import unnamed.MenuFolderViewHolder

class MenuListAdapter(
    private val folderClickListener: (FolderType, String) -> Unit,
    private val boardClickListener: (Board) -> Unit,
    private val favoriteChangeListener: (FavoriteState, FavoriteToggleType, String) -> Unit,
) : ListAdapter<MenuItem, RecyclerView.ViewHolder>(DiffCallback()) {

    enum class ViewType {
        MENU_FOLDER,
        MENU_BOARD,
        MENU_SEPARATOR,
        ;

        companion object {
            /**
             * Only ordinals from getItemViewType reach here; any other index is outside entries
             * and throws.
             */
            fun get(index: Int) = entries[index]
        }
    }

    override fun getItemViewType(position: Int): Int =
        when (val item = getItem(position)) {
            is MenuItem.MenuFolder -> ViewType.MENU_FOLDER.ordinal

            is MenuItem.MenuBoard -> ViewType.MENU_BOARD.ordinal

            is MenuItem.MenuSeparator -> ViewType.MENU_SEPARATOR.ordinal
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Separator rows fall to the else branch and are not bound to any data.
        when (ViewType.get(getItemViewType(position))) {
            // The casts hold because onCreateViewHolder built this holder kind for the same view
            // type.
            ViewType.MENU_FOLDER -> (holder as MenuFolderViewHolder).bind(getItem(position) as MenuItem.MenuFolder)

            ViewType.MENU_BOARD -> (holder as MenuBoardViewHolder).bind(getItem(position) as MenuItem.MenuBoard)

            else -> Unit
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (ViewType.get(viewType)) {
            ViewType.MENU_FOLDER -> MenuFolderViewHolder.Companion.create(parent, folderClickListener)

            ViewType.MENU_BOARD -> MenuBoardViewHolder.Companion.create(parent, boardClickListener, favoriteChangeListener)

            ViewType.MENU_SEPARATOR -> BindingViewHolder.Companion.create(parent)
        }

    class DiffCallback : DiffUtil.ItemCallback<MenuItem>() {
        override fun areContentsTheSame(oldItem: MenuItem, newItem: MenuItem) = oldItem == newItem

        /**
         * Two items count as the same row when type and fldid both match; if a folder's other
         * fields change but those two stay, the row is rebound in place instead of removed and
         * inserted.
         */
        override fun areItemsTheSame(oldItem: MenuItem, newItem: MenuItem) = (oldItem.type == newItem.type) && (oldItem.fldid == newItem.fldid)
    }

    /**
     * Reads the list as last committed by the adapter, and gives FolderType.NONE when that list is
     * empty.
     */
    fun getFirstItemType(): FolderType = currentList.firstOrNull()?.type ?: FolderType.NONE
}
