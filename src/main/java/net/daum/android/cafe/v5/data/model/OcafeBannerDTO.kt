/*
 * Serializable banner kind of OcafeMainHomeItemDTO, converted by toModel into a BannerModel for
 * the domain layer.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.model.OcafeMainHomeItemModel

@Serializable
class OcafeBannerDTO(
    val bannerId: Long,
    val name: String,
    val imageUrl: String,
    val url: String,
    val bgColor: String,
    val visible: Boolean,
) : OcafeMainHomeItemDTO() {
    /**
     * Passes all six fields through unchanged, in declaration order.
     */
    override fun toModel() = OcafeMainHomeItemModel.BannerModel(bannerId, name, imageUrl, url, bgColor, visible)
}
