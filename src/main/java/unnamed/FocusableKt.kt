package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * Adds the focus group element to this modifier.
 */
fun Modifier.focusGroup(): Modifier = this then FocusGroupElement

/**
 * Adds a focusable element to this modifier when [enabled] is `true`.
 *
 * @param enabled When `false`, no focusable element is added. By default, focusable is enabled.
 * @param interactionSource Passed to the focusable element; `null` by default.
 */
fun Modifier.focusable(
  enabled: Boolean = true,
  interactionSource: MutableInteractionSource? = null,
): Modifier = this then if (enabled) FocusableElement(interactionSource) else Modifier
