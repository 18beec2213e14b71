/*
 * Sets up the favorite guide popup with a listener for the given favorite state and the shortened
 * table name, then shows it with an animation.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

import databinding.FragmentOtablePostBinding
import net.daum.android.cafe.favorite.FavoriteState

private fun OtablePostFragment.showFavoriteGuidePopup(
    binding: FragmentOtablePostBinding,
    favoriteState: FavoriteState,
) {
    binding.favoriteGuidePopup.run {
        // The listener gets this fragment and the favorite state that the popup was opened for.
        setListener(FavoriteGuideListener(this@showFavoriteGuidePopup, favoriteState))
        setTableName(tableName = otableViewModel.table.ellipsizedTableName(requireContext()))
        setVisibleWithAnimation()
    }
}
