/*
 * Maps a certified-info domain model to Certified, holding the parsed gender and birthday, or to
 * NotCertified when either raw string fails its format check. Both checks run before any parsing,
 * so fromString only receives values of the expected shape.
 */
package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.v5.domain.base.DomainModel
import net.daum.android.cafe.v5.domain.model.UserCertifiedInfoModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

sealed class UserInfo {

    data class Certified(
        val gender: UserGender,
        val birthday: UserBirthday
    ) : UserInfo()

    data object NotCertified : UserInfo()

    companion object : ModelMapper<UserCertifiedInfoModel, UserInfo> {

        override fun from(model: UserCertifiedInfoModel): UserInfo =
            if (model.gender.isParsableGender() && model.birthday.isParsableBirthday()) {
                Certified(
                    gender = UserGender.fromString(model.gender),
                    birthday = UserBirthday.fromString(model.birthday)
                )
            } else {
                NotCertified
            }

        /**
         * Accepts only the exact strings F or M, so lowercase or empty values lead to
         * NotCertified.
         */
        private fun String.isParsableGender(): Boolean =
            length > 0 && (equals("F") || equals("M"))

        // Birthday is expected as an 8-character string
        private fun String.isParsableBirthday(): Boolean =
            length > 0 && length == 8
    }
}
