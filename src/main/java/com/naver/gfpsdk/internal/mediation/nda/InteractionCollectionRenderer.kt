/*
 * Renders an auto-transition slot collection as rich media on top of AutoPlayMediaRenderer.
 * createMediaView builds a SlotCollectionView and keeps it in slots. render binds that view after
 * the parent render, and release reloads it and drops it. Clicks go to the parent's handler first.
 * When the click arguments also carry an Int slot index, an AD_SLOT_CLICKED event goes to the
 * callback.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.content.Context
import android.view.ViewGroup
import com.naver.gfpsdk.GfpMediaType
import com.naver.gfpsdk.GfpNativeAdOptions
import com.naver.gfpsdk.internal.NativeData
import com.naver.gfpsdk.internal.SlotsType
import com.naver.gfpsdk.internal.mediation.nda.slots.SlotCollectionView
import unnamed.ClickHandler
import unnamed.Validate.checkState

internal class InteractionCollectionRenderer(
    resolvedAd: NativeAdAssets,
    private val nativeAdOptions: GfpNativeAdOptions,
    private val slotsType: SlotsType
) : AutoPlayMediaRenderer(resolvedAd) {

    var slots: SlotCollectionView? = null

    init {
        // checkState rejects any slots type other than AUTO_TRANSITION at construction, and the
        // same slotsType is passed on to every SlotCollectionView built here.
        checkState(
            slotsType == SlotsType.AUTO_TRANSITION,
            "InteractionCollectionRenderer only accepts AUTO_TRANSITION slots type."
        )
    }

    override fun render(context: Context, renderingOptions: MediaRenderingOptions, callback: RenderCallback) {
        super.render(context, renderingOptions, callback)

        // slots is null until createMediaView has run, and then no slot binding happens.
        slots?.bindAd(context, renderingOptions, callback)
    }

    override fun release() {
        super.release()
        // Clearing the reference means later render calls skip slot binding until createMediaView
        // builds a new view.
        slots?.reload()
        slots = null
    }

    fun notifySlotClicked(slotIndex: Int) {
        // Nothing is sent while callback is null; the index is sent as a string under "slotIndex",
        // so index 2 becomes "2".
        callback?.onAdEvent(
            createAdEvent(
                NdaEvent.AdEventType.AD_SLOT_CLICKED,
                mapOf("slotIndex" to slotIndex.toString())
            )
        )
    }

    override fun createMediaView(context: Context): ViewGroup {
        // Any slot view from an earlier call is reloaded before the new one replaces it in slots.
        slots?.reload()
        return SlotCollectionView(
            context,
            resolvedAd,
            nativeAdOptions,
            slotsType,
            createClickListener()
        ).also { slots = it }
    }

    override fun createClickListener(): LinkClickHandler {
        val parentClickListener = super.createClickListener()
        return object : LinkClickHandler {
            override val clickHandler: ClickHandler? = parentClickListener.clickHandler

            override fun onClickLink(context: Context, link: NativeData.Link, arg: Map<String, Any>) {
                parentClickListener.onClickLink(context, link, arg)

                // A missing key or a non-Int value gives null, so no slot event is sent for that
                // click.
                val slotIndex = arg[SLOT_INDEX_KEY] as? Int
                slotIndex?.let {
                    notifySlotClicked(it)
                }
            }
        }
    }

    override val mediaType: GfpMediaType
        get() = GfpMediaType.RICH_MEDIA

    companion object {
        const val SLOT_INDEX_KEY: String = "slot_index"
    }
}
