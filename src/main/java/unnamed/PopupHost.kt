/*
 * Contract for a popup that is shown with a mutation priority and can be dismissed and disposed.
 */
package unnamed

import androidx.compose.foundation.MutatePriority

interface PopupHost {
    val isVisible: Boolean
    val transition: PopupTransition
    val isPersistent: Boolean

    suspend fun show(
        priority: MutatePriority = MutatePriority.Default
    )

    fun dismiss()
    fun onDispose()
}
