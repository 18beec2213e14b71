/*
 * Renders a rich media ad through a SlotsBanner media view and feeds it the shopping response.
 * createMediaView clears the slots of any earlier banner and replaces it. render also renders the
 * current banner, then plays the stored response unless the resolved ad came with a cloned
 * response that no fresh one has replaced. onResponse stores the newest response, clears that flag
 * and plays it on the banner right away.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.content.Context
import android.view.ViewGroup
import com.naver.gfpsdk.GfpMediaType
import com.naver.gfpsdk.GfpNativeAdOptions
import com.naver.gfpsdk.internal.PersonalizedShoppingResponse
import com.naver.gfpsdk.internal.SlotsType
import com.naver.gfpsdk.internal.mediation.nda.slots.SlotsBanner

class NdaRichMediaAd internal constructor(
    resolvedAd: ResolvedAd<PersonalizedShoppingResponse>,
    private val nativeAdOptions: GfpNativeAdOptions,
    private val slotsType: SlotsType,
) : AutoPlayMediaRenderer(resolvedAd) {

    var slotsBanner: SlotsBanner? = null
    private var response: PersonalizedShoppingResponse? = null
    /**
     * While true, render skips onPlay.
     */
    private var hasClonedResponse = resolvedAd.clonedResponse != null

    override fun render(context: Context, mediaRenderingOptions: MediaRenderingOptions, callback: AdRenderer.RenderCallback) {
        super.render(context, mediaRenderingOptions, callback)
        slotsBanner?.let {
            it.render(context, mediaRenderingOptions, callback)
            if (!hasClonedResponse) it.onPlay(response)
        }
    }

    override fun release() {
        super.release()
        slotsBanner?.clearSlots()
        slotsBanner = null
    }

    override fun onResponse(response: PersonalizedShoppingResponse?) {
        super.onResponse(response)
        this.response = response
        // After a fresh response arrives, later renders replay it on the banner.
        hasClonedResponse = false
        slotsBanner?.onPlay(response)
    }

    override fun createMediaView(context: Context): ViewGroup {
        slotsBanner?.clearSlots()
        return SlotsBanner(context, resolvedAd, nativeAdOptions, slotsType, autoPlayConfig).apply {
            slotsBanner = this
        }
    }

    override fun getMediaType(): GfpMediaType {
        return GfpMediaType.RICH_MEDIA
    }
}
