/*
 * Enumerates two educational levels, UNIVERSITY and GRADUATE_UNIVERSITY, typed as DomainModel2.
 */
package net.daum.android.cafe.v5.domain.model.request

import net.daum.android.cafe.v5.domain.base.DomainModel2

enum class EducationalLevelRequestModel : DomainModel2 {
    UNIVERSITY, GRADUATE_UNIVERSITY;
}
