/*
 * Holds one serialized profile record and maps it field by field into the domain profile model,
 * converting the nested type and status through their own toModel calls.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OcafeProfileModel
import net.daum.android.cafe.v5.domain.model.ProfileStatusModel
import net.daum.android.cafe.v5.domain.model.ProfileTypeModel

/**
 * isRealName defaults to false, so input lacking that field still decodes, while every other
 * property has no default and must be present.
 */
@Serializable
data class OcafeProfileDTO(
    val profileId: String,
    val nickname: String,
    val introduction: String,
    val imageUrl: String,
    val type: ProfileTypeDTO,
    val status: ProfileStatusDTO,
    val isRealName: Boolean = false,
) : ModelConvertible<OcafeProfileModel> {

    override fun toModel(): OcafeProfileModel {
        return OcafeProfileModel(
            profileId = profileId,
            nickname = nickname,
            introduction = introduction,
            imageUrl = imageUrl,
            type = type.toModel(),
            status = status.toModel(),
            isRealName = isRealName
        )
    }
}
