/*
 * Bridges Compose nested scrolling to the Android View nested scrolling system, so a Compose
 * scrollable can share scroll deltas and flings with its View ancestors. Pre-scroll and
 * post-scroll each start a nested scroll on the axes that have a delta of at least half a pixel.
 * Each then dispatches that delta as negated integer view pixels, and turns what the parents
 * consumed back into a Compose offset that is clamped to the amount offered. Flings are forwarded
 * with negated velocities, and afterwards any open touch or non-touch nested scroll is stopped.
 * canScroll gates only the pre-scroll path.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.util

import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat
import kotlin.math.abs

class CafeNestedScrollInteropConnection(
    view: View,
    private val canScroll: () -> Boolean = { true },
) : NestedScrollConnection {
    // Enabled here so that the helper's start and dispatch calls actually reach parents.
    private val childHelper = NestedScrollingChildHelper(view).apply { isNestedScrollingEnabled = true }
    // Shared output buffer for parent consumption in x and y, cleared before each dispatch so
    // values from a previous call do not leak in.
    private val consumed = IntArray(2)

    init {
        ViewCompat.setNestedScrollingEnabled(view, true)
    }

    /**
     * @param scrollOffsetAvailable offset consumed by this [NestedScrollConnection]
     * @param offsetNotConsumed offset not consumed by this [NestedScrollConnection]
     */
    @Suppress("ReturnCount")
    override fun onPostScroll(
        scrollOffsetAvailable: Offset,
        offsetNotConsumed: Offset,
        source: NestedScrollSource,
    ): Offset {
        // An axis is flagged only if its leftover is at least 0.5 px, so a leftover of (0.3, -12)
        // starts a vertical-only nested scroll.
        val axes =
            (if (abs(offsetNotConsumed.x) >= 0.5f) ViewCompat.SCROLL_AXIS_HORIZONTAL else 0) or
                (if (abs(offsetNotConsumed.y) >= 0.5f) ViewCompat.SCROLL_AXIS_VERTICAL else 0)

        // Only a drag counts as a touch scroll; every other source is treated as non-touch.
        val isDragging = source == NestedScrollSource.Drag
        val viewType = if (isDragging) ViewCompat.TYPE_TOUCH else ViewCompat.TYPE_NON_TOUCH

        return if (childHelper.startNestedScroll(axes, viewType)) {
            consumed.fill(0)
            childHelper.dispatchNestedScroll(
                scrollOffsetAvailable.x.composeToViewOffset(),
                scrollOffsetAvailable.y.composeToViewOffset(),
                offsetNotConsumed.x.composeToViewOffset(),
                offsetNotConsumed.y.composeToViewOffset(),
                null,
                viewType,
                consumed,
            )

            // Parents report consumption in view sign, so it is negated back and clamped to never
            // exceed the leftover. For example, y = -10.4 is sent as dy 11; if a parent consumes
            // 11, -11 is clamped to -10.4.
            Offset(
                if (offsetNotConsumed.x >= 0) (-consumed[0].toFloat()).coerceAtMost(offsetNotConsumed.x) else (-consumed[0].toFloat()).coerceAtLeast(offsetNotConsumed.x),
                if (offsetNotConsumed.y >= 0) (-consumed[1].toFloat()).coerceAtMost(offsetNotConsumed.y) else (-consumed[1].toFloat()).coerceAtLeast(offsetNotConsumed.y),
            )
        } else {
            // No parent accepted a scroll on these axes, so nothing is reported as consumed.
            Offset.Zero
        }
    }

    /**
     * @param scrollOffsetAvailable offset available to be consumed by this [NestedScrollConnection]
     */
    override fun onPreScroll(
        scrollOffsetAvailable: Offset,
        source: NestedScrollSource,
    ): Offset {
        // When canScroll returns false, view parents get nothing before the child scrolls and the
        // Compose child keeps the whole delta; post-scroll is still forwarded.
        if (canScroll().not()) {
            return Offset.Zero
        }
        val axes =
            (if (abs(scrollOffsetAvailable.x) >= 0.5f) ViewCompat.SCROLL_AXIS_HORIZONTAL else 0) or
                (if (abs(scrollOffsetAvailable.y) >= 0.5f) ViewCompat.SCROLL_AXIS_VERTICAL else 0)

        val isDragging = source == NestedScrollSource.Drag
        val viewType = if (isDragging) ViewCompat.TYPE_TOUCH else ViewCompat.TYPE_NON_TOUCH
        return if (childHelper.startNestedScroll(axes, viewType)) {
            consumed.fill(0)
            childHelper.dispatchNestedPreScroll(
                scrollOffsetAvailable.x.composeToViewOffset(),
                scrollOffsetAvailable.y.composeToViewOffset(),
                consumed,
                null,
                viewType,
            )
            // For example, available y = 5.2 is sent as dy -6; a parent consuming -6 yields 6,
            // which is clamped down to 5.2.
            Offset(
                if (scrollOffsetAvailable.x >= 0) (-consumed[0].toFloat()).coerceAtMost(scrollOffsetAvailable.x) else (-consumed[0].toFloat()).coerceAtLeast(scrollOffsetAvailable.x),
                if (scrollOffsetAvailable.y >= 0) (-consumed[1].toFloat()).coerceAtMost(scrollOffsetAvailable.y) else (-consumed[1].toFloat()).coerceAtLeast(scrollOffsetAvailable.y),
            )
        } else {
            Offset.Zero
        }
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        // If a parent takes the pre-fling, all available velocity counts as consumed and the child
        // gets none.
        val consumed = if (childHelper.dispatchNestedPreFling(-available.x, -available.y)) {
            available
        } else {
            Velocity.Zero
        }
        // Ends the sessions opened by the scroll callbacks for both touch and non-touch types, so
        // each parent that accepted a scroll gets its stop.
        if (childHelper.hasNestedScrollingParent(ViewCompat.TYPE_TOUCH)) {
            childHelper.stopNestedScroll(ViewCompat.TYPE_TOUCH)
        }
        if (childHelper.hasNestedScrollingParent(ViewCompat.TYPE_NON_TOUCH)) {
            childHelper.stopNestedScroll(ViewCompat.TYPE_NON_TOUCH)
        }
        return consumed
    }

    override suspend fun onPostFling(
        consumed: Velocity,
        available: Velocity,
    ): Velocity {
        // The true flag tells parents that the child already flung; on success, all remaining
        // velocity is reported consumed.
        val velocityConsumed = if (childHelper.dispatchNestedFling(-available.x, -available.y, true)) {
            available
        } else {
            Velocity.Zero
        }
        // Cleaned up again, since fling-driven scroll callbacks may have started a new non-touch
        // session.
        if (childHelper.hasNestedScrollingParent(ViewCompat.TYPE_TOUCH)) {
            childHelper.stopNestedScroll(ViewCompat.TYPE_TOUCH)
        }
        if (childHelper.hasNestedScrollingParent(ViewCompat.TYPE_NON_TOUCH)) {
            childHelper.stopNestedScroll(ViewCompat.TYPE_NON_TOUCH)
        }
        return velocityConsumed
    }
}
