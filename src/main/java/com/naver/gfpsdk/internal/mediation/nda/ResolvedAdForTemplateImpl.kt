/*
 * Wraps a ResolvedAd so it can be rendered as one slot of a template. Kotlin interface delegation
 * forwards every ResolvedAd member that is not overridden here to resolvedAd, while the slot
 * members come from the constructor values and the template. inflateSlot passes the output layout
 * and this wrapper to the template's viewFactory, then keeps the returned aspect-ratio case for
 * later reads.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.util.SizeF
import android.view.ViewGroup
import com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot.SlotNativeTemplate
import com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot.SlotNativeTemplateView
import unnamed.SlotListener

/**
 * ResolvedAd adapter for rendering a single slot in [SlotNativeTemplateView].
 *
 * Delegates standard [ResolvedAd] methods to [resolvedAd], but provides [slotPosition],
 * [slotCount], and the slot template via its own properties.
 */
internal data class ResolvedAdForTemplateImpl(
    val resolvedAd: ResolvedAd,
    val slotPosition: Int,
    override val slotCount: Int,
    val slotNativeTemplate: SlotNativeTemplate,
) : ResolvedAd by resolvedAd, TemplateSlotView {

    // TemplateSlotView implementation
    override val slotType: Int get() = slotPosition
    override val slotLayout get() = slotNativeTemplate
    override val adConfig get() = resolvedAd.adConfig

    /**
     * Declared in the class body, so this value, size and slotListener are left out of the data
     * class's equals, hashCode, toString and copy.
     */
    private var slotState: SlotNativeTemplateView.AspectRatioCase? = null
    override val currentSlotState get() = slotState

    override fun setSlotState(state: SlotNativeTemplateView.AspectRatioCase?) { slotState = state }

    override var size: SizeF? = null

    override var slotListener: SlotListener? = null

    override val listener: SlotListener? get() = slotListener

    override val assetList: List<TemplateSlotView> get() = resolvedAd.assetList

    /**
     * The factory's result is stored even when it is null, so currentSlotState reports the last
     * inflation until setSlotState is called again.
     */
    override fun inflateSlot(outputLayout: ViewGroup): SlotNativeTemplateView.AspectRatioCase? {
        setSlotState(slotLayout.viewFactory.invoke(outputLayout, this))
        return currentSlotState
    }
}
