/*
 * Enumerates the two credential category types, enrolled and alumni, as domain models.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

enum class CredentialCategoryTypeModel : DomainModel {
    ENROLL,
    ALUMNI
}
