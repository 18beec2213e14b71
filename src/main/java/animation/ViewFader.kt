package animation

import android.view.View

/**
 * Fades a view in (shown) or out (hidden, keeping its place); a missing view is left alone.
 */
class ViewFader(private val durationMs: Long = 200L) {
    fun fadeIn(view: View?, show: Boolean) {
        view ?: return
        view.animate().cancel()
        if (show) {
            view.visibility = View.VISIBLE
            view.animate().alpha(1f).setDuration(durationMs).start()
        } else {
            view.animate().alpha(0f).setDuration(durationMs).withEndAction { view.visibility = View.INVISIBLE }.start()
        }
    }
}
