/*
 * Updates the recommend count and own-recommend flag together on the post.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

internal fun PostInfo.applyRecommendCount(
    recommendCount: Int,
    didIRecommend: Boolean,
) {
    this.recommendCount = recommendCount
    this.didIRecommend = didIRecommend
}
