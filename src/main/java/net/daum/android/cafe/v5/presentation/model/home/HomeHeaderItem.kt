/*
 * Maps a domain header model to its presentation counterpart by checking the model's subtype and
 * passing it to the matching companion converter.
 */
package net.daum.android.cafe.v5.presentation.model.home

import net.daum.android.cafe.v5.domain.model.home.HomeBannersItemModel
import net.daum.android.cafe.v5.domain.model.home.HomeHeaderItemModel
import net.daum.android.cafe.v5.domain.model.home.HomeHeaderUnknownItemModel
import net.daum.android.cafe.v5.domain.model.home.HomeNoticeItemModel
import net.daum.android.cafe.v5.domain.model.home.HomeQuickIconsItemModel

sealed interface HomeHeaderItem : HomeItem {
    companion object {
        fun from(model: HomeHeaderItemModel): HomeHeaderItem {
            // Each of the four listed subtypes maps one-to-one, and unknown header models become
            // HomeHeaderUnknownItem instead of being dropped.
            return when (model) {
                is HomeNoticeItemModel -> HomeNoticeItem.from(model)

                is HomeBannersItemModel -> HomeBannersItem.from(model)

                is HomeQuickIconsItemModel -> HomeQuickIconsItem.from(model)

                is HomeHeaderUnknownItemModel -> HomeHeaderUnknownItem.from(model)
            }
        }
    }
}
