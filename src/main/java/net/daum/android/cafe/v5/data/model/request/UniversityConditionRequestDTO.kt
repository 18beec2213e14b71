/*
 * Serializable request body describing a university condition, built from the domain
 * UniversityConditionRequestModel by its companion mapper. The identifier is passed through as is,
 * while the two nested values are converted by their own DTO mappers.
 */
package net.daum.android.cafe.v5.data.model.request

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.DtoMapper
import net.daum.android.cafe.v5.domain.model.request.UniversityConditionRequestModel

@Serializable
data class UniversityConditionRequestDTO(
    val identifier: Long,
    val educationalLevel: EducationalLevelRequestDTO,
    val credentialCategory: CredentialCategoryRequestDTO
) {
    companion object : DtoMapper<UniversityConditionRequestModel, UniversityConditionRequestDTO> {
        /**
         * The nested fields go through EducationalLevelRequestDTO.from and
         * CredentialCategoryRequestDTO.from, so any change to those mappers also changes what this
         * request serializes.
         */
        override fun from(requestModel: UniversityConditionRequestModel): UniversityConditionRequestDTO {
            return UniversityConditionRequestDTO(
                identifier = requestModel.identifier,
                educationalLevel = EducationalLevelRequestDTO.from(requestModel.educationalLevel),
                credentialCategory = CredentialCategoryRequestDTO.from(requestModel.credentialCategory)
            )
        }
    }
}
