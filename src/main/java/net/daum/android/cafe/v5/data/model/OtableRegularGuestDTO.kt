/*
 * Serializable record of an image URL, rank, name and post and comment totals, which converts
 * itself into the domain model.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OtableRegularGuestModel

@Serializable
data class OtableRegularGuestDTO(
    val imageUrl: String,
    val rank: Long,
    val name: String,
    val totalPostCount: Long,
    val totalCommentCount: Long,
) : ModelConvertible<OtableRegularGuestModel> {
    /**
     * Arguments are passed by position, so they must stay in the domain model's constructor order.
     */
    override fun toModel() = OtableRegularGuestModel(
        imageUrl,
        rank,
        name,
        totalPostCount,
        totalCommentCount
    )
}
