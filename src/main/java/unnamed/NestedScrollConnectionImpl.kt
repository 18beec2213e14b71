/*
 * Connects Compose nested scrolling to Android view nested scrolling for the given view. Each
 * scroll callback starts a nested scroll through NestedScrollingChildHelper, converts the Compose
 * deltas to view pixels, and dispatches them to view-system parents. It then returns what those
 * parents consumed as an Offset. The fling callbacks forward velocity before a fling and stop both
 * touch and non-touch nested scrolls after it. consumedOffsets is one reused scratch array, zeroed
 * before every dispatch.
 */
package unnamed

import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat

class NestedScrollConnectionImpl(val view: View, density: Float) : NestedScrollConnection {
    /**
     * Nested scrolling must be enabled on the helper, or startNestedScroll always returns false.
     */
    private val nestedScrollingHelper = NestedScrollingChildHelper(view).apply { isNestedScrollingEnabled = true }
    /**
     * Receives the parent's consumed x and y as two ints and is shared by both scroll callbacks.
     */
    private val consumedOffsets = IntArray(2)

    init {
        ViewCompat.setNestedScrollingEnabled(view, true)
    }

    /**
     * Ends any nested scroll of either type that is still active and reports no velocity consumed.
     */
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        nestedScrollingHelper.apply {
            if (hasNestedScrollingParent(ViewCompat.TYPE_TOUCH)) {
                stopNestedScroll(ViewCompat.TYPE_TOUCH)
            }

            if (hasNestedScrollingParent(ViewCompat.TYPE_NON_TOUCH)) {
                stopNestedScroll(ViewCompat.TYPE_NON_TOUCH)
            }
        }
        return Velocity.Zero
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        val axes = getScrollAxes(available)
        val viewType = source.toViewType()
        // Started on every call; when no parent accepts these axes, nothing is consumed.
        val accepted = nestedScrollingHelper.startNestedScroll(axes, viewType)
        if (!accepted) {
            return Offset.Zero
        }
        consumedOffsets.fill(0)

        val dxAvailable = composeToViewOffset(available.x)
        val dyAvailable = composeToViewOffset(available.y)
        val dxConsumed = composeToViewOffset(consumed.x)
        val dyConsumed = composeToViewOffset(consumed.y)
        // Passes both the child's consumed delta and the leftover delta; the parent writes its own
        // consumption into consumedOffsets.
        nestedScrollingHelper
            .dispatchNestedScroll(
                dxConsumed, dyConsumed, dxAvailable, dyAvailable, null, source.toViewType(), consumedOffsets
            )

        return toOffset(dxAvailable, dyAvailable, consumedOffsets, available)
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val dxViewVelocity = available.x.toViewVelocity()
        val dyViewVelocity = available.y.toViewVelocity()

        // The fling is dispatched only if the pre-fling was not consumed; if either is consumed,
        // the whole available velocity is reported as consumed, otherwise zero.
        return if (nestedScrollingHelper.dispatchNestedPreFling(dxViewVelocity, dyViewVelocity)
            || nestedScrollingHelper.dispatchNestedFling(
                available.x.toViewVelocity(), available.y.toViewVelocity(), true
            )) {
            available
        } else Velocity.Zero
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val axes = getScrollAxes(available)
        val viewType = source.toViewType()
        val accepted = nestedScrollingHelper.startNestedScroll(axes, viewType)
        if (!accepted) {
            return Offset.Zero
        }
        consumedOffsets.fill(0)

        val dx = composeToViewOffset(available.x)
        val dy = composeToViewOffset(available.y)
        // Parents get the delta before the Compose content scrolls, and their share comes back
        // through consumedOffsets.
        nestedScrollingHelper.dispatchNestedPreScroll(dx, dy, consumedOffsets, null, source.toViewType())

        return toOffset(dx, dy, consumedOffsets, available)
    }
}
