/*
 * Lays out a collapsible top bar as a composable lambda that takes a minimum and a maximum height.
 * On each composition it pushes those bounds into the shared state and routes vertical drags into
 * that state. It turns the state's progress into a current height. The collapsing content and the
 * optional pinned content are tagged by layout id and measured by a CollapsingMeasurePolicy built
 * from that height.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId

internal class CollapsingTopBarContent(
    private val state: HomeListActionHandler,
    private val draggable: Boolean,
    private val snapToCollapsed: Boolean,
    private val pinnedContent: (@Composable () -> Unit)?,
    private val collapsingContent: @Composable () -> Unit,
) : @Composable (Float, Float) -> Unit {
    @Composable
    override fun invoke(minHeight: Float, maxHeight: Float) {
        // SideEffect runs after each successful composition, so the state always holds the latest
        // bounds.
        SideEffect {
            state.setBounds(minBound = minHeight, maxBound = maxHeight)
        }

        // When dragging is disabled or the state is pinned, the plain Modifier is used and no drag
        // is consumed here.
        val draggableState =
            if (draggable && !state.isPinned) {
                Modifier.draggable(
                    state = rememberDraggableState { delta -> state.dispatchRawDelta(delta) },
                    orientation = Orientation.Vertical,
                )
            } else {
                Modifier
            }

        // For example, minHeight 56, maxHeight 200 and progress 0.5 give 0.5 * 144 + 56 = 128.
        val collapseFactor = state.progress
        // current height, interpolated between min and max by the collapse progress
        val height = collapseFactor * (maxHeight - minHeight) + minHeight
        Layout(
            content = {
                Box(
                    modifier = Modifier.layoutId("collapsingContent"),
                    contentAlignment = Alignment.TopStart,
                ) {
                    collapsingContent()
                }
                pinnedContent?.let {
                    Box(
                        modifier = Modifier.layoutId("pinnedContent"),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        it()
                    }
                }
            },
            measurePolicy =
                remember(height, snapToCollapsed, pinnedContent) {
                    // The policy is rebuilt only when height, snapToCollapsed or the pinned lambda
                    // changes.
                    CollapsingMeasurePolicy(
                        collapseFactor = height,
                        snapToCollapsed = snapToCollapsed,
                        pinnedContent = pinnedContent,
                    )
                },
            modifier = Modifier.then(draggableState),
        )
    }
}
