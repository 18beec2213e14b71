/*
 * Shows a dropdown menu in a Popup that scales and fades in and out, with the scale pivot set by
 * where the menu sits next to its anchor. CafeDropdownMenu drives a MutableTransitionState from
 * `expanded` and keeps the popup composed until the close animation ends. The callback handed to
 * DropdownMenuPositionProvider takes parent and menu bounds and stores the pivot from
 * calculateTransformOrigin in a shared MutableState. CafeDropdownMenuContent reads that state and
 * the animated values in a graphics layer, and CafeDropdownMenuItem wraps the Material3 item with
 * a themed text color.
 */
package unnamed

import net.daum.android.cafe.v5.presentation.theme.CafeTheme

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import net.daum.android.cafe.v5.presentation.screen.composable.common.DropdownMenuPositionProvider
import kotlin.math.max
import kotlin.math.min

val DefaultMinimumSize: Dp = 48.dp

@Composable
fun CafeDropdownMenu(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    elevation: Dp = 0.dp,
    onDismissRequest: () -> Unit,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    properties: PopupProperties = PopupProperties(focusable = true),
    containerColor: Color,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Starts at false, so a menu first composed with expanded = true still animates open rather
    // than appearing at full size.
    val dropdownState = remember { MutableTransitionState(false) }
    dropdownState.targetState = expanded

    // Keep the popup in composition while the exit animation is still running
    if (dropdownState.currentState || dropdownState.targetState) {
        // Holds Center until the position callback first writes a pivot; it is remembered only
        // while the popup branch stays composed.
        val dropdownAlignment = remember { mutableStateOf(TransformOrigin.Center) }
        val density = LocalDensity.current
        // Remembered so one lambda instance is kept across recompositions; it writes the pivot
        // state that the graphics layer below reads.
        val onPositionCalculated = remember {
            { parentBounds: IntRect, menuBounds: IntRect ->
                dropdownAlignment.value = calculateTransformOrigin(parentBounds, menuBounds)
            }
        }
        Popup(
            popupPositionProvider = DropdownMenuPositionProvider(offset, density, onPositionCalculated),
            onDismissRequest = onDismissRequest,
            properties = properties,
        ) {
            CafeDropdownMenuContent(
                dropdownState = dropdownState,
                dropdownAlignment = dropdownAlignment,
                elevation = elevation,
                modifier = modifier,
                containerColor = containerColor,
                content = content,
            )
        }
    }
}

@Composable
private fun CafeDropdownMenuContent(
    dropdownState: MutableTransitionState<Boolean>,
    dropdownAlignment: MutableState<TransformOrigin>,
    elevation: Dp,
    modifier: Modifier,
    containerColor: Color,
    content: @Composable ColumnScope.() -> Unit,
) {
    val transition = updateTransition(dropdownState, label = "DropDownMenu")
    // Opening (initial state false) uses a spring and closing uses a tween; scale runs between 0.8
    // when closed and 1 when open.
    val scale by transition.animateFloat(transitionSpec = {
        when (this.initialState) {
            false -> spring()
            true -> tween()
        }
    }, label = "") {
        if (it) 1f else 0.8f
    }
    // Same specs as scale, so fade and scale start together; alpha goes from 0 closed to 1 open.
    val alpha by transition.animateFloat(transitionSpec = {
        when (this.initialState) {
            false -> spring()
            true -> tween()
        }
    }, label = "") {
        if (it) 1f else 0f
    }

    // The caller's modifier goes on the inner Column, not on this Surface, so the animated layer
    // always wraps the whole surface and its shadow.
    Surface(
        modifier = Modifier.graphicsLayer {
            this.scaleX = scale
            this.scaleY = scale
            this.alpha = alpha
            this.transformOrigin = dropdownAlignment.value
        },
        color = containerColor,
        shadowElevation = elevation,
    ) {
        Column(modifier = modifier, content = content)
    }
}

/**
 * The default colors are read from CafeTheme when the item is composed, so they follow the current
 * theme.
 */
@Composable
fun CafeDropdownMenuItem(
    colors: MenuItemColors = MenuDefaults.itemColors(
        textColor = CafeTheme.colors.type1,
    ),
    text: @Composable () -> Unit,
    onClick: () -> Unit,
) {
    DropdownMenuItem(
        text = text,
        onClick = onClick,
        colors = colors,
    )
}

/**
 * The point of the menu that its open and close animation scales from: the middle of the part of the
 * menu that faces the anchor (0 or 1 on an axis where the menu lies wholly on one side of it).
 */
private fun calculateTransformOrigin(anchorBounds: IntRect, menuBounds: IntRect): TransformOrigin {
    // Example: anchor spans 100 to 200 and menu spans 150 to 350 (width 200); the overlap 150 to
    // 200 has center 175 (integer division), giving (175 - 150) / 200 = 0.125.
    val pivotX = when {
        menuBounds.left >= anchorBounds.right -> 0f
        menuBounds.right <= anchorBounds.left -> 1f
        // Guards the division below when the menu has no width yet.
        menuBounds.width == 0 -> 0f
        else -> {
            val intersectionCenter = (max(anchorBounds.left, menuBounds.left) + min(anchorBounds.right, menuBounds.right)) / 2
            (intersectionCenter - menuBounds.left).toFloat() / menuBounds.width
        }
    }
    val pivotY = when {
        menuBounds.top >= anchorBounds.bottom -> 0f
        menuBounds.bottom <= anchorBounds.top -> 1f
        // Same guard on the vertical axis, for a menu with zero height.
        menuBounds.height == 0 -> 0f
        else -> {
            val intersectionCenter = (max(anchorBounds.top, menuBounds.top) + min(anchorBounds.bottom, menuBounds.bottom)) / 2
            (intersectionCenter - menuBounds.top).toFloat() / menuBounds.height
        }
    }
    return TransformOrigin(pivotX, pivotY)
}
