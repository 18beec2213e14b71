/*
 * Walks the shared item list and rewrites every hot-place entry by index. Each entry keeps its
 * other fields while its `hotPlaces` become a merge of its own list with the newly loaded one.
 */
package net.daum.android.cafe.v5.presentation.screen.home

import net.daum.android.cafe.v5.presentation.model.home.HomeHotPlaceItem

import unnamed.ItemList

internal class MergeHotPlacesUpdate(
    private val itemList: ItemList,
    private val hotPlaceItem: HomeHotPlaceItem,
) : () -> Unit {
    override fun invoke() {
        itemList.items.forEachIndexed { index: Int, item: Any? ->
            if (item is HomeHotPlaceItem) {
                // `merge` is called on the existing entry, with its current list first and the new
                // list second. `hour` is left as it was.
                itemList.items[index] = item.copy(hotPlaces = item.merge(item.hotPlaces, hotPlaceItem.hotPlaces), )
            }
        }
    }
}
