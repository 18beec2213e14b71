/*
 * Compose Modifier helpers that wrap clickable and selectable with preset roles and indications,
 * apply a modifier only when a flag holds, rebuild PaddingValues with chosen sides replaced, and
 * draw a dashed rounded border. The interaction helpers run inside composed, so remembered state
 * and composition locals resolve for each element the modifier is applied to. The ripple-free and
 * colored-ripple variants each remember their own MutableInteractionSource.
 */
package net.daum.android.cafe.extension

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * Keeps clickable's default indication; role defaults to Button, and passing null drops it.
 */
fun Modifier.buttonClickable(
    onClickLabel: String? = null,
    role: Role? = Role.Button,
    onClick: () -> Unit,
) = composed {
    clickable(
        onClickLabel = onClickLabel,
        role = role,
        onClick = onClick,
    )
}

/**
 * Unlike the click helpers, role defaults to null here.
 */
fun Modifier.buttonSelectable(
    selected: Boolean,
    role: Role? = null,
    onClick: () -> Unit,
) = composed {
    selectable(
        selected = selected,
        role = role,
        onClick = onClick,
    )
}

/**
 * The lambda starts from a fresh Modifier rather than this, so its result is appended after the
 * receiver; when condition is false, appending the empty Modifier leaves the receiver unchanged.
 */
@Composable
fun Modifier.conditional(condition: Boolean, modifier: @Composable Modifier.() -> Modifier) =
    this then (if (condition) modifier(Modifier) else Modifier)

/**
 * Sides stay logical, so with start = 4.dp and end = 8.dp under right-to-left layout, copy(top =
 * 2.dp) still yields start 4, top 2, end 8.
 */
@Composable
fun PaddingValues.copy(
    layoutDirection: LayoutDirection = LocalLayoutDirection.current,
    start: Dp = this.calculateStartPadding(layoutDirection),
    top: Dp = this.calculateTopPadding(),
    end: Dp = this.calculateEndPadding(layoutDirection),
    bottom: Dp = this.calculateBottomPadding(),
): PaddingValues = PaddingValues(start, top, end, bottom)

@Composable
fun Modifier.dashedBorder(
    strokeWidth: Dp,
    color: Color,
    cornerRadiusDp: Dp,
    strokeInterval: Float = 5f,
) = composed {
    val density = LocalDensity.current
    // Dp values become pixels using the density current at composition.
    val strokeWidthPx = with(density) { strokeWidth.toPx() }
    val cornerRadiusPx = with(density) { cornerRadiusDp.toPx() }

    then(
        Modifier.drawWithCache {
            onDrawBehind {
                // Dash and gap are both strokeInterval pixels with phase 0, so the default 5f
                // gives 5px dashes separated by 5px gaps.
                val stroke = Stroke(
                    width = strokeWidthPx,
                    pathEffect = PathEffect.dashPathEffect(
                        floatArrayOf(strokeInterval, strokeInterval), 0f
                    )
                )
                // The outline spans the whole draw size, and the stroke is centered on that edge.
                drawRoundRect(
                    color = color,
                    cornerRadius = CornerRadius(cornerRadiusPx),
                    style = stroke,
                )
            }
        }
    )
}

fun Modifier.noRippleButtonSelectable(
    selected: Boolean,
    role: Role? = null,
    onClick: () -> Unit,
) = composed {
    // Remembered so the same source survives recomposition; a null indication shows no press
    // feedback.
    val interactionSource = remember { MutableInteractionSource() }
    selectable(
        selected = selected,
        interactionSource = interactionSource,
        indication = null,
        role = role,
        onClick = onClick,
    )
}

fun Modifier.noRippleClickable(
    onClickLabel: String? = null,
    role: Role? = Role.Button,
    onClick: () -> Unit,
) = composed {
    val interactionSource = remember { MutableInteractionSource() }
    clickable(
        interactionSource = interactionSource,
        indication = null,
        onClickLabel = onClickLabel,
        role = role,
        onClick = onClick,
    )
}

fun Modifier.rippleClickable(
    color: Color,
    onClickLabel: String? = null,
    role: Role? = Role.Button,
    onClick: () -> Unit,
) = composed {
    // The colored ripple replaces the default indication.
    val ripple = ripple(color = color)
    val interactionSource = remember { MutableInteractionSource() }
    clickable(
        interactionSource = interactionSource,
        indication = ripple,
        onClickLabel = onClickLabel,
        role = role,
        onClick = onClick,
    )
}
