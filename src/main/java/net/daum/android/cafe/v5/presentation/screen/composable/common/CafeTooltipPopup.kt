package net.daum.android.cafe.v5.presentation.screen.composable.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.core.EaseOutBounce
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import net.daum.android.cafe.v5.presentation.theme.CafeTheme
import net.daum.android.cafe.v5.presentation.theme.nonScaledSp

/**
 * Displays a tooltip popup that is anchored to its parent element.
 *
 * Internally, this composable manages the enter and exit animations of the tooltip by
 * monitoring the [visible] state change.
 */
@Composable
fun CafeAnimatedTooltipPopup(
    visible: Boolean,
    enter: EnterTransition = scaleIn(
        animationSpec = tween(easing = EaseOutBounce, delayMillis = 500, durationMillis = 1000),
        initialScale = 0f,
    ),
    exit: ExitTransition = scaleOut(
        animationSpec = tween(durationMillis = 200),
        targetScale = 0f,
    ),
    offset: DpOffset = DpOffset.Zero,
    alignment: TooltipAlignment,
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The transition state starts hidden, so the first change of its target to true plays the
    // enter animation instead of appearing at full size.
    val visibleState: MutableTransitionState<Boolean> = remember { MutableTransitionState(false) }
    // Runs again only when visible changes; setting the target from here leaves the running
    // transition to finish on its own.
    LaunchedEffect(visible) {
        visibleState.targetState = visible
    }

    // During exit animation, [visible] may turn false earlier than the transition ended.
    // Therefore, the tooltip is visible whenever at least one of them indicates the visible state.
    val isVisibleState: Boolean = visible || visibleState.currentState

    // The popup stays in composition until the exit animation has settled, otherwise the content
    // would vanish before it scales out.
    CafeTooltipPopup(
        visible = isVisibleState,
        offset = offset,
        alignment = alignment,
        onDismissRequest = onDismissRequest,
    ) {
        // Shares visibleState so the enter and exit play against the same target the popup
        // visibility is derived from.
        AnimatedVisibility(
            visibleState = visibleState,
            enter = enter,
            exit = exit,
        ) {
            content()
        }
    }
}

/**
 * Displays a bubble-shaped container for tooltip content with an attached arrow.
 *
 * The bubble automatically renders a small arrow anchored according to [alignment],
 * allowing the tooltip to visually point toward its associated UI element.
 * The tooltip content is automatically styled with a [body4] text style.
 *
 * Example usage:
 * ```
 * CafeTooltipBubbleBox(
 *     alignment = ArrowAlignment.TopCenter,
 *     backgroundColor = Color.Blue
 * ) {
 *     Text("Tooltip message")
 * }
 * ```
 */
@Composable
fun CafeTooltipBubbleBox(
    modifier: Modifier = Modifier,
    alignment: ArrowAlignment? = ArrowAlignment.TopCenter,
    arrowSize: Dp = 6.dp,
    backgroundColor: Color = CafeTheme.colors.tooltipBgBlue,
    shape: Shape = RoundedCornerShape(8.dp),
    contentPadding: PaddingValues = PaddingValues(horizontal = 10.dp, vertical = 5.dp),
    content: @Composable () -> Unit,
) {
    // Converted once per density so the arrow is drawn in pixels, e.g. 6.dp becomes 18px at
    // density 3.
    val arrowSizePx: Float = with(LocalDensity.current) { arrowSize.toPx() }
    Box(
        modifier = modifier
            .background(color = backgroundColor, shape = shape)
            .drawBehind(
                remember(alignment, arrowSizePx, backgroundColor) {
                    tooltipArrow(
                        color = backgroundColor,
                        alignment = alignment,
                        arrowSize = arrowSizePx,
                    )
                }
            )
            .padding(contentPadding),
        contentAlignment = Alignment.TopStart,
    ) {
        // Non-scaled text keeps the bubble size fixed when the system font scale grows.
        ProvideTextStyle(value = CafeTheme.typography.body4.nonScaledSp()) {
            content()
        }
    }
}

/**
 * UI component for tooltip information.
 *
 * This component is displayed when onboarding or guidance information is required,
 * helping users understand specific UI elements or features.
 */
@Composable
fun CafeTooltipInfoBox(
    modifier: Modifier = Modifier,
    onDismissRequest: (() -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    subtitle: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    Surface(
        tonalElevation = 0.dp,
        shadowElevation = 10.dp,
        color = CafeTheme.colors.bg1White,
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(width = 1.dp, color = CafeTheme.colors.line2),
        modifier = modifier.sizeIn(maxWidth = 324.dp),
    ) {
        Column {
            title?.invoke()
            subtitle?.invoke()
            content()
        }
    }
}

@Composable
fun CafeTooltipPopup(
    visible: Boolean,
    offset: DpOffset = DpOffset.Zero,
    alignment: TooltipAlignment,
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit,
) {
    val density: Density = LocalDensity.current

    // The offset is rounded to whole pixels because the position provider works in IntOffset.
    val offsetPositionProvider = IntOffset(
        x = with(density) { offset.x.roundToPx() },
        y = with(density) { offset.y.roundToPx() },
    )

    // When not visible the Popup leaves composition entirely, so nothing is shown or receives
    // touches.
    if (visible) {
        Popup(
            popupPositionProvider = remember {
                TooltipPositionProvider(
                    alignment = alignment,
                    offset = offsetPositionProvider
                )
            },
            onDismissRequest = onDismissRequest,
            properties = PopupProperties(
                dismissOnBackPress = false,
            ),
            content = content,
        )
    }
}
