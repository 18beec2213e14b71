package net.daum.android.cafe.v5.domain.feature

/**
 * Decides when the "add this table to favorites" guide popup is shown: counts a user's post visits
 * per table and keeps the popup postponed or cleared.
 */
interface OcafeFavoriteGuideRepository {
    suspend fun clearFavoriteGuidePopup(tableId: Long)

    suspend fun postponeFavoriteGuidePopup(tableId: Long)

    suspend fun visitOcafePost(
        tableId: Long,
        postId: String,
        doIfNeedFavoriteGuidePopup: suspend () -> Unit,
    )
}
