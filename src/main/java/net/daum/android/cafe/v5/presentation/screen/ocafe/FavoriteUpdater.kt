/*
 * As a no-argument function, sets the favorite state of table items whose nested table id equals
 * tableId, replacing each match in place.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe

import androidx.compose.runtime.mutableStateOf
import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.v5.presentation.model.OtableExploreItem
import net.daum.android.cafe.v5.presentation.model.RankingPopularTable
import homeitem.TableItem
import itemlist.ItemsHolder

internal class FavoriteUpdater(
    private val itemsHolder: ItemsHolder,
    private val tableId: Long,
    private val state: FavoriteState
) : () -> Unit {
    override fun invoke() {
        val list = itemsHolder.items
        list.forEachIndexed { idx, item ->
            if (item is TableItem && item.table.table.tableId == tableId) {
                // Nested copies rebuild the item, its table and the inner table; favorite gets a
                // fresh Compose mutable state wrapping state rather than writing into the old
                // holder.
                list[idx] = item.copy(
                    table = item.table.copy(
                        table = item.table.table.copy(
                            favorite = mutableStateOf(state),
                        ),
                    ),
                )
            }
        }
    }
}
