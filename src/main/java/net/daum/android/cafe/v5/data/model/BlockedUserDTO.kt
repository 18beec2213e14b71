/*
 * Decodes a blocked user's profile and builds the domain model, converting the nested type and
 * status through their own toModel calls.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.BlockedUserModel
import net.daum.android.cafe.v5.domain.model.ProfileStatusModel
import net.daum.android.cafe.v5.domain.model.ProfileTypeModel

@Serializable
data class BlockedUserDTO(
    val profileId: String,
    val nickname: String,
    val imageUrl: String,
    val type: ProfileTypeDTO,
    val status: ProfileStatusDTO
) : ModelConvertible<BlockedUserModel> {
    /**
     * Each cast narrows what the nested toModel returns, and any result of another type throws
     * ClassCastException here.
     */
    override fun toModel() = BlockedUserModel(
        profileId = profileId,
        nickname = nickname,
        imageUrl = imageUrl,
        type = type.toModel() as ProfileTypeModel,
        status = status.toModel() as ProfileStatusModel
    )
}
