package com.naver.ads.video.player

import android.view.ViewGroup
import androidx.annotation.Keep
import com.naver.ads.internal.video.CompanionAdSlotImpl
import unnamed.CompanionAdClickListener

/**
 * A place that a companion ad can show in: its size, container, rendering type, fill state and
 * click listeners.
 */
interface CompanionAdSlot {
    val width: Int

    val height: Int

    val container: ViewGroup

    val renderingType: RenderingType

    /** Whether the companion view of this slot is shown in its container. */
    val isFilled: Boolean

    fun addClickListener(clickListener: CompanionAdClickListener)

    fun removeClickListener(clickListener: CompanionAdClickListener)

    /**
     * Defines the rendering types for companion ads.
     */
    @Keep
    enum class RenderingType {
        /**
         * Only concurrent rendering is allowed.
         */
        ALLOW_ONLY_CONCURRENT,

        /**
         * Only end card rendering is allowed.
         */
        ALLOW_ONLY_END_CARD
    }

    companion object {
        /**
         * Each slot gets a tag of its own, which marks the companion view shown in its container.
         */
        @JvmStatic
        fun create(
            width: Int,
            height: Int,
            container: ViewGroup,
            renderingType: RenderingType,
        ): CompanionAdSlot = CompanionAdSlotImpl(width, height, container, renderingType, Any())
    }
}
