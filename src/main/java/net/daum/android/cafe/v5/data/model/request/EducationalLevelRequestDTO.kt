/*
 * Converts the domain educational level into a serializable request enum whose constants encode by
 * their names, UNIVERSITY or GRADUATE_UNIVERSITY.
 */
package net.daum.android.cafe.v5.data.model.request

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.DtoMapper
import net.daum.android.cafe.v5.domain.model.request.EducationalLevelRequestModel

@Serializable
enum class EducationalLevelRequestDTO {
    UNIVERSITY,
    GRADUATE_UNIVERSITY,
    ;

    companion object : DtoMapper<EducationalLevelRequestModel, EducationalLevelRequestDTO> {
        override fun from(requestModel: EducationalLevelRequestModel): EducationalLevelRequestDTO {
            // Values pair one to one by name, and since the when has no else, the compiler flags
            // any unmapped model value.
            return when (requestModel) {
                EducationalLevelRequestModel.UNIVERSITY -> UNIVERSITY
                EducationalLevelRequestModel.GRADUATE_UNIVERSITY -> GRADUATE_UNIVERSITY
            }
        }
    }
}
