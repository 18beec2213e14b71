/*
 * Wraps `HomeHotPlaceItem.from` as a suspend function object. It maps a domain hot-place model to
 * its presentation item wherever a suspend mapper is expected.
 */
package net.daum.android.cafe.v5.presentation.screen.home

import net.daum.android.cafe.v5.domain.model.home.HomeHotPlaceItemModel
import net.daum.android.cafe.v5.presentation.model.home.HomeHotPlaceItem

internal class HotPlaceFromFunction : suspend (
    HomeHotPlaceItemModel,
) -> HomeHotPlaceItem {
    override suspend operator fun invoke(
        model: HomeHotPlaceItemModel,
    ): HomeHotPlaceItem =
        HomeHotPlaceItem.from(model)
}
