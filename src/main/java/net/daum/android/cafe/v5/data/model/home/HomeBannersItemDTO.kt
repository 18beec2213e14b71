/*
 * Fits the banner payload into the home item hierarchy, exposing its nested content's model as
 * this item's model.
 */
package net.daum.android.cafe.v5.data.model.home

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.model.home.HomeBannersItemModel

@Serializable
data class HomeBannersItemDTO(
    val content: HomeBannersContentDTO,
) : HomeItemDTO {
    /**
     * Delegates entirely to content, so this wrapper adds no data of its own.
     */
    override fun toModel(): HomeBannersItemModel = content.toModel()

    // The companion doubles as this item's type descriptor.
    companion object : HomeItemType("BANNER", 1)
}
