/*
 * Singleton home item whose conversion always yields HomeTopItemModel.Unknown.
 */
package net.daum.android.cafe.v5.data.model.home

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.model.home.HomeTopItemModel

@Serializable
data object HomeTopUnknownItemDTO : HomeItemDTO {
    override fun toModel() = HomeTopItemModel.Unknown
}
