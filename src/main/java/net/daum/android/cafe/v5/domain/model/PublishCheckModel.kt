/*
 * Wraps a single CheckModel as the result of a publish check.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class PublishCheckModel(
    val check: CheckModel
) : DomainModel
