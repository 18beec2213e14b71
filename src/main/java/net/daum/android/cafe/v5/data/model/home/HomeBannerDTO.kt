/*
 * Holds one home-screen banner decoded by kotlinx.serialization and maps it to the domain
 * HomeBannerModel, field for field.
 */
package net.daum.android.cafe.v5.data.model.home

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.model.home.HomeBannerModel
import net.daum.android.cafe.v5.data.base.ModelConvertible

@Serializable
data class HomeBannerDTO(
    val bannerId: Long,
    val bgColor: String,
    val imageUrl: String,
    val name: String,
    val url: String,
    val visible: Boolean,
) : ModelConvertible<HomeBannerModel> {
    /**
     * Copies all six fields unchanged with no checks, so colors and URLs reach the model exactly
     * as received.
     */
    override fun toModel() = HomeBannerModel(
        bannerId = bannerId,
        bgColor = bgColor,
        imageUrl = imageUrl,
        name = name,
        url = url,
        visible = visible,
    )
}
