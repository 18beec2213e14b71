/*
 * Serializable request body for join conditions, filled from JoinConditionRequestModel by the
 * companion DtoMapper, which hands the nested gender and university conditions to their own DTO
 * mappers.
 */
package net.daum.android.cafe.v5.data.model.request

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.DtoMapper
import net.daum.android.cafe.v5.domain.model.request.JoinConditionRequestModel

@Serializable
data class JoinConditionRequestDTO(
    val gender: GenderConditionRequestDTO? = null,
    val fromBirthYear: Int? = null,
    val toBirthYear: Int? = null,
    val university: UniversityConditionRequestDTO? = null
) {
    companion object : DtoMapper<JoinConditionRequestModel, JoinConditionRequestDTO> {
        /**
         * A null gender or university stays null because let runs only on non-null values, while
         * both birth-year bounds are copied unchanged.
         */
        override fun from(requestModel: JoinConditionRequestModel): JoinConditionRequestDTO = JoinConditionRequestDTO(
            gender = requestModel.gender?.let { GenderConditionRequestDTO.from(it) },
            fromBirthYear = requestModel.fromBirthYear,
            toBirthYear = requestModel.toBirthYear,
            university = requestModel.university?.let { UniversityConditionRequestDTO.from(it) }
        )
    }
}
