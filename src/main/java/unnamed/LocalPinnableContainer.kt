/*
 * Declares a composition local whose default comes from DefaultValueFactory(23) when nothing
 * provides a value.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal

val LocalPinnableContainer: ProvidableCompositionLocal<*> =
    CompositionLocals.compositionLocalOf(
        defaultFactory = DefaultValueFactory(23)
    )
