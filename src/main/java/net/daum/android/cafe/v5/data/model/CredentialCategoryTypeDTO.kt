/*
 * Serializable enum for the kind of credential category, mapped one-to-one onto the domain enum.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable

import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.CredentialCategoryTypeModel

@Serializable
enum class CredentialCategoryTypeDTO : ModelConvertible<CredentialCategoryTypeModel> {
    ENROLL,
    ALUMNI;

    /**
     * Each constant maps to the domain constant of the same name, and the exhaustive when forces
     * any new constant to get its own branch.
     */
    override fun toModel(): CredentialCategoryTypeModel =
        when (this) {
            ENROLL -> CredentialCategoryTypeModel.ENROLL
            ALUMNI -> CredentialCategoryTypeModel.ALUMNI
        }
}
