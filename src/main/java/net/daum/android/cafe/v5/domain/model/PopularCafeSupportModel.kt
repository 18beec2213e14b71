/*
 * Wraps a single display name in an immutable domain model.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class PopularCafeSupportModel(
    val displayName: String,
) : DomainModel
