/*
 * Shows a popup sized to its content's measured size, placed next to an anchor view. `show` lines
 * the popup's right edge up with the anchor's right edge, and `showAlignTopEnd` lifts the popup so
 * it sits above the anchor.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

open class AnchoredPopupWindow(contentView: View, private val anchor: View) : PopupWindow(
    contentView.also {
        it.measure(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    },
    contentView.measuredWidth,
    contentView.measuredHeight,
    true
) {

    fun show(xOffsetDp: Int = 0, yOffsetDp: Int = 0) {
        // Example: an anchor 200 wide and a popup 80 wide give an xOffset of 120, so the right
        // edges match.
        val xOffset = anchor.width - width + xOffsetDp
        showAsDropDown(anchor, xOffset, yOffsetDp)
    }

    fun showAlignTopEnd(xOffsetDp: Int = 0, yOffsetDp: Int = 0) {
        // Subtracting both the anchor height and the popup height moves the drop-down spot from
        // below the anchor to fully above it.
        val yOffset = -anchor.height - height + yOffsetDp
        show(xOffsetDp, yOffset)
    }
}
