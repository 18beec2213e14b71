/*
 * Enumerates credential condition types: enrolled, alumni, or either of the two.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

enum class CredentialCategoryConditionTypeModel : DomainModel {
    ENROLL,

    ALUMNI,

    ENROLL_OR_ALUMNI
}
