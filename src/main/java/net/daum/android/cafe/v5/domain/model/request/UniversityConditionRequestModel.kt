/*
 * Bundles an identifier with an educational level and a credential category to describe a
 * university condition in a request.
 */
package net.daum.android.cafe.v5.domain.model.request

import net.daum.android.cafe.v5.domain.base.DomainModel2

data class UniversityConditionRequestModel(
    val identifier: Long,
    val educationalLevel: EducationalLevelRequestModel,
    val credentialCategory: CredentialCategoryRequestModel
) : DomainModel2
