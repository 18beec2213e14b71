package unnamed

import net.daum.android.cafe.favorite.FavoriteActionInfo

/**
 * What the cafe menu drawer (CafeMenuLayout) asks of its host.
 */
interface CafeMenuListener {
    /** The drawer's close button. */
    fun onClickCloseDrawer()

    /** A board's favorite button was toggled to [info]'s after state. */
    fun onRequestFavoriteBoardAction(info: FavoriteActionInfo.Board)
}
