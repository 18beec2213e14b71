/*
 * Holds a home header item of an unrecognized kind, which passes only an optional message to its
 * domain model.
 */
package net.daum.android.cafe.v5.data.model.home

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.model.home.HomeHeaderUnknownItemModel

@Serializable
data class HomeHeaderUnknownItemDTO(val message: String? = null) : HomeItemDTO {
    override fun toModel(): HomeHeaderUnknownItemModel {
        return HomeHeaderUnknownItemModel(message)
    }
}
