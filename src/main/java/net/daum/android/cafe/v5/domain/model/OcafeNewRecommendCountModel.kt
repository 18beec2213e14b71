/*
 * Holds post, comment and total recommend counts; the total is passed in as given, not summed
 * here.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

class OcafeNewRecommendCountModel(
    val postRecommendCount: Int,
    val commentRecommendCount: Int,
    val totalRecommendCount: Int,
) : DomainModel
