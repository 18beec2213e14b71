/*
 * Maps the domain credential category onto a serializable request enum; each constant encodes
 * under its own name, such as ENROLL_OR_ALUMNI.
 */
package net.daum.android.cafe.v5.data.model.request

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.DtoMapper
import net.daum.android.cafe.v5.domain.model.request.CredentialCategoryRequestModel

@Serializable
enum class CredentialCategoryRequestDTO {
    ENROLL,
    ALUMNI,
    ENROLL_OR_ALUMNI,
    ;

    companion object : DtoMapper<CredentialCategoryRequestModel, CredentialCategoryRequestDTO> {
        override fun from(requestModel: CredentialCategoryRequestModel): CredentialCategoryRequestDTO {
            // The when has no else branch, so a new model constant without a matching branch here
            // stops compilation.
            return when (requestModel) {
                CredentialCategoryRequestModel.ENROLL -> ENROLL
                CredentialCategoryRequestModel.ALUMNI -> ALUMNI
                CredentialCategoryRequestModel.ENROLL_OR_ALUMNI -> ENROLL_OR_ALUMNI
            }
        }
    }
}
