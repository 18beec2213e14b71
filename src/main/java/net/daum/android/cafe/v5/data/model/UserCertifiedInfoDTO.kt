/*
 * Carries a user's gender and birthday as plain strings and copies them unchanged into the domain
 * model.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.UserCertifiedInfoModel

@Serializable
data class UserCertifiedInfoDTO(
    val gender: String,
    val birthday: String,
) : ModelConvertible<UserCertifiedInfoModel> {

    /**
     * No parsing or validation happens here, so whatever text the payload holds reaches the model
     * as is.
     */
    override fun toModel(): UserCertifiedInfoModel {
        return UserCertifiedInfoModel(
            gender = gender,
            birthday = birthday,
        )
    }
}
