/*
 * Provides a nullable content color whose default, when no value is provided, is Color.Unspecified
 * rather than null.
 */
package unnamed


import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color
val LocalContentColor: ProvidableCompositionLocal<Color?> =
  compositionLocalOf { Color.Companion.Unspecified }
