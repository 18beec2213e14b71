/*
 * Wraps the home header's banner list, mapping each domain banner through HomeBanner.from while
 * keeping order and count.
 */
package net.daum.android.cafe.v5.presentation.model.home

import net.daum.android.cafe.v5.domain.model.home.HomeBannersItemModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

data class HomeBannersItem(
    val banners: List<HomeBanner>,
) : HomeHeaderItem {
    companion object : ModelMapper<HomeBannersItemModel, HomeBannersItem> {
        /**
         * An empty banner list in the model gives an empty banners list.
         */
        override fun from(model: HomeBannersItemModel): HomeBannersItem = HomeBannersItem(
            banners = model.banners.map(HomeBanner::from),
        )
    }
}
