/*
 * Pairs a publish result with its recheck model as one domain value.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class CheckModel(
    val result: PublishResultModel,
    val recheck: RecheckModel
) : DomainModel
