/*
 * Holds the inputs for creating a table as an immutable value, where each edit returns a new
 * draft. Certified info and the entry condition are linked: setting certified info rebuilds the
 * condition from it when it is non-null, and the lambda-based copy rewrites only the condition's
 * gender and year of birth.
 */
package net.daum.android.cafe.v5.presentation.model.request

import net.daum.android.cafe.v5.presentation.model.CertifiedTableEnterCondition
import net.daum.android.cafe.v5.presentation.model.CertifiedTableGender
import net.daum.android.cafe.v5.presentation.model.CertifiedTableYearOfBirth
import net.daum.android.cafe.v5.presentation.model.OcafeImage
import net.daum.android.cafe.v5.presentation.model.TableType
import net.daum.android.cafe.v5.presentation.model.UserInfo

data class OtableCreateDraft(
    val profileImageUrl: String? = null,
    val description: String? = null,
    val name: String? = null,
    val tableType: TableType = TableType.Public,
    val condition: CertifiedTableEnterCondition? = null,
    val isPersonal: Boolean = false,
    val profileId: String? = null,
    val certifiedInfo: UserInfo.Certified? = null
) {
    /** Applies the given transforms to the enter condition's gender and year of birth, if a condition is set. */
    fun copy(
        gender: CertifiedTableGender.() -> CertifiedTableGender = { this },
        yearOfBirth: CertifiedTableYearOfBirth.() -> CertifiedTableYearOfBirth = { this }
    ): OtableCreateDraft =
        copy(condition = condition?.copy(gender, yearOfBirth))

    /** Keeps the current condition when none can be created from [info]. */
    fun changeCertifiedInfo(info: UserInfo.Certified?): OtableCreateDraft =
        copy(
            condition = info?.let { CertifiedTableEnterCondition.create(it) } ?: condition,
            certifiedInfo = info
        )

    fun toProfileImage(): OcafeImage = OcafeImage(profileImageUrl)
    /**
     * Only computes the flipped type and leaves the draft unchanged, so callers must store it with
     * copy(tableType = ...). Public becomes Certified, and any other type becomes Public.
     */
    fun toggleType(): TableType = when (tableType) {
        TableType.Public -> TableType.Certified
        else -> TableType.Public
    }
}
