/*
 * Hides the favorite guide popup with an animation.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

internal fun OtablePostFragment.hideFavoriteGuidePopup() {
    binding.favoriteGuidePopup.setGoneWithAnimation()
}
