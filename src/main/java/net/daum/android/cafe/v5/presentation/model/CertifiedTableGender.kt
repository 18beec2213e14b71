/*
 * Wraps a gender condition with an on/off flag and turns it into display text, giving the shared
 * no-limit string when unchecked.
 */
package net.daum.android.cafe.v5.presentation.model

import android.content.Context
import net.daum.android.cafe.R

data class CertifiedTableGender(
    val gender: GenderCondition,
    val isChecked: Boolean = true
) {
    fun isCheckedGender() = if (isChecked) gender else null

    fun toGenderString(context: Context) = if (isChecked)
        getGenderString(context, gender.value)
    else context.getString(R.string.CertifiedTableYearOfBirthFragment_no_limit)

    companion object {
        // New instances start checked, so toGenderString shows the user's own gender rather than
        // the no-limit text until the flag is cleared.
        fun create(userGender: UserGender) = CertifiedTableGender(
            gender = when (userGender) {
                UserGender.Female -> GenderCondition.Female
                UserGender.Male -> GenderCondition.Male
            }
        )

        // Only "F" gives the female text; every other code, including unexpected ones, falls
        // through to the male text.
        fun getGenderString(context: Context, gender: String) = when (gender) {
            "F" -> context.getString(R.string.CertifiedTableEnterFragment_gender_female)
            else -> context.getString(R.string.CertifiedTableEnterFragment_gender_male)
        }

    }
}
