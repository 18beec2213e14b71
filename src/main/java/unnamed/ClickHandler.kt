package unnamed

import android.content.Context

/**
 * Opens the click-through URLs of an ad; returns whether one of them was opened.
 */
interface ClickHandler {
    fun handleClick(context: Context, vararg urls: String): Boolean
}
