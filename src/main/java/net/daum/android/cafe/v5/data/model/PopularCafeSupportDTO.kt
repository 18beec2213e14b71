package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.model.PopularCafeSupportModel
import net.daum.android.cafe.v5.data.base.ModelConvertible

/**
 * The popular-cafe mark of a searched cafe: the name it is shown under.
 */
@Serializable
data class PopularCafeSupportDTO(
    val displayName: String,
) : ModelConvertible<PopularCafeSupportModel> {
    override fun toModel(): PopularCafeSupportModel {
        return PopularCafeSupportModel(
            displayName = displayName,
        )
    }
}
