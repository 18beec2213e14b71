/*
 * Pairs a gender condition with a birth-year condition for entering a certified table. create
 * seeds both parts from the user's certified info, and copy builds a new instance by transforming
 * either part.
 */
package net.daum.android.cafe.v5.presentation.model

data class CertifiedTableEnterCondition(
    val gender: CertifiedTableGender,
    val yearOfBirth: CertifiedTableYearOfBirth
) {
    // Builds a copy by transforming each part; parts are kept unchanged by default.
    fun copy(
        gender: CertifiedTableGender.() -> CertifiedTableGender = { this },
        yearOfBirth: CertifiedTableYearOfBirth.() -> CertifiedTableYearOfBirth = { this }
    ): CertifiedTableEnterCondition = this.copy(
        gender = this.gender.gender(),
        yearOfBirth = this.yearOfBirth.yearOfBirth()
    )

    /**
     * True only when neither part is checked; a fresh create result has gender checked and birth
     * year unchecked, so it is not empty.
     */
    val isEmpty get() = !gender.isChecked && !yearOfBirth.isChecked

    companion object {
        fun create(userCertifiedInfo: UserInfo.Certified) = CertifiedTableEnterCondition(
            gender = CertifiedTableGender.create(userCertifiedInfo.gender),
            yearOfBirth = CertifiedTableYearOfBirth.create(userCertifiedInfo.birthday)
        )
    }
}
