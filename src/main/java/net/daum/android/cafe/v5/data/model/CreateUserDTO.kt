/*
 * Decodes a single profileId and wraps it into the domain CreateUserModel.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.domain.model.CreateUserModel
import net.daum.android.cafe.v5.data.base.ModelConvertible

/**
 * profileId has no default, so decoding fails without it.
 */
@Serializable
class CreateUserDTO(
    val profileId: String,
) : ModelConvertible<CreateUserModel> {
    override fun toModel(): CreateUserModel {
        return CreateUserModel(profileId = profileId)
    }
}
