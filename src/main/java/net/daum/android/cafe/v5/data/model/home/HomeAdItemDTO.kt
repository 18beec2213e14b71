/*
 * Serializable singleton home item, tagged "ADVERTISEMENT" through HomeItemType, that converts to
 * a HomeAdItemModel.
 */
package net.daum.android.cafe.v5.data.model.home

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.model.home.HomeAdItemModel

@Serializable
data object HomeAdItemDTO : HomeItemType("ADVERTISEMENT", 1), HomeItemDTO {

    /**
     * The object has no fields, so every call returns a new, empty model.
     */
    override fun toModel() = HomeAdItemModel()

}
