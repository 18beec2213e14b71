/*
 * Decodes two boolean flags from serialized data and converts them into the domain support model,
 * copying each flag one-to-one.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.model.FanCafeSupportModel
import net.daum.android.cafe.v5.data.base.ModelConvertible

@Serializable
data class FanCafeSupportDTO(
    val starjoin: Boolean,
    val manage: Boolean,
) : ModelConvertible<FanCafeSupportModel> {
    /**
     * Maps starjoin to isStarjoin and manage to isManage; neither property has a default, so
     * decoding fails if either key is absent.
     */
    override fun toModel(): FanCafeSupportModel {
        return FanCafeSupportModel(
            isStarjoin = starjoin,
            isManage = manage,
        )
    }
}
