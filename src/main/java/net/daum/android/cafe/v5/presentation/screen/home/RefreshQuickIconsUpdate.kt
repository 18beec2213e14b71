/*
 * Swaps the quick-icons element inside every header container of the shared item list. Each
 * container is written back by index as a copy with a remapped `items` list.
 */
package net.daum.android.cafe.v5.presentation.screen.home

import net.daum.android.cafe.v5.presentation.model.home.HomeHeaderItem
import net.daum.android.cafe.v5.presentation.model.home.HomeHeaderItems
import net.daum.android.cafe.v5.presentation.model.home.HomeQuickIconsItem

import unnamed.ItemList

internal class RefreshQuickIconsUpdate(
    private val itemList: ItemList,
    private val quickIconsItem: HomeQuickIconsItem,
) : () -> Unit {
    override fun invoke() {
        itemList.items.forEachIndexed { index: Int, item: Any? ->
            if (item is HomeHeaderItems)
                itemList.items[index] = item.copy(
                    items = item.items.map { current: HomeHeaderItem ->
                        if (current is HomeQuickIconsItem)
                            quickIconsItem
                        else
                            current
                    },
                )
        }
    }
}
