/*
 * Serializable home item that holds only an optional message and turns it into a domain model.
 */
package net.daum.android.cafe.v5.data.model.home

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.model.home.HomeUnknownItemModel

@Serializable
data class HomeUnknownItemDTO(
    val message: String? = null,
) : HomeItemDTO {
    /**
     * Copies the message as it is, so null stays null.
     */
    override fun toModel() =
        HomeUnknownItemModel(
            message = this.message,
        )
}
