/*
 * Maps the serialized gender condition names Female and Male onto GenderConditionModel.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.GenderConditionModel

/**
 * Each constant overrides toModel itself, so any constant added later must supply its own mapping.
 */
@Serializable
enum class GenderConditionDTO : ModelConvertible<GenderConditionModel> {
    Female {
        override fun toModel(): GenderConditionModel = GenderConditionModel.Female
    },
    Male {
        override fun toModel(): GenderConditionModel = GenderConditionModel.Male
    },
}
