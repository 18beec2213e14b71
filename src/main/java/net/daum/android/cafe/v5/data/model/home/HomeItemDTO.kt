/*
 * Sealed root for home item DTOs; decoding goes through HomeItemSerializer, and every concrete
 * subtype must convert to a HomeItemModel.
 */
package net.daum.android.cafe.v5.data.model.home

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.model.home.HomeItemModel
import unnamed.HomeItemSerializer
import net.daum.android.cafe.v5.data.base.ModelConvertible

@Serializable(with = HomeItemSerializer::class)
sealed interface HomeItemDTO : ModelConvertible<HomeItemModel> {
    override fun toModel(): HomeItemModel
}
