package net.daum.android.cafe.v5.data.model.home

import kotlinx.serialization.Serializable
import unnamed.HomeItemModel
import unnamed.HomeItemSerializer
import unnamed.ModelConvertible

/**
 * Decoding goes through HomeItemSerializer rather than the default sealed-interface serializer.
 */
@Serializable(with = HomeItemSerializer::class)
sealed interface HomeItemDTO : ModelConvertible {
    override fun toModel(): HomeItemModel
}
