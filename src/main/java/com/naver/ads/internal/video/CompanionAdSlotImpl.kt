/*
 * Describes one companion ad slot: its size, container and rendering type, plus click listeners
 * kept in the order they were added. Whether the slot is filled is worked out again on every read
 * by finding the tagged view inside the container.
 */
package com.naver.ads.internal.video

import android.view.View
import android.view.ViewGroup
import com.naver.ads.video.player.CompanionAdSlot
import unnamed.CompanionAdClickListener

internal data class CompanionAdSlotImpl(
    override val width: Int,
    override val height: Int,
    override val container: ViewGroup,
    override val renderingType: CompanionAdSlot.RenderingType,

    val tag: Any,
) : CompanionAdSlot {

    val clickListeners: MutableList<CompanionAdClickListener> = mutableListOf()

    override fun addClickListener(clickListener: CompanionAdClickListener) {
        clickListeners.add(clickListener)
    }

    override fun removeClickListener(clickListener: CompanionAdClickListener) {
        clickListeners.remove(clickListener)
    }

    override val isFilled: Boolean
        get() {
            val view = container.findViewWithTag<View>(tag)
            val parent = view?.parent
            // True only if the tagged view exists and its parent is a View set to VISIBLE; a
            // missing view, or an INVISIBLE or GONE parent, gives false.
            return parent is View && parent.visibility == View.VISIBLE
        }
}
