/*
 * Offers a text-field modifier that adds tap and press handling only when enabled. It also offers
 * a disposable that, on disposal, emits a Release for any press still held and clears it.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/**
 * When disabled, the receiver is returned unchanged and nothing is composed.
 */
fun Modifier.tapPressTextFieldModifier(interactionSource: MutableInteractionSource?, enabled: Boolean = true, onTap: (Any?) -> Any?): Modifier = if (enabled) composed(factory = TapPressTextFieldModifier(21, onTap, interactionSource)) else this

/**
 * Clearing press after emitting means a second dispose finds null and emits nothing more.
 */
class TapPressDisposable(@JvmField val press: MutableState<Press?>, @JvmField val interactionSource: MutableInteractionSource?) : DisposableEffectResult { override fun dispose() { press.value?.let { interactionSource?.tryEmit(Release(it)); press.value = null } } }
