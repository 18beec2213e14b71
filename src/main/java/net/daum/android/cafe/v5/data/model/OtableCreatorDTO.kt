/*
 * Carries a table creator's profile id and nickname from the JSON to OtableCreatorModel.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OtableCreatorModel

/**
 * Both keys are required; decoding fails if either is missing.
 */
@Serializable
data class OtableCreatorDTO(
    val profileId: String,
    val nickname: String,
) : ModelConvertible<OtableCreatorModel> {
    override fun toModel() = OtableCreatorModel(profileId, nickname)
}
