/*
 * Adds hover tracking through HoverableElement when enabled; when disabled, nothing is added.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

@Suppress("ModifierInspectorInfo")
fun Modifier.hoverable(
    interactionSource: MutableInteractionSource,
    enabled: Boolean = true
): Modifier = this.then(if (enabled) HoverableElement(interactionSource) else Modifier)
