/*
 * Serializable enum for the educational level, either university or graduate university, with each
 * value mapped to the domain constant of the same name.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable

import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.EducationalLevelModel

@Serializable
enum class EducationalLevelDTO :
    ModelConvertible<EducationalLevelModel> {
    UNIVERSITY,
    GRADUATE_UNIVERSITY,
    /**
     * The lone semicolon ends the constant list so that the member function can follow.
     */
    ;

    override fun toModel(): EducationalLevelModel =
        when (this) {
            UNIVERSITY -> EducationalLevelModel.UNIVERSITY
            GRADUATE_UNIVERSITY -> EducationalLevelModel.GRADUATE_UNIVERSITY
        }
}
