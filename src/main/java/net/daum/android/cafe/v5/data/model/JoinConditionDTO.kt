/*
 * Holds a serializable join condition (gender, birth-year range, university) and converts it to
 * JoinConditionModel, passing null fields through unchanged.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.GenderConditionModel
import net.daum.android.cafe.v5.domain.model.JoinConditionModel

@Serializable
data class JoinConditionDTO(
    val gender: GenderConditionDTO?,
    val fromBirthYear: Int?,
    val toBirthYear: Int?,
    val joinUniversity: JoinUniversityDTO?,
) : ModelConvertible<JoinConditionModel> {
    /**
     * A null gender or university stays null; a non-null gender must convert to a
     * GenderConditionModel, or the cast throws.
     */
    override fun toModel() = JoinConditionModel(gender?.toModel() as GenderConditionModel?, fromBirthYear, toBirthYear, joinUniversity?.toModel())
}
