/*
 * Declares what a slot template view exposes on top of NativeAdAssets: its size, slot type, layout
 * and count, and a current AspectRatioCase that can be read or set. It also carries a
 * display-option listener and inflateSlot, which builds the slot into a ViewGroup and returns the
 * resulting case.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.util.SizeF
import android.view.ViewGroup
import com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot.SlotNativeTemplateView.AspectRatioCase
import com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot.SlotSystemLayoutType
import unnamed.DisplayOptionForSlotListener

internal interface TemplateSlotView : NativeAdAssets {
    fun setSize(size: SizeF)

    fun getSlotType(): Int

    fun getSlotLayout(): SlotSystemLayoutType

    fun getSlotSize(): SizeF

    fun getCurrentSlotState(): AspectRatioCase

    fun getSlotCount(): Int

    fun setSlotState(layoutCase: AspectRatioCase)

    fun setSlotListener(displayOptionForSlotListener: DisplayOptionForSlotListener)

    fun getSlotOptions(): DisplayOptionForSlotListener

    fun inflateSlot(viewGroup: ViewGroup): AspectRatioCase

    override fun equals(other: Any?): Boolean

    override fun hashCode(): Int
}
