/*
 * Enumerates the education levels, university and graduate university, as domain models.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

enum class EducationalLevelModel : DomainModel {
    /**
     * 대학교
     */
    UNIVERSITY,

    /**
     * 대학원
     */
    GRADUATE_UNIVERSITY
}
