/*
 * Makes the slots that item decorations draw on a RecyclerView reachable by accessibility services
 * as virtual views. Each decoration that is a NativeSlotListener supplies AccessibilityHost items.
 * collectSlots rebuilds the id-to-host list on every query, and AccessibilityHelper uses that list
 * to hit-test touches, list views, perform actions and fill nodes. Hover, key and focus events are
 * routed to the helper so that explore-by-touch and keyboard navigation reach those virtual views.
 */
package com.naver.gfpsdk.internal.mediation.nda.slots

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.customview.widget.ExploreByTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.naver.gfpsdk.internal.mediation.nda.AccessibilityHost
import com.naver.gfpsdk.internal.mediation.nda.NativeSlotListener

class SlotRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    internal val accessibilityHelper = AccessibilityHelper()

    init {
        // Registers the helper as the accessibility delegate so its virtual view tree is reported
        // for this view.
        ViewCompat.setAccessibilityDelegate(this, accessibilityHelper)
    }

    // 가상 뷰 ID: 데코레이션 인덱스 * SLOT_ID_STRIDE + 슬롯 인덱스
    private fun collectSlots(): List<Pair<Int, AccessibilityHost>> =
        (0 until itemDecorationCount).fold(mutableListOf<Pair<Int, AccessibilityHost>>()) { acc, i ->
            getItemDecorationAt(i).let { it as? NativeSlotListener }
                ?.decorations
                ?.mapIndexed { index, item ->
                    (SLOT_ID_STRIDE * i + index) to item
                }?.let { acc.addAll(it) }
            // Example: the third slot of the second decoration gets id 10_000 * 1 + 2 = 10002. A
            // decoration that is not a NativeSlotListener, or whose decorations are null, adds
            // nothing.
            acc
        }

    /**
     * The helper sees the event first; super runs only if the helper did not consume it.
     */
    override fun dispatchHoverEvent(event: MotionEvent): Boolean =
        accessibilityHelper.dispatchHoverEvent(event) || super.dispatchHoverEvent(event)

    override fun dispatchKeyEvent(event: KeyEvent): Boolean =
        accessibilityHelper.dispatchKeyEvent(event) || super.dispatchKeyEvent(event)

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        accessibilityHelper.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
    }

    internal inner class AccessibilityHelper : ExploreByTouchHelper(this@SlotRecyclerView) {
        /**
         * Returns the first slot whose bounds contain the point, so earlier decorations win where
         * bounds overlap; otherwise INVALID_ID.
         */
        override fun getVirtualViewAt(x: Float, y: Float) =
            collectSlots().firstOrNull { (_, i) ->
                i.getVirtualBounds().contains(x, y)
            }?.first ?: INVALID_ID

        override fun getVisibleVirtualViews(virtualViewIds: MutableList<Int>) {
            virtualViewIds.addAll(collectSlots().map { (id, _) -> id })
        }

        /**
         * An unknown id reports false, meaning the action was not handled.
         */
        override fun onPerformActionForVirtualView(
            virtualViewId: Int,
            action: Int,
            arguments: Bundle?
        ) = collectSlots().toMap()[virtualViewId]?.performAction(action, arguments)
            ?: false

        /**
         * An id with no matching slot leaves the node as given.
         */
        override fun onPopulateNodeForVirtualView(
            virtualViewId: Int,
            node: AccessibilityNodeInfoCompat
        ) = collectSlots().toMap()[virtualViewId]
            ?.initializeNode(node)
            ?: Unit

    }

    internal companion object {
        const val SLOT_ID_STRIDE = 10_000
    }
}
