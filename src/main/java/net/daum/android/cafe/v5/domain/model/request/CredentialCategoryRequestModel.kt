/*
 * Enumerates three credential categories: ENROLL, ALUMNI, and ENROLL_OR_ALUMNI, each a
 * DomainModel2 value.
 */
package net.daum.android.cafe.v5.domain.model.request

import net.daum.android.cafe.v5.domain.base.DomainModel2

enum class CredentialCategoryRequestModel : DomainModel2 {
    ENROLL, ALUMNI, ENROLL_OR_ALUMNI;
}
