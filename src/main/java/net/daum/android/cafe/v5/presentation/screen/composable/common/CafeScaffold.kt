/*
 * Lays out a screen with a top bar above scrollable content, where the bar can collapse as the
 * content scrolls. CafeScaffold feeds nested scroll events into an exit-until-collapsed behavior
 * that updates topBarState.heightOffset. SubcomposeScaffoldLayout measures the bar first and
 * passes its height to the content. The content then sets the collapse limit to minus that height.
 * The bar and the content are both shifted by heightOffset. NavigationScaffold is a thin wrapper
 * over the Material Scaffold with a fixed navigation bar.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarState
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.v5.presentation.screen.composable.cafe.TopNavigationBar
import net.daum.android.cafe.v5.presentation.theme.CafeThemeColors
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBarTemplate
import unnamed.NavigationButtonListener

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CafeScaffold(
    modifier: Modifier = Modifier,
    color: Color = CafeThemeColors.colors.bg1,
    topBarState: TopAppBarState = rememberTopAppBarState(),
    canScroll: Boolean,
    topBar: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    val density = LocalDensity.current
    // The lambda is rebuilt whenever canScroll changes, so the scroll behavior always reads the
    // current flag.
    val canScrollProvider = remember(canScroll) { { canScroll } }
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(
        state = topBarState,
        canScroll = canScrollProvider
    )

    Surface(
        modifier = modifier,
        color = color,
    ) {
        // Scroll deltas from the content pass through this connection, which changes heightOffset
        // before the content itself scrolls.
        Box(modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection)) {
            SubcomposeScaffoldLayout(
                topBar = {
                    Box(
                        modifier = Modifier.offset {
                            // heightOffset runs from 0 down to heightOffsetLimit, so the bar
                            // slides up out of view. For a 56px bar, it ends up at -56 when fully
                            // collapsed.
                            val heightOffset = topBarState.heightOffset.toInt()
                            IntOffset(0, heightOffset)
                        }
                    ) {
                        topBar()
                    }
                },
                content = { topBarHeight ->
                    LaunchedEffect(topBarHeight) {
                        // Runs whenever the measured bar height changes; a negative limit lets
                        // exitUntilCollapsed shrink heightOffset down to minus the measured bar
                        // height.
                        topBarState.heightOffsetLimit =
                            with(density) { -topBarHeight.roundToPx().toFloat() }
                    }

                    val contentModifier = if (canScroll) {
                        Modifier.offset {
                            // Worked example with a limit of -56: an offset of 0 puts the content
                            // 56px down, right under the bar. An offset of -56 puts it at 0, where
                            // the bar was. State is read inside the offset lambda, so only
                            // placement reruns.
                            val additionalOffset = -topBarState.heightOffsetLimit.toInt() +
                                    topBarState.heightOffset.toInt()
                            IntOffset(0, additionalOffset)
                        }
                    } else {
                        // When scrolling is off, the content is pushed below the full measured bar
                        // height by a fixed padding.
                        Modifier.padding(top = topBarHeight)
                    }

                    Box(modifier = contentModifier) {
                        content()
                    }
                }
            )
        }
    }
}

/**
 * The bar is built from the template, and the Material Scaffold passes content the PaddingValues
 * that reserve room for the top and bottom bars.
 */
@Composable
fun NavigationScaffold(
    modifier: Modifier,
    topBarTemplate: NavigationBarTemplate,
    onNavigationClick: NavigationButtonListener,
    bottomBar: @Composable () -> Unit = { },
    content: @Composable (PaddingValues) -> Unit
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            TopNavigationBar(
                template = topBarTemplate,
                onNavigationClick = onNavigationClick
            )
        },
        bottomBar = bottomBar,
        content = content,
    )
}

// Measures the top bar first, hands its height to the content and places the top bar above the content.
@Composable
private fun SubcomposeScaffoldLayout(
    topBar: @Composable () -> Unit,
    content: @Composable (Dp) -> Unit
) {
    SubcomposeLayout { constraints ->
        val layoutWidth = constraints.maxWidth
        val layoutHeight = constraints.maxHeight

        // Dropping the minimums lets the bar measure at its natural height instead of filling the
        // layout.
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)

        layout(layoutWidth, layoutHeight) {
            val topBarPlaceables = subcompose("topBar", topBar).map { measurable ->
                measurable.measure(looseConstraints)
            }

            // The tallest bar placeable sets the height, and a bar with no placeables yields 0.dp.
            val topBarHeight = topBarPlaceables.maxByOrNull { placeable ->
                placeable.height
            }?.height?.toDp() ?: 0.dp

            // Content is subcomposed only after the bar height is known, so it can read that
            // height. It is measured with the original, unloosened constraints.
            val contentPlaceables = subcompose("content") {
                content(topBarHeight)
            }.map { measurable ->
                measurable.measure(constraints)
            }

            contentPlaceables.forEach { placeable ->
                placeable.place(0, 0)
            }

            // The bar is placed after the content, so it is drawn on top of it. Both sit at (0,
            // 0), and the content's offset or padding keeps it below the bar.
            topBarPlaceables.forEach { placeable ->
                placeable.place(0, 0)
            }
        }
    }
}
