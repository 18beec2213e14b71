/*
 * View helpers that set equal margins or paddings per axis and inflate layouts into a ViewGroup
 * parent.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun View.updateMargins(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
    // The cast throws if the layout params carry no margins, and reassigning the params requests a
    // new layout.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(left, top, right, bottom)
    layoutParams = params
}

fun View.updateMargins(leftAndRight: Int = 0, topAndBottom: Int = 0) {
    updateMargins(leftAndRight, topAndBottom, leftAndRight, topAndBottom)
}

fun View.updatePaddings(leftAndRight: Int = 0, topAndBottom: Int = 0) {
    setPadding(leftAndRight, topAndBottom, leftAndRight, topAndBottom)
}

/**
 * Passing this as the root supplies layout params, and it is attached only when attachToRoot is
 * true.
 */
fun ViewGroup.inflate(@LayoutRes layoutId: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)
}
