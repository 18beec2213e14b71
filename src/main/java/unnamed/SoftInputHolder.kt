package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

/**
 * Holds the soft keyboard's place while something is shown there instead (the subject colour
 * picker): state false holds it (the window stops resizing for the keyboard, and an open keyboard
 * is hidden, so the layout below stays where it is); true lets go and restores the window's own
 * soft input mode.
 */
class SoftInputHolder(private val softInputState: SoftInputState) {
    private var savedSoftInputMode: Int? = null

    var state: Boolean = true
        set(value) {
            if (field == value) {
                return
            }
            field = value
            val window = findActivity(softInputState.view.context)?.window ?: return
            if (!value) {
                savedSoftInputMode = window.attributes.softInputMode
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                if (softInputState.keyboardVisible) {
                    val imm = softInputState.view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.hideSoftInputFromWindow(softInputState.view.windowToken, 0)
                }
            } else {
                savedSoftInputMode?.let { window.setSoftInputMode(it) }
                savedSoftInputMode = null
            }
        }

    private fun findActivity(context: Context?): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }
}
