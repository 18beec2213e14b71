/*
 * Holds the decoded counts of new recommendations for posts, for comments and in total, and maps
 * them into the domain count model.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OcafeNewRecommendCountModel

/**
 * All three counts are required when decoding, and totalRecommendCount is copied as received
 * rather than computed from the other two.
 */
@Serializable
class OcafeNewRecommendCountDTO(
    val postRecommendCount: Int,
    val commentRecommendCount: Int,
    val totalRecommendCount: Int
) : ModelConvertible<OcafeNewRecommendCountModel> {
    override fun toModel(): OcafeNewRecommendCountModel {
        return OcafeNewRecommendCountModel(
            postRecommendCount = postRecommendCount,
            commentRecommendCount = commentRecommendCount,
            totalRecommendCount = totalRecommendCount
        )
    }

}
