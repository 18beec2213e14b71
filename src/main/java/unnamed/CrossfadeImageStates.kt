/*
 * Builds a CrossfadeImage copy, each parameter defaulting to the receiver's current delegate,
 * crossfade duration or placeholder.
 */
package unnamed

import androidx.compose.ui.graphics.painter.Painter
import kotlin.time.Duration

fun CrossfadeImage.copy(
    delegate: ImageDelegate? = this.delegate,
    crossfadeDuration: Duration = this.crossfadeDuration,
    placeholder: Painter? = this.placeholder,
): CrossfadeImage = CrossfadeImage(delegate, crossfadeDuration, placeholder)
