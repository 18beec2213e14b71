package com.naver.ads.internal.video

import android.view.View
import android.view.ViewGroup
import com.naver.ads.video.player.CompanionAdSlot
import unnamed.AdEventListener
import unnamed.CompanionClickListener

internal data class CompanionAdSlotImpl(
    override val width: Int,
    override val height: Int,
    override val container: ViewGroup,
    override val renderingType: CompanionAdSlot.RenderingType,

    val tag: Any,
) : AdEventListener {

    /**
     * Duplicates are kept, and removal drops only the first matching listener.
     */
    val clickListeners: MutableList<CompanionClickListener> = mutableListOf()

    override fun addClickListener(clickListener: CompanionClickListener) {
        clickListeners.add(clickListener)
    }

    override fun removeClickListener(clickListener: CompanionClickListener) {
        clickListeners.remove(clickListener)
    }

    /**
     * A slot counts as filled only when the view tagged with this slot's tag is found and its
     * parent is a visible View.
     */
    override val isFilled: Boolean
        get() {
            val view = container.findViewWithTag<View>(tag)
            val parent = view?.parent
            return parent is View && parent.visibility == View.VISIBLE
        }
}
