/*
 * Home item wrapping hot place content; toModel simply delegates to the content DTO.
 */
package net.daum.android.cafe.v5.data.model.home

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.model.home.HomeHotPlaceItemModel

@Serializable
data class HomeHotPlaceItemDTO(val content: HomeHotPlaceContentDTO)
    : HomeItemDTO {

    override fun toModel(): HomeHotPlaceItemModel {
        return content.toModel()
    }
    /**
     * The companion exposes the HOT_PLACE type and version 1 through HomeItemType.validate.
     */
    companion object : HomeItemType(type = "HOT_PLACE", version = 1)
}
