/*
 * Maps a regular-guest entry to presentation form. The image URL is wrapped as the origin of an
 * OcafeImage, and the rank, name, and post and comment totals are copied unchanged.
 */
package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.v5.domain.model.OtableRegularGuestModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

data class OtableRegularGuest(
    val image: OcafeImage,
    val rank: Long,
    val name: String,
    val totalPostCount: Long,
    val totalCommentCount: Long,
) {
    companion object : ModelMapper<OtableRegularGuestModel, OtableRegularGuest> {
        override fun from(model: OtableRegularGuestModel): OtableRegularGuest =
            OtableRegularGuest(
                image = OcafeImage(origin = model.imageUrl),
                rank = model.rank,
                name = model.name,
                totalPostCount = model.totalPostCount,
                totalCommentCount = model.totalCommentCount
            )
    }
}
