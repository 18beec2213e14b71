package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.ProfileIdModel

/** The id of a profile the server created. */
@Serializable
data class ProfileIdDTO(
    val profileId: String,
) : ModelConvertible<ProfileIdModel> {
    override fun toModel() = ProfileIdModel(profileId)
}
