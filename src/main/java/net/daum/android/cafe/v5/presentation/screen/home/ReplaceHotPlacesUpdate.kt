/*
 * Overwrites `hour` and `hotPlaces` of every hot-place entry in the shared item list with those of
 * the new item. Other fields of each entry are kept.
 */
package net.daum.android.cafe.v5.presentation.screen.home

import net.daum.android.cafe.v5.presentation.model.home.HomeHotPlaceItem

import unnamed.ItemList

internal class ReplaceHotPlacesUpdate(
    private val itemList: ItemList,
    private val hotPlaceItem: HomeHotPlaceItem,
) : () -> Unit {
    override fun invoke() {
        itemList.items.forEachIndexed { index: Int, item: Any? ->
            if (item is HomeHotPlaceItem)
                // The write by index keeps the list size unchanged, so `forEachIndexed` still
                // visits every later entry.
                itemList.items[index] = item.copy(
                    hour = hotPlaceItem.hour,
                    hotPlaces = hotPlaceItem.hotPlaces,
                )
        }
    }
}
