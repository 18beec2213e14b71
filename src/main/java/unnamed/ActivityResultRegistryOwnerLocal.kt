/*
 * Resolves an ActivityResultRegistryOwner for composables: a value provided through registryLocal
 * wins, otherwise the context chain is searched, and the result is null when neither yields one.
 */
package unnamed

import android.content.ContextWrapper

import androidx.activity.result.ActivityResultRegistryOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext

object ActivityResultRegistryOwnerLocal {
    val registryLocal =
        compositionLocalOf<ActivityResultRegistryOwner?> {
            null
        }

    val current: ActivityResultRegistryOwner?
        @Composable
        get() {
            return registryLocal.current
                ?: run {
                    var context = LocalContext.current
                    // Checks each wrapper layer from the outermost inward; a base context that is
                    // not a ContextWrapper ends the search without being checked itself.
                    while (context is ContextWrapper) {
                        if (context is ActivityResultRegistryOwner) {
                            return@run context
                        }
                        context = context.baseContext
                    }

                    null
                }
        }

    infix fun provides(value: ActivityResultRegistryOwner?): ProvidedValue<ActivityResultRegistryOwner?> =
        registryLocal.provides(value)
}
