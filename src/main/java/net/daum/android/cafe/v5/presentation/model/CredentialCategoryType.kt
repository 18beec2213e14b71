/*
 * Converts the domain credential category into this presentation enum, and from there into the
 * matching condition type. Both mappings are one-to-one over the two constants ENROLL and ALUMNI.
 */
package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.v5.domain.model.CredentialCategoryTypeModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

enum class CredentialCategoryType {
    ENROLL,
    ALUMNI;

    /**
     * The when is exhaustive, so a new constant will not compile until it is mapped here.
     */
    fun toCredentialCategory() = when (this) {
        ENROLL -> CredentialCategoryConditionType.ENROLL
        ALUMNI -> CredentialCategoryConditionType.ALUMNI
    }

    companion object : ModelMapper<CredentialCategoryTypeModel, CredentialCategoryType> {
        override fun from(model: CredentialCategoryTypeModel): CredentialCategoryType {
            return when (model) {
                CredentialCategoryTypeModel.ENROLL -> ENROLL
                CredentialCategoryTypeModel.ALUMNI -> ALUMNI
            }
        }
    }
}
