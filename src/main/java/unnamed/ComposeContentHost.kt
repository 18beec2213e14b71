/*
 * Sets a composable as an activity's content and reuses a ComposeView if one is already the first
 * child of the content frame. On reuse, only the parent composition context and the content are
 * replaced, and the view hierarchy stays as it is. Otherwise a new ComposeView is made and set as
 * the content view at wrap-content size. Before that, the activity is registered on the decor view
 * as lifecycle, view-model-store and saved-state owner wherever none is found, because ComposeView
 * looks these owners up in the view tree.
 */
package unnamed

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

object ComposeContentHost {
    /**
     * A single shared instance, so every new ComposeView gets the same params object.
     */
    val WRAP_CONTENT_PARAMS = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    fun setContent(
        activity: BaseActivity,
        parent: CompositionContext? = null,
        content: @Composable () -> Unit,
    ) {
        val window = activity.window

        val frameLayout = window.decorView.findViewById<ViewGroup>(android.R.id.content)
        // Only child 0 is checked. An empty frame or a non-Compose first child leads to a new
        // ComposeView.
        val existingComposeView = frameLayout.getChildAt(0) as? ComposeView

        if (existingComposeView != null) {
            with(existingComposeView) {
                // The parent is set before setContent so the new content is composed under it.
                setParentCompositionContext(parent)
                setContent(content)
            }
        } else {
            val composeView = ComposeView(activity).apply {
                setParentCompositionContext(parent)
                setContent(content)
            }
            // Register the activity as view tree owner where none is set yet
            window.decorView.apply {
                // Owners that are already present are left in place, not overwritten.
                if (findViewTreeLifecycleOwner() == null) {
                    setViewTreeLifecycleOwner(activity)
                }
                if (findViewTreeViewModelStoreOwner() == null) {
                    setViewTreeViewModelStoreOwner(activity)
                }
                if (findViewTreeSavedStateRegistryOwner() == null) {
                    setViewTreeSavedStateRegistryOwner(activity)
                }
            }
            activity.setContentView(composeView, WRAP_CONTENT_PARAMS)
        }
    }
}
