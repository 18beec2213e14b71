package unnamed

import net.daum.android.cafe.model.Cafe

/**
 * Taps on a my-cafe row: its icon, its favorite button (with the button's state at the tap) and
 * the row itself.
 */
interface MyCafeListener : CafeItemListener {
    fun onImageClick(cafe: Cafe)

    fun onFavoriteClick(cafe: Cafe, isSelected: Boolean)

    fun onContentClick(cafe: Cafe, isDisableJoin: Boolean)
}
