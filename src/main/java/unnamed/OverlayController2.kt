package unnamed

import androidx.compose.foundation.MutatePriority

/**
 * Controls showing and hiding an overlay.
 */
interface OverlayController2 {

	/**
	 * If the overlay is currently visible.
	 */
	val isVisible: Boolean

	/**
	 * If the overlay is persistent.
	 */
	val isPersistent: Boolean

	/**
	 * Show the overlay.
	 *
	 * @param priority [MutatePriority] to control precedence in mutual exclusion.
	 */
	suspend fun show(priority: MutatePriority = MutatePriority.Default)

	/**
	 * Hide the overlay.
	 */
	fun dismiss()

	/**
	 * Release resources held by the overlay.
	 */
	fun onDispose()
}
