/*
 * Lists the condition kinds a credential category can require, and maps each one to the domain
 * enum constant of the same name.
 */
package net.daum.android.cafe.v5.data.model

import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.CredentialCategoryConditionTypeModel

enum class CredentialCategoryConditionTypeDTO : ModelConvertible<CredentialCategoryConditionTypeModel> {
    ENROLL,
    ALUMNI,
    ENROLL_OR_ALUMNI;

    /**
     * The when has no else branch, so adding a constant here without a matching branch fails to
     * compile.
     */
    override fun toModel(): CredentialCategoryConditionTypeModel =
        when (this) {
            ENROLL -> CredentialCategoryConditionTypeModel.ENROLL
            ALUMNI -> CredentialCategoryConditionTypeModel.ALUMNI
            ENROLL_OR_ALUMNI -> CredentialCategoryConditionTypeModel.ENROLL_OR_ALUMNI
        }
}
