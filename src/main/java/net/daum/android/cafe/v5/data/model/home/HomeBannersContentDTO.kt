/*
 * Wraps the decoded banner list and converts it into a HomeBannersItemModel.
 */
package net.daum.android.cafe.v5.data.model.home

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.model.home.HomeBannersItemModel
import net.daum.android.cafe.v5.data.base.ModelConvertible

@Serializable
data class HomeBannersContentDTO(
    val banners: List<HomeBannerDTO>,
) : ModelConvertible<HomeBannersItemModel> {
    /**
     * Converts each banner in list order; an empty list yields a model with no banners.
     */
    override fun toModel() = HomeBannersItemModel(
        banners = banners.map { it.toModel() },
    )
}
