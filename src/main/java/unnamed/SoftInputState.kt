package unnamed

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Follows the soft keyboard through the window frame of a view: on each global layout the
 * keyboard frame's top edge is read again; an edge that moved up means the keyboard opened, one
 * that moved down that it closed. The frame change listener hears keyboardVisible on every change.
 */
class SoftInputState private constructor(val view: View) {
    private val previousFrame = Rect()
    private val currentFrame = Rect()

    var keyboardVisible: Boolean = false
        private set

    /**
     * Learned once, from the first move of the frame; 0 until then.
     */
    var keyboardHeight: Int = 0
        private set

    private var frameChangeListener: ((Boolean) -> Unit)? = null

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        previousFrame.set(currentFrame)
        SoftInputWindowUtils.getSoftInputWindowFrame(view, currentFrame)
        // A zero previous bottom means no real frame was read yet.
        if (currentFrame != previousFrame && previousFrame.bottom != 0 && currentFrame.bottom != 0) {
            keyboardVisible = currentFrame.bottom < previousFrame.bottom
            if (keyboardHeight == 0) {
                keyboardHeight = Math.abs(currentFrame.bottom - previousFrame.bottom)
            }
            frameChangeListener?.invoke(keyboardVisible)
        }
    }

    fun setFrameChangeListener(listener: (Boolean) -> Unit) {
        frameChangeListener = listener
    }

    fun release() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        frameChangeListener = null
    }

    companion object {
        @JvmStatic
        fun withRootViewOf(view: View): SoftInputState =
            SoftInputState(view).also {
                view.viewTreeObserver.addOnGlobalLayoutListener(it.layoutListener)
            }
    }
}
