/*
 * Two Modifier extensions that chain a hover-icon element after the receiver. The stylus variant
 * adds an optional touch-bounds expansion, and both default to not overriding descendants.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerHoverIconModifierElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerIcon

fun Modifier.pointerHoverIcon(
    icon: PointerIcon,
    overrideDescendants: Boolean = false
): Modifier = this then PointerHoverIconModifierElement(icon, overrideDescendants)

fun Modifier.stylusHoverIcon(
    icon: PointerIcon,
    overrideDescendants: Boolean = false,
    touchBoundsExpansion: DpTouchBoundsExpansion? = null
): Modifier = this then StylusHoverIconModifierElement(icon, overrideDescendants, touchBoundsExpansion)
