package net.daum.android.cafe.activity.write.article.util.softinput

import android.graphics.Point
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow

/**
 * Covers the soft keyboard area with a popup sized from the frameDetector's measured frame and
 * keyboardHeight.
 */
class SoftInputOverlay(private val frameDetector: FrameDetector) {
    private val windowLazy = lazy { PopupWindow(0, 0) }
    private val window: PopupWindow by windowLazy
    private var overlayLayout: FrameLayout? = null

    fun dismiss() {
        window.dismiss()
        overlayLayout = null
    }

    fun show(
        target: View,
        content: View,
    ) {
        // The layout survives across calls until dismiss(), and each show() call replaces the
        // view held by the same FrameLayout.
        if (overlayLayout == null) {
            overlayLayout = FrameLayout(content.getContext())
        }
        overlayLayout?.removeAllViews()
        overlayLayout?.addView(content)
        window.contentView = overlayLayout

        // The content is swapped in first so a popup that is already showing updates in place
        // without being repositioned.
        if (window.isShowing) return

        if (frameDetector.hasValidFrame) {
            window.width = frameDetector.right - frameDetector.left
            window.height = frameDetector.keyboardHeight
            window.showAtLocation(target, Gravity.NO_GRAVITY, frameDetector.left, frameDetector.top)
        } else {
            // Without a measured frame, span the display width and sit above the reported top
            val point = Point()
            target.display.getSize(point)
            val screenWidth = point.x
            window.width = screenWidth
            window.height = frameDetector.keyboardHeight
            window.showAtLocation(target, Gravity.NO_GRAVITY, frameDetector.left, frameDetector.top - frameDetector.keyboardHeight)
        }
    }
}
