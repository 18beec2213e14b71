/*
 * Maps a home-banner domain model into a UI banner. The id, name, image and link fields are copied
 * as they are, and the background colour is converted through ColorParser into an Int colour.
 */
package net.daum.android.cafe.v5.presentation.model

import unnamed.ColorParser
import net.daum.android.cafe.v5.domain.model.OcafeMainHomeItemModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

data class OcafeBanner(
    val bannerId: Long,
    val name: String,
    val imageUrl: String,
    val url: String,
    val bgColor: Int
) {

    companion object : ModelMapper<OcafeMainHomeItemModel.BannerModel, OcafeBanner> {
        /**
         * No error handling wraps parseColor, so anything it throws propagates out of this mapper.
         */
        override fun from(model: OcafeMainHomeItemModel.BannerModel): OcafeBanner {
            return OcafeBanner(
                bannerId = model.bannerId,
                name = model.name,
                imageUrl = model.imageUrl,
                url = model.url,
                bgColor = ColorParser.parseColor(model.bgColor)
            )
        }
    }
}
