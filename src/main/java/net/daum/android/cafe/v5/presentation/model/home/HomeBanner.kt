/*
 * Converts a banner domain model into a presentation banner. It copies every field as is, except
 * the background colour, which ColorParser turns into an Int.
 */
package net.daum.android.cafe.v5.presentation.model.home

import net.daum.android.cafe.v5.domain.model.home.HomeBannerModel
import unnamed.ColorParser
import net.daum.android.cafe.v5.presentation.base.ModelMapper

data class HomeBanner(
    val bannerId: Long,
    val bgColor: Int,
    val imageUrl: String,
    val name: String,
    val url: String,
    val visible: Boolean,
) {
    companion object : ModelMapper<HomeBannerModel, HomeBanner> {
        /**
         * The visible flag is only copied here; no banner is filtered out by this mapping.
         */
        override fun from(model: HomeBannerModel): HomeBanner = HomeBanner(
            bannerId = model.bannerId,
            bgColor = ColorParser.parseColor(model.bgColor),
            imageUrl = model.imageUrl,
            name = model.name,
            url = model.url,
            visible = model.visible,
        )
    }
}
