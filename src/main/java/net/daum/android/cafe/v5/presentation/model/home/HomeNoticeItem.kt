/*
 * Copies a domain notice model field by field into a home header item, keeping the title, the
 * permalink and the InitNotice object as they are.
 */
package net.daum.android.cafe.v5.presentation.model.home

import net.daum.android.cafe.model.InitNotice
import net.daum.android.cafe.v5.domain.model.home.HomeNoticeItemModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

data class HomeNoticeItem(
    val title: String,
    val permLink: String,
    val notice: InitNotice,
) : HomeHeaderItem {
    companion object : ModelMapper<HomeNoticeItemModel, HomeNoticeItem> {
        /**
         * This mapping has no filtering or defaults, so every value comes straight from the model.
         */
        override fun from(model: HomeNoticeItemModel): HomeNoticeItem =
            HomeNoticeItem(
                title = model.title,
                permLink = model.permLink,
                notice = model.notice,
            )
    }
}
