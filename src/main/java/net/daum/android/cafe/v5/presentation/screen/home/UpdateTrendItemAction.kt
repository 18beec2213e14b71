/*
 * Replaces in place every HomeTrendKeywordItem in the list with a copy that has the new item's
 * search terms and time. Other entries are left untouched.
 */
package net.daum.android.cafe.v5.presentation.screen.home

import net.daum.android.cafe.v5.presentation.model.home.HomeTrendKeywordItem
import unnamed.ItemList

class UpdateTrendItemAction(
    private val itemList: ItemList,
    private val newItem: HomeTrendKeywordItem
) : () -> Unit {

    override fun invoke() {
        val items = itemList.items
        items.forEachIndexed { i, item ->
            if (item is HomeTrendKeywordItem) {
                // copy is called with positional arguments, so these fill the data class's first
                // two properties in declaration order.
                items[i] = item.copy(
                    newItem.searchTerms,
                    newItem.time
                )
            }
        }
    }
}
