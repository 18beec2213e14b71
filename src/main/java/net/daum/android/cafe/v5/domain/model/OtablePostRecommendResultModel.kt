/*
 * Pairs a post's recommend count with whether the current user has recommended it.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class OtablePostRecommendResultModel(
    val recommendCount: Int,
    val didIRecommend: Boolean,
) : DomainModel
