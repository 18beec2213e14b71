/*
 * Wraps `HomeQuickIconsItem.from` as a suspend function object. It converts a domain quick-icons
 * model into the presentation item, for code that takes a suspend mapper.
 */
package net.daum.android.cafe.v5.presentation.screen.home

import net.daum.android.cafe.v5.domain.model.home.HomeQuickIconsItemModel
import net.daum.android.cafe.v5.presentation.model.home.HomeQuickIconsItem

internal class QuickIconsItemFromFunction : suspend (
    HomeQuickIconsItemModel,
) -> HomeQuickIconsItem {
    override suspend operator fun invoke(
        model: HomeQuickIconsItemModel,
    ): HomeQuickIconsItem =
        HomeQuickIconsItem.from(model)
}
