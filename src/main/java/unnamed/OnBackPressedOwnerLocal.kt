/*
 * Finds the back-press dispatcher owner for composable code. It checks, in order, the composition
 * local set through provides, then the view tree of the current view, then the chain of context
 * wrappers. It returns null when all three fail.
 */
package unnamed

import android.content.ContextWrapper
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.findViewTreeOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

object OnBackPressedOwnerLocal {
    @JvmField
    val localOnBackPressedOwner: ProvidableCompositionLocal<OnBackPressedDispatcherOwner?> =
        compositionLocalOf { null }

    @get:Composable
    val current: OnBackPressedDispatcherOwner?
        get() {
            var c: OnBackPressedDispatcherOwner? = localOnBackPressedOwner.current
            if (c == null) {
                c = LocalView.current.findViewTreeOnBackPressedDispatcherOwner()
            }
            if (c == null) {
                // Unwrap the context until an owner is found or the wrappers run out.
                var context = LocalContext.current
                // The loop stops at the first wrapper that is an owner or at the first context
                // that is not a wrapper.
                while (context is ContextWrapper && context !is OnBackPressedDispatcherOwner) {
                    context = (context as ContextWrapper).baseContext
                }
                // Ending on a ContextWrapper means the loop stopped at an owner. A context that is
                // not a wrapper gives null, even if it implements the owner interface.
                c = if (context is ContextWrapper) {
                    context as OnBackPressedDispatcherOwner
                } else null
            }
            return c
        }

    fun provides(value: OnBackPressedDispatcherOwner?): ProvidedValue<OnBackPressedDispatcherOwner?> {
        return localOnBackPressedOwner.provides(value)
    }
}
