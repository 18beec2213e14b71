/*
 * Renders a rich-media slots ad: every render builds a new slots view through the factory,
 * initializes it with the slot type, ad assets, click handler, options, callback and ad call id,
 * and adds it to the media view from the rendering options. The most recent slots view is kept, so
 * the next render removes it first and release can reset it.
 */
package com.naver.gfpsdk.internal.mediation.nda.slots

import android.content.Context
import com.naver.gfpsdk.GfpMediaType
import com.naver.gfpsdk.GfpNativeAdOptions
import com.naver.gfpsdk.internal.SlotsType
import com.naver.gfpsdk.internal.mediation.nda.AdRenderer
import com.naver.gfpsdk.internal.mediation.nda.AutoPlayMediaRenderer
import com.naver.gfpsdk.internal.mediation.nda.MediaRenderingOptions
import com.naver.gfpsdk.internal.mediation.nda.NativeAdAssets

internal class SlotsRenderer(
    resolvedAd: NativeAdAssets,
    private val nativeAdOptions: GfpNativeAdOptions,
    private val slotsType: SlotsType,
    private val viewFactory: BaseSlotsView.ViewFactory = BasicSlotsView.Factory(),
) : AutoPlayMediaRenderer(resolvedAd) {

    /**
     * Null until the first render, and only the latest view is held.
     */
    private var slotsView: BaseSlotsView? = null

    override val mediaType: GfpMediaType
        get() = GfpMediaType.RICH_MEDIA

    override fun release() {
        super.release()
        slotsView?.reset()
    }

    override fun render(context: Context, renderingOptions: MediaRenderingOptions, callback: AdRenderer.RenderCallback) {
        super.render(context, renderingOptions, callback)
        // The previous slots view is removed before the new one is created, so repeated renders
        // into the same container leave a single slots view there.
        renderingOptions.mediaViewValue
            .also { view -> slotsView?.let { view.removeView(it) } }
            .let { view ->
                viewFactory.create(context, renderingOptions.resolvedTheme)
                    .also { slotsView = it }
                    .also {
                        // initialize runs before addView, so the view is fully set up by the time
                        // it joins the hierarchy.
                        it.initialize(
                            slotsType = slotsType,
                            resolvedAd = resolvedAd,
                            clickHandler = renderingOptions.clickHandler,
                            options = nativeAdOptions,
                            callback = callback,
                            adCallId = renderingOptions.adCallIdValue,
                        )
                    }.also {
                        view.addView(it)
                    }
            }
    }
}
