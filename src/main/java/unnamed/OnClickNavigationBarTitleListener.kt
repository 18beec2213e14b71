package unnamed

import android.view.View

/**
 * Told when the navigation bar's title is clicked.
 */
fun interface OnClickNavigationBarTitleListener {
    fun onClickTitle(view: View)
}
